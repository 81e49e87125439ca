/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * how a command of the link (long or short) is answered.
 */
package standin;

/**
 * Answers one command id of the link. Register one with StandInServer.cmd(cmdId, handler).
 */
public interface Cmd {

    /**
     * @return the bytes of the reply message (CCProtocal.XxxResponse with its primaryResp set)
     */
    byte[] handle(Call call) throws Exception;

    /**
     * One request: its command, its message bytes and who sent it.
     */
    final class Call {
        public final int cmdId;
        /** The request message (CCProtocal.XxxRequest) bytes. */
        public final byte[] body;
        /** CommonHeader.userid: the uin the app has stored. */
        public final int headerUserId;
        public final StandInServer server;
        /** The long-link connection, or null on the short link. */
        final LinkConn conn;

        Call(int cmdId, byte[] body, int headerUserId, StandInServer server, LinkConn conn) {
            this.cmdId = cmdId;
            this.body = body;
            this.headerUserId = headerUserId;
            this.server = server;
            this.conn = conn;
        }

        public State state() {
            return server.state();
        }

        /**
         * The caller's session: that of the uid the connection is bound to, else that of the
         * header's uid (which then binds the connection); null when there is none.
         */
        public State.Session session() {
            int uid = conn != null && conn.uid != 0 ? conn.uid : headerUserId;
            State.Session s = state().session(uid);
            if (s != null) {
                bind(uid);
            }
            return s;
        }

        /** Ties the connection to the user, so that pushes to the user go out on it. */
        public void bind(int uid) {
            if (conn != null) {
                conn.uid = uid;
            }
        }
    }
}
