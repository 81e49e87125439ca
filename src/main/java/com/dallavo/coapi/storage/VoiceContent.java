/*
 * Encodes one voice entry as the text line human:time:played, with played as 1 or 0, and parses
 * such a line back into fields.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.extrasdk.debug.Log;

public class VoiceContent {
    private String human;
    private long time;
    private boolean isPlayed;
    private static final String TAG = "storage.VoiceContent";
    private static final String SEPARATOR = ":";

    public static String toContent(String human, long time, boolean isPlayed) {
        return human + SEPARATOR + time + SEPARATOR + (isPlayed ? 1 : 0) + "\n";
    }

    public String toContent() {
        return human + SEPARATOR + time + SEPARATOR + (isPlayed ? 1 : 0) + "\n";
    }

    /**
     * Example: "abc:1500:1\n" gives human "abc", time 1500 and played true. Missing trailing parts
     * keep their defaults, and a colon inside human shifts the fields. A null string or an
     * unparsable time lands in the catch, which resets all three fields.
     */
    public VoiceContent(String str) {
        try {
            if (str.endsWith("\n")) {
                str = str.substring(0, str.length() - 1);
            }
            String[] strs = str.split(SEPARATOR);
            if (strs.length > 0) {
                human = strs[0];
            }
            if (strs.length > 1){
                time = Long.parseLong(strs[1]);
            }
            if (strs.length > 2) {
                isPlayed = strs[2].equals("1");
            }
        } catch (Exception e) {
            human = "";
            isPlayed = false;
            time = 0;
            Log.e(TAG, "VoiceContent parse failed.");
        }
    }

    public String getHuman() {
        return human;
    }

    public long getTime() {
        return time;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }
}
