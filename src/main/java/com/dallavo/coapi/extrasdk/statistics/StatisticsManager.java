/*
 * Public entry point for recording count events and starting uploads. onEvent turns an id and its
 * attributes into one JSON line and hands it to the singleton for writing. onEventWith builds that
 * map from optional fields, and report starts sending what was stored.
 */
package com.dallavo.coapi.extrasdk.statistics;

import android.content.Context;

import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.HashMap;

public class StatisticsManager
{
    private static final String TAG = StatisticsManager.class.getName();

    public static void onEvent(Context context, String id, HashMap<String, String> map)
    {
        String json = StatisticsJSONBuilder.genCountEventJSON(id, map);
        if (Util.isNullOrNil(json)) {
            return;
        }

        StatisticsSingleton.getInstance().writeLine(json);
    }

    public static void onEventWith(Context context, String id, String type, String name, long songId)
    {
        HashMap<String, String> map = new HashMap<String, String>();

        if (!Util.isNullOrNil(type)) {
            map.put("type", type);
        }

        if (!Util.isNullOrNil(name)) {
            map.put("name", name);
        }

        // Only a negative songId is omitted; 0 is recorded as "0".
        if (0 <= songId) {
            map.put("songId", String.valueOf(songId));
        }

        onEvent(context, id, map);

    }

    public static void report()
    {
        StatisticsSingleton.getInstance().report();
    }
}
