/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the register server's SMS code request.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * GET /register/pin?phone=&amp;scene= with the header token: issues a code for the phone and scene
 * (1 register, 2 login, 3 reset password) and prints it. Status 0 ok, -1 the token is not valid,
 * -2 scene 1 for a registered phone, -5 scene 2 or 3 for a phone not registered.
 */
public class Pin extends Http {

    public Pin(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex);
        String phone = q.get("phone");
        int scene = Integer.parseInt(q.get("scene"));
        boolean registered = state.account(phone) != null;
        if (!state.tokenValid(ex.getRequestHeaders().getFirst("token"))) {
            reply(ex, -1, "invalid token", null);
        } else if (scene == 1 && registered) {
            reply(ex, -2, "phone already registered", null);
        } else if (scene != 1 && !registered) {
            reply(ex, -5, "phone not registered", null);
        } else {
            state.issuePin(phone, scene);
            reply(ex, 0, "ok", null);
        }
    }
}
