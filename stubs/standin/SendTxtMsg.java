/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's text-to-speech push.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;

/**
 * POST /im/send_txt_msg {"uid","msg","tts_id","device_list":[..],"expire"}: each listed device
 * announces msg (it is added to Device.announced). Status 0 ok, -1 a listed device is not bound
 * to the user (then none announces it).
 */
public class SendTxtMsg extends JsonHttp {

    public SendTxtMsg(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        JsonObject b = jsonBody(ex);
        List<State.Device> to = new ArrayList<State.Device>();
        if (b.has("device_list")) {
            for (JsonElement id : b.getAsJsonArray("device_list")) {
                State.Device d = boundDevice(num(b, "uid"), id.getAsInt());
                if (d == null) {
                    reply(ex, -1, "device " + id + " is not bound to the user", null);
                    return;
                }
                to.add(d);
            }
        }
        for (State.Device d : to) {
            d.announced.add(str(b, "msg"));
        }
        reply(ex, 0, "ok", null);
    }
}
