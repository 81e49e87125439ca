/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the alarm server's list of a device's alarms.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * GET /alarmServer/alarmRules?deviceId=&amp;page=&amp;limit= : the alarms Alarm keeps for the
 * device, page 1 the first limit of them, {"cause","message","status":0,"data":[..]}.
 */
public class AlarmRules extends Http {

    private final Alarm alarms;

    public AlarmRules(State state, Alarm alarms) {
        super(state);
        this.alarms = alarms;
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex);
        Alarm.answer(ex, 0, "ok", alarms.of(q.get("deviceId"), Integer.parseInt(q.get("page")), Integer.parseInt(q.get("limit"))));
    }
}
