/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a user's devices over the link: bind (3105), list (3113), baby info (3114/3115), switch (3137),
 * unbind (3139), and a speaker joining the network or going on/offline.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

/**
 * The list is the user's bound devices in the order they were made, with seq the index of the
 * device the user uses now (Account.current: the one last bound or switched to; 0 when none, or
 * when it was unbound). The first user bound to a
 * device is its admin; only the admin sets baby info (-5). Bind answers 1 for a device bound to
 * the user already and 2 for no such device.
 */
public class DeviceCmds extends LinkCmds {

    @Override
    byte[] answer(Call call) throws Exception {
        switch (call.cmdId) {
            case 3105: {
                CCProtocal.BindRequest req = CCProtocal.BindRequest.parseFrom(call.body);
                uid(call);
                State.Device d = call.state().device(req.getDevid());
                check(call.state().account(req.getUserid()) != null, NOT_FOUND);
                int result = d == null ? 2 : d.users.contains(req.getUserid()) ? 1 : 0;
                if (result == 0) {
                    call.state().bind(req.getUserid(), d.id);
                    call.state().account(req.getUserid()).current = d.id;
                }
                return CCProtocal.BindResponse.newBuilder().setPrimaryResp(AccountCmds.result(result))
                        .setIsAdmin(d != null && d.admin() == req.getUserid() ? 1 : 0).build().toByteArray();
            }
            case 3113: {
                CCProtocal.GetDeviceListRequest.parseFrom(call.body);
                int uid = uid(call);
                List<State.Device> l = call.state().devicesOf(uid);
                CCProtocal.GetDeviceListResponse.Builder resp = CCProtocal.GetDeviceListResponse.newBuilder().setPrimaryResp(ok()).setSeq(0);
                for (int i = 0; i < l.size(); i++) {
                    if (call.state().account(uid).current == l.get(i).id) {
                        resp.setSeq(i);
                    }
                    resp.addItems(item(l.get(i), uid));
                }
                return resp.build().toByteArray();
            }
            case 3114: {
                CCProtocal.SetBabyInfoRequest req = CCProtocal.SetBabyInfoRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                check(d.admin() == uid(call), NOT_ADMIN);
                d.speaker.baby = req.getBabyInfo();
                if (req.getBabyInfo().hasDevName()) {
                    d.name = req.getBabyInfo().getDevName();
                }
                return CCProtocal.SetBabyInfoResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3115: {
                CCProtocal.GetBabyInfoRequest req = CCProtocal.GetBabyInfoRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                return CCProtocal.GetBabyInfoResponse.newBuilder().setPrimaryResp(ok())
                        .setBabyInfo(d.speaker.baby.toBuilder().setDevName(d.name).build()).setDeviceInfo(item(d, uid(call))).build().toByteArray();
            }
            case 3137: {
                CCProtocal.SwitchDeviceRequest req = CCProtocal.SwitchDeviceRequest.parseFrom(call.body);
                call.state().account(uid(call)).current = device(call, req.getNewDeviceId()).id;
                return CCProtocal.SwitchDeviceResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            default: {
                // 3139: a user leaves the device, by their own request or its admin's
                CCProtocal.UnboundRequest req = CCProtocal.UnboundRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                int uid = uid(call);
                check(d.users.contains(req.getUid()), NOT_BOUND);
                check(req.getUid() == uid || d.admin() == uid, NOT_ADMIN);
                d.users.remove(req.getUid());
                if (call.state().account(req.getUid()).current == d.id) {
                    call.state().account(req.getUid()).current = 0;
                }
                return CCProtocal.UnboundResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
        }
    }

    static CCProtocal.DeviceInfoItem item(State.Device d, int uid) {
        return CCProtocal.DeviceInfoItem.newBuilder().setDeviceId(d.id).setName(d.name).setMac(d.mac)
                .setOnline(d.speaker.online ? 0 : 1).setIsAdmin(d.admin() == uid ? 1 : 0)
                .setProductType("speaker").setProductName("stand-in speaker").setIconUrl("").setCharge(0).setBattery(d.battery).build();
    }

    /**
     * The speaker, given the Wi-Fi and the user by sound wave or Bluetooth, comes online and binds
     * itself to the user, who gets push 1 (bound now; admin when it had no user), 2 (bound
     * already) or 4 (no such device or user).
     */
    public static void join(StandInServer server, int deviceId, int uid) {
        State state = server.state();
        synchronized (state) {
            State.Device d = state.device(deviceId);
            if (d == null || state.account(uid) == null) {
                server.push(uid, PUSH_BIND_FAILED);
                return;
            }
            boolean bound = d.users.contains(uid);
            state.bind(uid, deviceId);
            state.account(uid).current = deviceId;
            setOnline(server, deviceId, true);
            server.push(uid, bound ? PUSH_REBIND : PUSH_BIND_OK);
        }
    }

    /** The speaker goes on- or offline; on a change its users get push 64. */
    public static void setOnline(StandInServer server, int deviceId, boolean online) {
        synchronized (server.state()) {
            State.Device d = server.state().device(deviceId);
            if (d.speaker.online != online) {
                d.speaker.online = online;
                for (int uid : d.users.toArray(new Integer[0])) {
                    server.push(uid, PUSH_ONLINE);
                }
            }
        }
    }
}
