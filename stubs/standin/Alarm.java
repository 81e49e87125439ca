/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the alarm server's alarms (served over TLS on port 443, see Tls).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * POST /alarmServer/alarm with the alarm as JSON (COAlarmAddRequest) keeps it under a new id,
 * data {"id"}; PUT /alarmServer/alarm/ID merges the fields sent into the alarm, data the alarm;
 * DELETE /alarmServer/alarm/ID removes it, data {"id"}. Replies {"cause","message","status","data"}:
 * status 0 ok, -1 no such device (add) or alarm.
 */
public class Alarm extends JsonHttp {

    private final Map<Integer, JsonObject> alarms = new TreeMap<Integer, JsonObject>();
    private int nextId = 1;

    public Alarm(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        JsonObject a;
        synchronized (this) {
            if ("POST".equals(method)) {
                a = jsonBody(ex);
                String dev = str(a, "deviceId");
                if (dev == null || !dev.matches("\\d+") || state.device(Integer.parseInt(dev)) == null) {
                    answer(ex, -1, "no such device", null);
                    return;
                }
                a.addProperty("id", nextId++);
                alarms.put(num(a, "id"), a);
                a = idOf(num(a, "id"));
            } else {
                int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
                a = alarms.get(id);
                if (a != null && "PUT".equals(method)) {
                    for (Map.Entry<String, JsonElement> e : jsonBody(ex).entrySet()) {
                        a.add(e.getKey(), e.getValue());
                    }
                    a.addProperty("id", id);
                } else if (a != null && "DELETE".equals(method)) {
                    alarms.remove(id);
                    a = idOf(id);
                }
            }
        }
        answer(ex, a == null ? -1 : 0, a == null ? "no such alarm" : "ok", a);
    }

    /** The alarms of the device, page 1 the first limit of them. */
    synchronized List<JsonObject> of(String deviceId, int page, int limit) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonObject a : alarms.values()) {
            if (deviceId != null && deviceId.equals(str(a, "deviceId"))) {
                l.add(a);
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * limit, l.size());
        return new ArrayList<JsonObject>(l.subList(from, Math.min(from + Math.max(limit, 0), l.size())));
    }

    private static JsonObject idOf(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    static void answer(HttpExchange ex, int status, String message, Object data) throws java.io.IOException {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("cause", status == 0 ? null : message);
        m.put("message", message);
        m.put("status", status);
        m.put("data", data);
        json(ex, m);
    }
}
