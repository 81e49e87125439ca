/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the short link, where the app POSTs a packet when the long link fails.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

/**
 * POST /cgi-bin/... with the packet as body and the command id in the header Cmd-Id (as
 * network/connpool/HttpMgr sends them); answered with the reply packet, like on the long link.
 */
public class ShortLink extends Http {

    private final StandInServer server;

    public ShortLink(StandInServer server) {
        super(server.state());
        this.server = server;
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        int cmdId = Integer.parseInt(ex.getRequestHeaders().getFirst("Cmd-Id"));
        send(ex, 200, "application/octet-stream", server.answer(cmdId, body(ex), null));
    }
}
