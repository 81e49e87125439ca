/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's family circle of a device.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /im/get_homes_circle {"uid","device_id"}: the users bound to the device, data
 * {"admin": 1 if the asking user is its admin else 0, "members": [{"uid","phone"}..]}. Status 0 ok,
 * -1 the device is not bound to the user.
 */
public class HomesCircle extends JsonHttp {

    public HomesCircle(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        int uid = num(b, "uid");
        State.Device d = boundDevice(uid, num(b, "device_id"));
        if (d == null) {
            reply(ex, -1, "device is not bound to the user", null);
            return;
        }
        List<Map<String, Object>> members = new ArrayList<Map<String, Object>>();
        synchronized (state) {
            for (int u : d.users) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("uid", u);
                m.put("phone", state.account(u) == null ? null : state.account(u).phone);
                members.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("admin", d.admin() == uid ? 1 : 0);
        data.put("members", members);
        reply(ex, 0, "ok", data);
    }
}
