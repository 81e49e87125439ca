/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's JSON push.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * POST /im/passthrough_json {"uid","device_id","data","expire"}: the device shows data (it is
 * added to Device.shown). Status 0 ok, -1 the device is not bound to the user.
 */
public class PassthroughJson extends JsonHttp {

    public PassthroughJson(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        State.Device d = boundDevice(num(b, "uid"), num(b, "device_id"));
        if (d == null) {
            reply(ex, -1, "device is not bound to the user", null);
            return;
        }
        d.shown.add(str(b, "data"));
        reply(ex, 0, "ok", null);
    }
}
