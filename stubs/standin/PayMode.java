/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the pay server's announcement mode of a device.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

/**
 * GET /im/get_pay_mode?device_id= : {"status":0,"msg","data":Device.payMode} (0 text, 1 JSON);
 * status -1 without data for an unknown device.
 */
public class PayMode extends Http {

    public PayMode(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        String id = query(ex).get("device_id");
        State.Device d = id == null || !id.matches("\\d+") ? null : state.device(Integer.parseInt(id));
        if (d == null) {
            reply(ex, -1, "no such device", null);
        } else {
            reply(ex, 0, "ok", d.payMode);
        }
    }
}
