/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the device service's firmware state of a user's device.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /im/cur_device_info?uid= : the user's (first bound) device, data {"device_id","version",
 * "manual_ota": 1 when a newer firmware is there for it, else 0}; status -1 when the user has no
 * device.
 */
public class CurDeviceInfo extends Http {

    public CurDeviceInfo(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        String uid = query(ex).get("uid");
        List<State.Device> l = state.devicesOf(uid == null || !uid.matches("\\d+") ? 0 : Integer.parseInt(uid));
        if (l.isEmpty()) {
            reply(ex, -1, "no device", null);
            return;
        }
        State.Device d = l.get(0);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("device_id", d.id);
        data.put("version", d.firmware);
        data.put("manual_ota", d.firmware.equals(d.latestFirmware) ? 0 : 1);
        reply(ex, 0, "ok", data);
    }
}
