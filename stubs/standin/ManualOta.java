/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the device service's firmware upgrade.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

/**
 * GET /im/manual_ota?device_id= : the device upgrades to its newest firmware. Status 0 ok, -1 no
 * such device.
 */
public class ManualOta extends Http {

    public ManualOta(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        String id = query(ex).get("device_id");
        State.Device d = id == null || !id.matches("\\d+") ? null : state.device(Integer.parseInt(id));
        if (d == null) {
            reply(ex, -1, "no such device", null);
        } else {
            d.firmware = d.latestFirmware;
            reply(ex, 0, "ok", null);
        }
    }
}
