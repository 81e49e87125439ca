/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * one connection of the long link, framed as network/connpool/SocketEngine writes it.
 */
package standin;

import com.dallavo.coapi.network.connpool.SocketEngine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Frames, both ways: int32 length (the 12 head bytes included), int32 cmdId, int32 seq, body;
 * big-endian. A request (seq &gt; 0) is answered with a frame of the same cmdId and seq whose body
 * is the reply packet; a push goes out with seq 0 (cmd 3: the push type as a 4-byte int);
 * heartbeats (cmd 6) are not answered.
 */
final class LinkConn implements Runnable {

    private final Socket socket;
    private final StandInServer server;
    private final DataOutputStream out;
    /** The user the connection is bound to (by auth), 0 for none. */
    volatile int uid;

    LinkConn(Socket socket, StandInServer server) throws IOException {
        this.socket = socket;
        this.server = server;
        this.out = new DataOutputStream(socket.getOutputStream());
    }

    @Override
    public void run() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                int cmdId = in.readInt();
                int seq = in.readInt();
                byte[] body = new byte[length - SocketEngine.HEAD_LENGTH];
                in.readFully(body);
                if (cmdId != SocketEngine.CMD_NOOP) {
                    send(cmdId, seq, server.answer(cmdId, body, this));
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            close();
        }
    }

    synchronized void send(int cmdId, int seq, byte[] body) throws IOException {
        out.writeInt(SocketEngine.HEAD_LENGTH + body.length);
        out.writeInt(cmdId);
        out.writeInt(seq);
        out.write(body);
        out.flush();
    }

    void close() {
        server.closed(this);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
