/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's removal of a family-circle member.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Collections;

/**
 * POST /im/del_home_member {"uid","device_id","member_id"}: the device's admin unbinds a user
 * from it. Status 0 with data.result 1 (removed) or 0 (not a member), -1 the user is not the
 * device's admin, -2 no such device.
 */
public class DelHomeMember extends JsonHttp {

    public DelHomeMember(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        State.Device d = state.device(num(b, "device_id"));
        if (d == null) {
            reply(ex, -2, "no such device", null);
            return;
        }
        int result;
        synchronized (state) {
            if (d.admin() != num(b, "uid") || d.admin() == 0) {
                result = -1;
            } else {
                result = d.users.remove(num(b, "member_id")) ? 1 : 0;
            }
        }
        if (result < 0) {
            reply(ex, -1, "not the device's admin", null);
        } else {
            reply(ex, 0, "ok", Collections.singletonMap("result", result));
        }
    }
}
