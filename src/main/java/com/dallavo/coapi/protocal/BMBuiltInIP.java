package com.dallavo.coapi.protocal;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A built-in server address used when name resolution gives none. Serialized lists read
 * "type,ip,port|type,ip,port"; an entry of only "ip,port" has type 0.
 */
public class BMBuiltInIP {
    private static final String TAG = "protocal.BMBuiltInIP";

    private final int type;
    private final String addr;
    private final int port;

    public BMBuiltInIP(int type, String addr, int port) {
        this.type = type;
        this.addr = addr;
        this.port = port;
    }

    public String getAddr() {
        return addr;
    }

    /** The entries of a serialized list; entries that don't have 2 or 3 fields are skipped. */
    public static List<BMBuiltInIP> unserialize(String str) {
        List<BMBuiltInIP> list = new ArrayList<BMBuiltInIP>();
        // A null or empty string gives an empty list, never null.
        if (Util.isNullOrNil(str)) {
            return list;
        }
        // The | is escaped because split takes a regular expression.
        for (String item : str.split("\\|")) {
            String[] f = item.trim().split(",");
            if (f.length == 3) {
                list.add(new BMBuiltInIP(Util.getInt(f[0], 0), f[1].trim(), Util.getInt(f[2], 0)));
            } else if (f.length == 2) {
                list.add(new BMBuiltInIP(0, f[0].trim(), Util.getInt(f[1], 0)));
            } else {
                Log.w(TAG, "bad built-in ip entry: " + item);
            }
        }
        return list;
    }

    public static void dump(List<BMBuiltInIP> list) {
        if (list == null) {
            Log.d(TAG, "built-in ips: null");
            return;
        }
        for (BMBuiltInIP ip : list) {
            Log.d(TAG, "built-in ip: type=%d, addr=%s, port=%d", ip.type, ip.addr, ip.port);
        }
    }
}
