/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the state the stand-in keeps, shared by its link commands and HTTP endpoints. Everything it
 * answers was set here by an earlier request or by a test seeding it.
 */
package standin;

import com.dallavo.coapi.extrasdk.algorithm.MD5;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accounts, app tokens, SMS codes, sessions and each user's devices. All methods are thread-safe.
 */
public class State {

    /** Lifetime of an app token, in seconds. */
    public static final int TOKEN_SECONDS = 2 * 60 * 60;
    /** Lifetime of an SMS code, in ms. */
    public static final long PIN_MS = 5 * 60 * 1000;

    public static class Account {
        public final int uid;
        /** The login name: a phone number (3132 changes it), or platform:id of a third-party user. */
        public String phone;
        /** MD5 of the password, 32 hex characters (what the app sends). */
        public String md5Password;
        /** The device the user uses now: the one last bound (by the app) or switched to; 0: none. */
        public volatile int current;

        Account(int uid, String phone, String md5Password) {
            this.uid = uid;
            this.phone = phone;
            this.md5Password = md5Password;
        }
    }

    /** A logged-in account: what the auth command handed out. */
    public static class Session {
        public final int uid;
        public final byte[] key;
        public final String id;

        Session(int uid, byte[] key, String id) {
            this.uid = uid;
            this.key = key;
            this.id = id;
        }
    }

    /** A stand-in speaker and the users bound to it (the first bound is its admin). */
    public static class Device {
        public final int id;
        public String name;
        public String mac;
        public final Set<Integer> users = new LinkedHashSet<Integer>();
        /** Its settings, player, contacts, data points, messages and JSON (Speaker; link commands). */
        public final Speaker speaker = new Speaker();
        /** What it was told to announce (send_txt_msg) and to show (passthrough_json), oldest first. */
        public final List<String> announced = new CopyOnWriteArrayList<String>();
        public final List<String> shown = new CopyOnWriteArrayList<String>();
        /** The bind code it shows (im/bound3); null: none. */
        public volatile String bindCode;
        /** How the app has payments announced on it (get_pay_mode): 0 as text, 1 as JSON. */
        public volatile int payMode;
        /** The firmware it runs and the newest there is for it (cur_device_info, manual_ota). */
        public volatile String firmware = "1.0.0";
        public volatile String latestFirmware = "1.0.0";
        /** Its battery level in percent (device list). */
        public volatile int battery = 100;
        /** The Wi-Fi name and password, tab-separated, that it last heard by sound wave; null: none. */
        public volatile String wifi;

        Device(int id, String name, String mac) {
            this.id = id;
            this.name = name;
            this.mac = mac;
        }

        public int admin() {
            return users.isEmpty() ? 0 : users.iterator().next();
        }
    }

    private static class Pin {
        final String code;
        final long expiry;

        Pin(String code, long expiry) {
            this.code = code;
            this.expiry = expiry;
        }
    }

    /** The feedback server's records: the form fields of each feedback, oldest first. */
    public final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<Map<String, String>>();

    private final SecureRandom random = new SecureRandom();
    private final String appKey;
    private final String appSecret;
    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private final Map<String, Long> tokens = new HashMap<String, Long>();
    private final Map<String, Pin> pins = new HashMap<String, Pin>();
    private final Map<Integer, Session> sessions = new HashMap<Integer, Session>();
    private final Map<Integer, Device> devices = new HashMap<Integer, Device>();
    private int nextUid = 10001;
    private int nextDeviceId = 20001;

