/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had).
 * It listens on this machine on the ports the app's code names (long link 5006, short link and
 * feedback server 80, register server 12004, IM server 10080, alarm server 443 with TLS: see Tls),
 * reads each request with the app's own protocol classes and packet
 * layout and answers from the State earlier requests left. Run it as a program:
 *   java -cp target/classes:<protobuf-lite, gson jars> standin.StandInServer --app-key K --app-secret S
 * or from a test: StandInServer s = StandInServer.start(key, secret); ... s.stop();
 */
package standin;

import com.dallavo.coapi.network.connpool.SocketEngine;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The stand-in server: link commands (Cmd, by command id) and HTTP endpoints (Http, by port and
 * path) on one State.
 */
public class StandInServer {

    public static final int LONG_PORT = 5006;
    public static final int SHORT_PORT = 80;
    public static final int REGISTER_PORT = 12004;

    private final State state;
    private final Map<Integer, Cmd> cmds = new ConcurrentHashMap<Integer, Cmd>();
    private final Map<Integer, HttpServer> http = new HashMap<Integer, HttpServer>();
    private final List<LinkConn> conns = new CopyOnWriteArrayList<LinkConn>();
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }
    });
    private ServerSocket link;

    private StandInServer(String appKey, String appSecret) {
        state = new State(appKey, appSecret);
    }

    /**
     * Starts the server; it accepts the app key and secret given here.
     */
    public static StandInServer start(String appKey, String appSecret) throws IOException {
        StandInServer s = new StandInServer(appKey, appSecret);
        s.open();
        return s;
    }

    private void open() throws IOException {
        AccountCmds.install(this);
        LinkCmds.install(this);
        HttpEndpoints.install(this);
        route(REGISTER_PORT, "/register/get_auth_token", new GetAuthToken(state));
        route(REGISTER_PORT, "/register/pin", new Pin(state));
        route(SHORT_PORT, "/cgi-bin/", new ShortLink(this));
        link = new ServerSocket();
        link.setReuseAddress(true);
        link.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), LONG_PORT));
        pool.execute(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        });
    }

    private void accept() {
        while (!link.isClosed()) {
            try {
                Socket s = link.accept();
                LinkConn c = new LinkConn(s, this);
                conns.add(c);
                pool.execute(c);
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    public State state() {
        return state;
    }

    /** Answers the command id with the handler (replacing one set before). */
    public void cmd(int cmdId, Cmd handler) {
        cmds.put(cmdId, handler);
    }

    /** Serves the path (and below it) on the port with the handler. */
    public synchronized void route(int port, String path, HttpHandler handler) throws IOException {
        HttpServer s = http.get(port);
        if (s == null) {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
            s = port == Tls.PORT ? Tls.https(address) : HttpServer.create(address, 0);
            s.setExecutor(pool);
            s.start();
            http.put(port, s);
        }
        s.createContext(path, handler);
    }

    /**
     * Sends a push of the type (CORecPushManager.Type) on every long-link connection bound to the
     * user.
     *
     * @return how many connections it went out on
     */
    public int push(int uid, int type) {
        int n = 0;
        for (LinkConn c : conns) {
            if (c.uid == uid && push(c, type)) {
                n++;
            }
        }
        return n;
    }

    private static boolean push(LinkConn c, int type) {
        try {
            c.send(SocketEngine.CMD_PUSH, 0, new byte[]{(byte) (type >>> 24), (byte) (type >>> 16), (byte) (type >>> 8), (byte) type});
            return true;
        } catch (IOException e) {
            c.close();
            return false;
        }
    }

    /**
     * The user logs in again, on the connection (null: the short link): the long-link connections
     * that the user's earlier login bound get push 256 (CORecPushManager.Type.SYNC_APP_OFFLINE)
     * and are closed, as that session has ended.
     */
    void loggedIn(int uid, LinkConn by) {
        for (LinkConn c : conns) {
            if (c.uid == uid && c != by) {
                push(c, LinkCmds.PUSH_OFFLINE);
                c.close();
            }
        }
    }

    void closed(LinkConn c) {
        conns.remove(c);
    }

    /**
     * The reply packet to a request packet of the command.
     */
    byte[] answer(int cmdId, byte[] packet, LinkConn conn) {
        int userId = 0;
        try {
            Packet p = Packet.read(packet);
            userId = p.header.getUserid();
            Cmd c = cmds.get(cmdId);
            if (p.body == null || c == null) {
                System.out.println("standin: cannot answer cmd " + cmdId + (c == null ? " (unknown)" : " (unreadable body)"));
                return Packet.write(c == null ? Packet.ERR_UNKNOWN_CMD : Packet.ERR_UNREADABLE, userId, new byte[0]);
            }
            return Packet.write(0, userId, c.handle(new Cmd.Call(cmdId, p.body, userId, this, conn)));
        } catch (Exception e) {
            e.printStackTrace();
            return Packet.write(Packet.ERR_UNREADABLE, userId, new byte[0]);
        }
    }

    public void stop() {
        try {
            link.close();
        } catch (IOException ignored) {
        }
        for (LinkConn c : conns) {
            c.close();
        }
        synchronized (this) {
            for (HttpServer s : http.values()) {
                s.stop(0);
            }
            http.clear();
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String key = null;
        String secret = null;
        List<String> speakers = new java.util.ArrayList<String>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--app-key".equals(args[i])) {
                key = args[i + 1];
            } else if ("--app-secret".equals(args[i])) {
                secret = args[i + 1];
            } else if ("--device".equals(args[i])) {
                speakers.add(args[i + 1]);
            }
        }
        if (key == null || secret == null) {
            System.err.println("usage: standin.StandInServer --app-key KEY --app-secret SECRET [--device NAME]...");
            System.exit(2);
        }
        StandInServer server = start(key, secret);
        // Each speaker shows a bind code, as a real one does on its screen or by voice.
        java.util.Random random = new java.security.SecureRandom();
        for (String name : speakers) {
            State.Device d = server.state().addDevice(name, String.format("02:00:00:00:%02x:%02x", random.nextInt(256), random.nextInt(256)));
            d.bindCode = String.format("%06d", random.nextInt(1000000));
            System.out.println("standin: device " + d.id + " \"" + name + "\" shows bind code " + d.bindCode);
        }
        System.out.println("standin: listening on 127.0.0.1 ports " + LONG_PORT + ", " + SHORT_PORT + ", " + REGISTER_PORT + ", " + HttpEndpoints.IM_PORT + ", " + Tls.PORT);
        Thread.currentThread().join();
    }
}
