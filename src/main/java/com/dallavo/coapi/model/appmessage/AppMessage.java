/*
 * Turns an app-message XML string into a Content holding type, server message id, description,
 * action and two URLs, caching up to 100 results in an LRU map keyed by the string's hashCode.
 * Null or empty input, a failed parse, or an exception while filling fields all give null, and
 * null results are never cached. A cache hit returns the previously built instance without parsing
 * again.
 */
package com.dallavo.coapi.model.appmessage;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.KVConfig;
import com.dallavo.coapi.extrasdk.tool.LRUMap;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.Map;

public class AppMessage {

    private static final String TAG = "Bemetoy.AppMessage";

    public static final class Content {
        /**
         * Keyed by hashCode alone, so any string with an equal hash code gets the same shared
         * instance, and changes to its public fields are seen by later lookups.
         */
        private static final LRUMap<Integer, Content> cache = new LRUMap<>(100);

        public int msgType;
        public long svrMsgId;
        public String des;
        public int action;
        public String jumpUrl;
        public String thumbUrl;
        
        public int type;
		public Map<String, String> valuesMapping;

        public static Content parse(String xml) {
            if (Util.isNullOrNil(xml)) {
                Log.e(TAG, "xml is null");
                return null;
            }

            Log.i(TAG, xml);

            int h = xml.hashCode();
            Content content = cache.get(h);
            if (content != null) {
                return content;
            }
             
            // The result is a flat map keyed by dotted paths from the root "msg" element, as read
            // below.
            Map<String, String> values = KVConfig.parseXml(xml, "msg", null);
            if (values == null) {
                Log.e(TAG, "parse xml failed : %s", xml);
                return null;
            }

            try {
                content = new Content();

                // Defaults apply when a value is missing or not a number: type 0, server id -1,
                // action 0; absent string fields stay null.
                content.msgType = Util.getInt(values.get(".msg.type"), 0);
                content.svrMsgId = Util.getLong(values.get(".msg.appmsg.server_msg_id"), -1L);
                content.des = values.get(".msg.appmsg.des");
                content.action = Util.getInt(values.get(".msg.appmsg.actioin"), 0);
                content.jumpUrl = values.get(".msg.appmsg.jumpurl");
                content.thumbUrl = values.get(".msg.appmsg.thumburl");

                // Caching happens only after every field is set, so an exception leaves no entry
                // behind.
                cache.update(h, content);

                return content;

            } catch (Exception e) {
                Log.e(TAG, "parse appmessage failed : %s", e.getMessage());
            }

            return null;

        }
    }
   
}
