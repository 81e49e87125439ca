/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the base of the link commands that act on a user's speakers.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * One area's link commands, answered under the State's lock. A handler that refuses a request
 * throws Refused; the reply then carries only primaryResp with the code (every response has it as
 * field 1). Codes: -1 no session, -5 not the device's admin, -10 the device is not the user's,
 * -11 no such item, -12 a value out of range.
 */
abstract class LinkCmds implements Cmd {

    static final int NO_SESSION = AccountCmds.NO_SESSION;
    static final int NOT_ADMIN = -5;
    static final int NOT_BOUND = -10;
    static final int NOT_FOUND = -11;
    static final int BAD_VALUE = -12;

    /** Push types (the SDK's CORecPushManager.Type). */
    static final int PUSH_BIND_OK = 1;
    static final int PUSH_REBIND = 2;
    static final int PUSH_BIND_FAILED = 4;
    static final int PUSH_MEDIA_STATUS = 8;
    static final int PUSH_MEDIA_LIST = 16;
    static final int PUSH_WECHAT = 32;
    static final int PUSH_ONLINE = 64;
    static final int PUSH_JSON = 128;
    static final int PUSH_OFFLINE = 256;

    /** Registers every area's commands on the server. */
    static void install(StandInServer server) {
        new DeviceCmds().on(server, 3105, 3113, 3114, 3115, 3137, 3139);
        new SettingCmds().on(server, 3116, 3117, 3118, 3119, 3120, 3121, 3122, 3127, 3128, 3142);
        new MediaCmds().on(server, 3106, 3107, 3108, 3109, 3125, 3126);
        new ContactCmds().on(server, 3123, 3124, 3140, 3141);
        new DataPointCmds().on(server, 3145, 3146);
        new UserCmds().on(server, 3102, 3103, 3110, 3111, 3112, 3131, 3132, 3143);
    }

    static final class Refused extends Exception {
        final int code;

        Refused(int code) {
            super("result " + code);
            this.code = code;
        }
    }

    void on(StandInServer server, int... cmdIds) {
        for (int id : cmdIds) {
            server.cmd(id, this);
        }
    }

    @Override
    public final byte[] handle(Call call) throws Exception {
        synchronized (call.state()) {
            try {
                return answer(call);
            } catch (Refused r) {
                return CCProtocal.SendJsonResponse.newBuilder().setPrimaryResp(AccountCmds.result(r.code)).build().toByteArray();
            }
        }
    }

    /** The reply to the call's command (its response message bytes). */
    abstract byte[] answer(Call call) throws Exception;

    static CCProtocal.BaseResponse ok() {
        return AccountCmds.result(0);
    }

    static void check(boolean condition, int code) throws Refused {
        if (!condition) {
            throw new Refused(code);
        }
    }

    /** The caller's uid (its session binds the connection for pushes). */
    static int uid(Call call) throws Refused {
        State.Session s = call.session();
        check(s != null, NO_SESSION);
        return s.uid;
    }

    /** The device, which must be bound to the caller. */
    static State.Device device(Call call, int deviceId) throws Refused {
        int uid = uid(call);
        State.Device d = call.state().device(deviceId);
        check(d != null && d.users.contains(uid), NOT_BOUND);
        return d;
    }

    /** Sends the push to every user bound to the device. */
    static void push(Call call, State.Device d, int type) {
        for (int uid : d.users.toArray(new Integer[0])) {
            call.server.push(uid, type);
        }
    }
}
