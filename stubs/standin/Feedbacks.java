/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the feedback server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * POST /cloud/service/feedbacks with a form (user_id, device_id, product_name, problem_type,
 * problem_des, picture_urls, video_urls): keeps the fields in State.feedbacks; status 0.
 */
public class Feedbacks extends Http {

    public Feedbacks(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        Map<String, String> form = params(new String(body(ex), "UTF-8"));
        state.feedbacks.add(form);
        reply(ex, 0, "ok", null);
    }
}
