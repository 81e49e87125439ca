/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the account commands of the link, auth (3101) and logout (3104).
 */
package standin;

import com.dallavo.coapi.protocal.COConstantsProtocol;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

/**
 * Results in primaryResp: 0 ok, -1 no session, -2 the app token is not valid, -3 the phone is not
 * registered, -4 wrong password (or SMS code).
 */
final class AccountCmds {

    static final int NO_SESSION = -1;
    static final int BAD_TOKEN = -2;
    static final int NOT_REGISTERED = -3;
    static final int WRONG_PASSWORD = -4;

    /** The SMS-code scene of a login (pin?scene=2). */
    static final int SCENE_LOGIN = 2;

    private AccountCmds() {
    }

    static void install(StandInServer server) {
        server.cmd(3101, new Cmd() {
            @Override
            public byte[] handle(Call call) throws Exception {
                return auth(call);
            }
        });
        server.cmd(3104, new Cmd() {
            @Override
            public byte[] handle(Call call) throws Exception {
                return logout(call);
            }
        });
    }

    static CCProtocal.BaseResponse result(int result) {
        return CCProtocal.BaseResponse.newBuilder().setResult(result).build();
    }

    /**
     * Checks the app token, then the password's MD5 (or, by SMS code, the code issued for the
     * phone's login); on success ends the user's earlier session (StandInServer.loggedIn), starts a
     * session and binds the connection to the user.
     */
    static byte[] auth(Cmd.Call call) throws Exception {
        CCProtocal.AuthRequest req = CCProtocal.AuthRequest.parseFrom(call.body);
        CCProtocal.AuthResponse.Builder resp = CCProtocal.AuthResponse.newBuilder();
        State state = call.state();
        State.Account a = state.account(req.getLoginName());
        int result;
        if (!state.tokenValid(req.getToken())) {
            result = BAD_TOKEN;
        } else if (a == null) {
            result = NOT_REGISTERED;
        } else if (req.getScene() == COConstantsProtocol.AUTH_MODE.VERIFY_MODE.getValue()
                ? !state.takePin(a.phone, SCENE_LOGIN, req.getVerifyCode())
                : !a.md5Password.equalsIgnoreCase(req.getMD5Password())) {
            result = WRONG_PASSWORD;
        } else {
            call.server.loggedIn(a.uid, call.conn);
            State.Session s = state.login(a.uid);
            call.bind(a.uid);
            resp.setUserId(a.uid).setUserName(a.phone).setSessionKey(ByteString.copyFrom(s.key)).setSessionId(s.id);
            result = 0;
        }
        return resp.setPrimaryResp(result(result)).build().toByteArray();
    }

    /** Ends the caller's session. */
    static byte[] logout(Cmd.Call call) throws Exception {
        CCProtocal.LogoutRequest.parseFrom(call.body);
        State.Session s = call.session();
        if (s != null) {
            call.state().logout(s.uid);
            call.bind(0);
        }
        return CCProtocal.LogoutResponse.newBuilder().setPrimaryResp(result(s == null ? NO_SESSION : 0)).build().toByteArray();
    }
}
