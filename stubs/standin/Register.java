/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the register server's register.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST /register/register with the header token and {"phone","pw","pin"} (pw: the password's MD5
 * as the app sends it): registers the phone with the SMS code issued for it in scene 1. Status 0
 * ok (with the new "uid"), -1 the token is not valid, -2 the phone is registered, -3 wrong code.
 */
public class Register extends JsonHttp {

    public Register(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        String phone = str(b, "phone");
        if (!state.tokenValid(ex.getRequestHeaders().getFirst("token"))) {
            reply(ex, -1, "invalid token", null);
        } else if (state.account(phone) != null) {
            reply(ex, -2, "phone already registered", null);
        } else if (!state.takePin(phone, 1, str(b, "pin"))) {
            reply(ex, -3, "wrong verify code", null);
        } else {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("status", 0);
            m.put("msg", "ok");
            m.put("uid", state.addAccountMd5(phone, str(b, "pw")).uid);
            json(ex, m);
        }
    }
}
