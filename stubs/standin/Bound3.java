/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's bind by code.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Collections;

/**
 * POST /im/im/bound3 {"uid","bindcode"} (the path CodeBindService sends: its relative "im/bound3"
 * on the IM base that ends in im/): binds the user to the device that shows the code
 * (Device.bindCode). Status 0 with data.result 1 (bound now) or 0 (was bound already), 2 no such
 * user, -502 no device shows the code.
 */
public class Bound3 extends JsonHttp {

    public Bound3(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        int uid = num(b, "uid");
        String code = str(b, "bindcode");
        if (state.account(uid) == null) {
            reply(ex, 2, "user not exist", null);
            return;
        }
        for (State.Device d : state.devices()) {
            if (code != null && code.equals(d.bindCode)) {
                boolean was = state.devicesOf(uid).contains(d);
                state.bind(uid, d.id);
                state.account(uid).current = d.id;
                reply(ex, 0, "ok", Collections.singletonMap("result", was ? 0 : 1));
                return;
            }
        }
        reply(ex, -502, "invalid bind code", null);
    }
}
