/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * where its HTTP endpoints for the SDK's and the app's HTTP jobs are served.
 */
package standin;

import java.io.IOException;

/**
 * Routes the register server's register/reset_pw, the IM server's (port 10080, which the pay
 * server and device service host names share) endpoints, the alarm server (TLS, port 443) and
 * the feedback server (port 80).
 */
final class HttpEndpoints {

    static final int IM_PORT = 10080;

    private HttpEndpoints() {
    }

    static void install(StandInServer s) throws IOException {
        State st = s.state();
        s.route(StandInServer.REGISTER_PORT, "/register/register", new Register(st));
        s.route(StandInServer.REGISTER_PORT, "/register/reset_pw", new ResetPw(st));
        s.route(IM_PORT, "/im/send_txt_msg", new SendTxtMsg(st));
        s.route(IM_PORT, "/im/passthrough_json", new PassthroughJson(st));
        WifiAudioWave wave = new WifiAudioWave(st);
        s.route(IM_PORT, "/im/wifi_audio_wave", wave);
        s.route(IM_PORT, "/im/audio/", wave.files());
        s.route(IM_PORT, "/im/im/bound3", new Bound3(st));
        s.route(IM_PORT, "/im/get_homes_circle", new HomesCircle(st));
        s.route(IM_PORT, "/im/del_home_member", new DelHomeMember(st));
        s.route(IM_PORT, "/im/get_pay_mode", new PayMode(st));
        s.route(IM_PORT, "/im/cur_device_info", new CurDeviceInfo(st));
        s.route(IM_PORT, "/im/manual_ota", new ManualOta(st));
        s.route(IM_PORT, "/im/factory_reset", new FactoryReset(st));
        s.route(IM_PORT, "/im/clear_audio_list", new ClearAudioList(st));
        Alarm alarm = new Alarm(st);
        s.route(Tls.PORT, "/alarmServer/alarm", alarm);
        s.route(Tls.PORT, "/alarmServer/alarmRules", new AlarmRules(st, alarm));
        s.route(StandInServer.SHORT_PORT, "/cloud/service/feedbacks", new Feedbacks(st));
    }
}
