/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the register server's get_auth_token.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /register/get_auth_token?app_key=&amp;app_secret= : a token for the app key and secret the
 * stand-in was started with, {"status":0,"msg":"ok","data":{"token","duration","expire"}};
 * status -1 for any other pair.
 */
public class GetAuthToken extends Http {

    public GetAuthToken(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex);
        String token = state.issueToken(q.get("app_key"), q.get("app_secret"));
        if (token == null) {
            reply(ex, -1, "invalid app_key or app_secret", null);
            return;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("token", token);
        data.put("duration", State.TOKEN_SECONDS);
        data.put("expire", state.tokenExpire(token));
        reply(ex, 0, "ok", data);
    }
}
