/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's clearing of a speaker's play list.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * POST /im/clear_audio_list {"device_id","uid"}: empties the speaker's play list (Speaker.list)
 * and puts its player back at the start, stopped (as an emptied list does in MediaCmds). Status
 * 0 ok, -1 the device is not bound to the user.
 */
public class ClearAudioList extends JsonHttp {

    public ClearAudioList(State state) {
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
        synchronized (state) {
            d.speaker.list.clear();
            d.speaker.seq = 0;
            d.speaker.position = 0;
            d.speaker.status = 0;
        }
        reply(ex, 0, "ok", null);
    }
}
