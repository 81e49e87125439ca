/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the device service's factory reset.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Collections;

/**
 * POST /im/factory_reset {"device_id","uid"}: a user bound to the device resets it: it is unbound
 * from everyone and forgets what it announced and showed. Status 0 with data.result 0 done, 1 the
 * device is not bound to the user.
 */
public class FactoryReset extends JsonHttp {

    public FactoryReset(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        State.Device d = boundDevice(num(b, "uid"), num(b, "device_id"));
        if (d != null) {
            synchronized (state) {
                d.users.clear();
            }
            d.announced.clear();
            d.shown.clear();
        }
        reply(ex, 0, "ok", Collections.singletonMap("result", d == null ? 1 : 0));
    }
}
