/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the base of its endpoints that read a JSON body.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * An Http endpoint with helpers for a JSON request body (fields Gson left out read as null / 0).
 */
public abstract class JsonHttp extends Http {

    protected JsonHttp(State state) {
        super(state);
    }

    protected static JsonObject jsonBody(HttpExchange ex) throws IOException {
        JsonObject o = GSON.fromJson(new String(body(ex), "UTF-8"), JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    protected static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    protected static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The device if the user is bound to it, else null. */
    protected State.Device boundDevice(int uid, int deviceId) {
        State.Device d = state.device(deviceId);
        return d != null && state.devicesOf(uid).contains(d) ? d : null;
    }
}
