/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * what a stand-in speaker holds and how it acts on what it is sent. Guarded by the State's lock.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A speaker's settings (volume 0-100 as on the wire, brightness, child lock and hotspot 1 on /
 * 2 off), baby info, network, play list and player, contacts, data points, one-way-listen
 * messages, and the JSON it was sent and last sent back. It plays plainly: nothing moves on by
 * itself, so the position stays where it was put.
 */
public class Speaker {

    /** Player status: playing and paused (SetPlayState event 4). */
    public static final int PLAYING = 2;
    public static final int PAUSED = 3;

    public boolean online = true;
    public int volume = 50;
    public int brightness = 50;
    public int childLock = 2;
    public int hotspot = 2;
    public CCProtocal.BabyInfoItem baby = CCProtocal.BabyInfoItem.getDefaultInstance();
    public boolean use4G;
    public String simNumber = "";

    public String listId = "";
    public final List<CCProtocal.AppMediaItem> list = new ArrayList<CCProtocal.AppMediaItem>();
    public int seq;
    public int mode = 1;
    public int status;
    public int position;
    public int event;
    private int lists;

    public final List<CCProtocal.ContactItem> contacts = new ArrayList<CCProtocal.ContactItem>();
    private int contactIds;
    /** Data points by id: the ClientCtrlDpRequest that last wrote each. */
    public final Map<Integer, CCProtocal.ClientCtrlDpRequest> dataPoints = new LinkedHashMap<Integer, CCProtocal.ClientCtrlDpRequest>();
    public final List<CCProtocal.WeChatItem> messages = new ArrayList<CCProtocal.WeChatItem>();
    private int messageIds;

    /** The JSON it was sent over the link (3116), oldest first; the JSON it last sent back (3142). */
    public final List<String> received = new ArrayList<String>();
    public String reply = "";

    /** A new list id for a list it was given to play. */
    String newListId(int deviceId) {
        return deviceId + "-" + (++lists);
    }

    int newContactId() {
        return ++contactIds;
    }

    /** Puts the player on the item at seq, playing from the start. */
    void play(int at) {
        seq = at;
        position = 0;
        status = PLAYING;
    }

    CCProtocal.AppMediaItem current() {
        return seq < list.size() ? list.get(seq) : CCProtocal.AppMediaItem.getDefaultInstance();
    }

    /**
     * Acts on a JSON command: get_device_info (answers device_info, as reply), switch_4G
     * (data.opt "1" 4G, else Wi-Fi), set_sim_number (data.sim_number), oneway_listen (data.open
     * "1": it records what it hears for data.userId as a message). Other JSON is only kept.
     *
     * @return the push its users get (0 for none)
     */
    int receive(State.Device d, String json) {
        received.add(json);
        JsonObject o;
        try {
            o = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return 0;
        }
        String type = o.has("type") ? o.get("type").getAsString() : "";
        JsonObject data = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        if ("get_device_info".equals(type)) {
            JsonObject info = new JsonObject();
            info.addProperty("sim_editable", 1);
            info.addProperty("have_sim", simNumber.isEmpty() ? 0 : 1);
            info.addProperty("sim_number", simNumber);
            info.addProperty("firmware_ver", d.firmware);
            info.addProperty("online_type", use4G ? "4G" : "wifi");
            reply = "{\"data\":" + info + ",\"type\":\"device_info\"}";
            return LinkCmds.PUSH_JSON;
        } else if ("switch_4G".equals(type) && data.has("opt")) {
            use4G = "1".equals(data.get("opt").getAsString());
        } else if ("set_sim_number".equals(type) && data.has("sim_number")) {
            simNumber = data.get("sim_number").getAsString();
        } else if ("oneway_listen".equals(type) && data.has("open") && "1".equals(data.get("open").getAsString())) {
            int id = d.id * 10000 + (++messageIds);
            int uid = data.has("userId") ? data.get("userId").getAsInt() : 0;
            messages.add(CCProtocal.WeChatItem.newBuilder().setId(id).setTimeStamp(String.valueOf(System.currentTimeMillis() / 1000))
                    .setType(1).setUid(uid).setUrl("http://svr.vendor.example/listen/" + id + ".amr").build());
            return LinkCmds.PUSH_WECHAT;
        }
        return 0;
    }
}
