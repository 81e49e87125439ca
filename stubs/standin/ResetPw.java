/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the register server's password reset.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * POST /register/reset_pw with the header token and {"phone","pw","pin"}: sets the account's
 * password MD5 to pw, with the SMS code issued for the phone in scene 3. Status 0 ok, -1 the
 * token is not valid, -3 wrong code, -5 the phone is not registered.
 */
public class ResetPw extends JsonHttp {

    public ResetPw(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        State.Account a = state.account(str(b, "phone"));
        if (!state.tokenValid(ex.getRequestHeaders().getFirst("token"))) {
            reply(ex, -1, "invalid token", null);
        } else if (a == null) {
            reply(ex, -5, "phone not registered", null);
        } else if (!state.takePin(a.phone, 3, str(b, "pin"))) {
            reply(ex, -3, "wrong verify code", null);
        } else {
            synchronized (state) {
                a.md5Password = str(b, "pw");
            }
            reply(ex, 0, "ok", null);
        }
    }
}