    public State(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    // ---- accounts

    /**
     * Puts an account in directly (as the register endpoint does), with the plain password.
     */
    public Account addAccount(String phone, String password) {
        return addAccountMd5(phone, MD5.getMessageDigest(password.getBytes()));
    }

    /**
     * Adds an account with the MD5 the app sends as its password; the uid is the next free one.
     */
    public synchronized Account addAccountMd5(String phone, String md5Password) {
        Account a = new Account(nextUid++, phone, md5Password);
        accounts.put(phone, a);
        return a;
    }

    public synchronized Account account(String phone) {
        return accounts.get(phone);
    }

    /** Moves the account to the new phone (its old one is free then). */
    public synchronized void changePhone(int uid, String phone) {
        Account a = account(uid);
        accounts.remove(a.phone);
        a.phone = phone;
        accounts.put(phone, a);
    }

    public synchronized Account account(int uid) {
        for (Account a : accounts.values()) {
            if (a.uid == uid) {
                return a;
            }
        }
        return null;
    }

    // ---- app tokens

    /**
     * Issues a token for the app key and secret the stand-in was started with; null for any other
     * pair.
     */
    public synchronized String issueToken(String key, String secret) {
        if (!appKey.equals(key) || !appSecret.equals(secret)) {
            return null;
        }
        String token = hex(16);
        tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        return token;
    }

    public synchronized boolean tokenValid(String token) {
        Long expiry = token == null ? null : tokens.get(token);
        return expiry != null && System.currentTimeMillis() < expiry;
    }

    /** The expiry of the token as the register server writes it, "yyyy-MM-dd HH:mm:ss". */
    public synchronized String tokenExpire(String token) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(tokens.get(token)));
    }

    // ---- SMS codes (scene 1 register, 2 login, 3 reset password)

    /**
     * Issues a 6-digit code for the phone and scene and prints it, since no SMS is sent.
     */
    public synchronized String issuePin(String phone, int scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        pins.put(phone + "/" + scene, new Pin(code, System.currentTimeMillis() + PIN_MS));
        System.out.println("standin: SMS code for " + phone + " (scene " + scene + "): " + code);
        return code;
    }

    /** The code last issued for the phone and scene (for tests), or null. */
    public synchronized String pin(String phone, int scene) {
        Pin p = pins.get(phone + "/" + scene);
        return p == null ? null : p.code;
    }

    /**
     * True when the code is the one issued for the phone and scene and has not expired; it is
     * used up then.
     */
    public synchronized boolean takePin(String phone, int scene, String code) {
        Pin p = pins.get(phone + "/" + scene);
        if (p == null || code == null || !p.code.equals(code) || System.currentTimeMillis() > p.expiry) {
            return false;
        }
        pins.remove(phone + "/" + scene);
        return true;
    }

    // ---- sessions

    /** Starts a new session for the uid (it replaces the one it had). */
    public synchronized Session login(int uid) {
        byte[] key = new byte[16];
        random.nextBytes(key);
        Session s = new Session(uid, key, hex(8));
        sessions.put(uid, s);
        return s;
    }

    public synchronized Session session(int uid) {
        return sessions.get(uid);
    }

    public synchronized boolean logout(int uid) {
        return sessions.remove(uid) != null;
    }

    // ---- devices

    /** A new stand-in device, bound to nobody. */
    public synchronized Device addDevice(String name, String mac) {
        Device d = new Device(nextDeviceId++, name, mac);
        devices.put(d.id, d);
        return d;
    }

    public synchronized Device device(int id) {
        return devices.get(id);
    }

    public synchronized void bind(int uid, int deviceId) {
        devices.get(deviceId).users.add(uid);
    }

    /** All devices, in the order they were made. */
    public synchronized List<Device> devices() {
        List<Device> l = new ArrayList<Device>();
        for (int id = 20001; id < nextDeviceId; id++) {
            if (devices.get(id) != null) {
                l.add(devices.get(id));
            }
        }
        return l;
    }

    /** The devices bound to the user, in the order they were made. */
    public synchronized List<Device> devicesOf(int uid) {
        List<Device> l = new ArrayList<Device>();
        for (int id = 20001; id < nextDeviceId; id++) {
            Device d = devices.get(id);
            if (d != null && d.users.contains(uid)) {
                l.add(d);
            }
        }
        return l;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
