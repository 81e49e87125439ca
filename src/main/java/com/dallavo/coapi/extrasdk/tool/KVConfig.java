package com.dallavo.coapi.extrasdk.tool;

import android.util.Xml;

import com.dallavo.coapi.extrasdk.debug.Log;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Flattens xml into a key/value map.
 */
public final class KVConfig {
    private static final String TAG = "extrasdk.KVConfig";

    private KVConfig() {
    }

    /**
     * Parses the xml from its element named root. Each element's text is stored under its path,
     * e.g. ".msg.appmsg.des"; an attribute under the element's path plus ".$name"; a repeated
     * sibling gets its index appended (".msg.item", ".msg.item1", ...). Returns null when the xml
     * can't be parsed or has no root element. The xml is already text, so encoding is not used.
     */
    public static Map<String, String> parseXml(String xml, String root, String encoding) {
        // Null or empty xml or root gives null without parsing.
        if (Util.isNullOrNil(xml) || Util.isNullOrNil(root)) {
            return null;
        }
        Map<String, String> values = new HashMap<String, String>();
        // Counts are keyed by the parent's indexed path plus the name, so repeats are numbered per
        // parent.
        Map<String, Integer> counts = new HashMap<String, Integer>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            // Reading from a StringReader means any encoding in the xml declaration is not
            // applied.
            parser.setInput(new StringReader(xml));
            StringBuilder path = new StringBuilder();
            boolean found = false;
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    if (!found) {
                        // Everything before the first root element is skipped, text included.
                        if (!root.equals(parser.getName())) {
                            continue;
                        }
                        found = true;
                    }
                    String key = path + "." + parser.getName();
                    Integer n = counts.get(key);
                    // The first occurrence keeps the bare name; the second gets 1, the third 2.
                    counts.put(key, n == null ? 1 : n + 1);
                    path.append('.').append(parser.getName()).append(n == null ? "" : String.valueOf(n));
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        values.put(path + ".$" + parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                } else if (ev == XmlPullParser.TEXT && found && path.length() > 0) {
                    String k = path.toString();
                    String old = values.get(k);
                    // Text split around child elements is joined under the same key.
                    values.put(k, old == null ? parser.getText() : old + parser.getText());
                } else if (ev == XmlPullParser.END_TAG && found) {
                    // Drops the last path segment; an empty path means root has closed, so later
                    // elements are ignored.
                    path.setLength(Math.max(0, path.lastIndexOf(".")));
                    if (path.length() == 0) {
                        break;
                    }
                }
            }
            // A document without the root element gives null, not an empty map.
            return found ? values : null;
        } catch (Exception e) {
            Log.e(TAG, "parseXml failed: " + e.getMessage());
            return null;
        }
    }
}
