/*
 * Builds the JSON for a single count event and packs stored event lines into one batched report
 * document. genCountEventJSON produces the per-event line that is written to the statistics file.
 * genCountEventArrayJSON later reads those lines back and wraps them in a count_event envelope. It
 * stops at a size limit, so a large backlog is split across several reads of the same reader.
 */
package com.dallavo.coapi.extrasdk.statistics;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.JSONBuilder;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;

public class StatisticsJSONBuilder
{
    private static final String TAG = StatisticsJSONBuilder.class.getName();

    // Upper bound, in bytes, of the event lines packed into one report
    private static final int MAX_SIZE = 40 * 1000;

    public static String genCountEventJSON(String eventName, HashMap<String, String> attr)
    {
        if (Util.isNullOrNil(eventName)) {
            return null;
        }

        JSONBuilder builder = new JSONBuilder();
        try {
            builder.obtainAtom("event_name").setValue(eventName);
            // Each attribute becomes a key under the attr object; a null or empty map yields just
            // event_name.
            if (attr != null && attr.size() > 0) {
                for (String key : attr.keySet()) {
                    String value = attr.get(key);
                    builder.obtainAtom("attr").getObject(key).setValue(value);
                }
            }
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException:" + e.getMessage());
            return null;
        }

        return builder.toJSON();
    }

    public static String genCountEventArrayJSON(BufferedReader reader)
    {
        if (reader == null) {
            return null;
        }

        int size = 0;
        StringBuilder builder = new StringBuilder();
        try {
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (size == 0) {
                    builder.append("{\"type\": \"count_event\",\"events\": [");
                    builder.append(line);
                } else {
                    builder.append(",");
                    builder.append(line);
                }
                size += line.getBytes().length;

                // The limit is checked after appending, so a batch can exceed MAX_SIZE by up to
                // one line. For example, 39,990 bytes plus a 50-byte line gives 40,040 and ends
                // the batch.
                if (size > MAX_SIZE) {
                    break;
                }
            }
            builder.append("]}");

        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
            return null;
        }

        // No lines read means nothing to report, so null is returned even though the closing
        // brackets were appended.
        if (size == 0) {
            return null;
        }

        return builder.toString();
    }
}
