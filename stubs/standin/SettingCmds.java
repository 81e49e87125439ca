/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a speaker's settings over the link, and JSON to and from it.
 */
package standin;

import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * Volume 3117/3118 (0-100; a change is push 8, as the player state shows it), brightness
 * 3119/3120 (0-100), child lock 3121/3122 and Wi-Fi hotspot 3127/3128 (1 on, 2 off); a value out
 * of range is -12. 3116 hands the JSON to the speaker (Speaker.receive), whose users then get the
 * push it gives; 3142 answers the JSON the speaker last sent back.
 */
public class SettingCmds extends LinkCmds {

    @Override
    byte[] answer(Call call) throws Exception {
        switch (call.cmdId) {
            case 3116: {
                CCProtocal.SendJsonRequest req = CCProtocal.SendJsonRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                int push = d.speaker.receive(d, req.getJson());
                if (push != 0) {
                    push(call, d, push);
                }
                return CCProtocal.SendJsonResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3142: {
                CCProtocal.GetJsonRequest req = CCProtocal.GetJsonRequest.parseFrom(call.body);
                return CCProtocal.GetJsonResponse.newBuilder().setPrimaryResp(ok())
                        .setJson(device(call, req.getDeviceId()).speaker.reply).build().toByteArray();
            }
            case 3117: {
                CCProtocal.SetVolumeRequest req = CCProtocal.SetVolumeRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                check(req.getVolume() >= 0 && req.getVolume() <= 100, BAD_VALUE);
                if (d.speaker.volume != req.getVolume()) {
                    d.speaker.volume = req.getVolume();
                    push(call, d, PUSH_MEDIA_STATUS);
                }
                return CCProtocal.SetVolumeResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3118:
                return CCProtocal.GetVolumeResponse.newBuilder().setPrimaryResp(ok())
                        .setVolume(device(call, CCProtocal.GetVolumeRequest.parseFrom(call.body).getDeviceId()).speaker.volume).build().toByteArray();
            case 3119: {
                CCProtocal.SetBrightnessRequest req = CCProtocal.SetBrightnessRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                check(req.getBrightness() >= 0 && req.getBrightness() <= 100, BAD_VALUE);
                d.speaker.brightness = req.getBrightness();
                return CCProtocal.SetBrightnessResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3120:
                return CCProtocal.GetBrightnessResponse.newBuilder().setPrimaryResp(ok())
                        .setBrightness(device(call, CCProtocal.GetBrightnessRequest.parseFrom(call.body).getDeviceId()).speaker.brightness).build().toByteArray();
            case 3121: {
                CCProtocal.SetChildLockRequest req = CCProtocal.SetChildLockRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                check(req.getChildLock() == 1 || req.getChildLock() == 2, BAD_VALUE);
                d.speaker.childLock = req.getChildLock();
                return CCProtocal.SetChildLockResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3122:
                return CCProtocal.GetChildLockResponse.newBuilder().setPrimaryResp(ok())
                        .setChildLock(device(call, CCProtocal.GetChildLockRequest.parseFrom(call.body).getDeviceId()).speaker.childLock).build().toByteArray();
            case 3127: {
                CCProtocal.SetWifiHotspotRequest req = CCProtocal.SetWifiHotspotRequest.parseFrom(call.body);
                State.Device d = device(call, req.getDeviceId());
                check(req.getOpen() == 1 || req.getOpen() == 2, BAD_VALUE);
                d.speaker.hotspot = req.getOpen();
                return CCProtocal.SetWifiHotspotResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            default:
                // 3128
                return CCProtocal.GetWifiHotspotResponse.newBuilder().setPrimaryResp(ok())
                        .setOpen(device(call, CCProtocal.GetWifiHotspotRequest.parseFrom(call.body).getDeviceId()).speaker.hotspot).build().toByteArray();
        }
    }
}
