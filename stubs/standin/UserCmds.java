/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the account commands of the link besides auth and logout: SMS codes, register, reset password,
 * change phone and third-party auth.
 */
package standin;

import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

import java.util.UUID;

/**
 * SMS codes (printed, as no SMS is sent) by scene: 3110 register (-2 registered already), 3111
 * login (-5 not registered), 3112 reset password (-201 not registered), 3131 the caller's new phone
 * (-403 registered already; scene 4). 3102 registers with the register code (result and errorCode
 * -2 registered, -3 wrong code); 3103 sets the password with the reset code (-3 not registered,
 * -4 wrong code); 3132 moves the caller's account to the new phone (-403, -4). 3143 logs in the
 * user of a third-party platform and id, made on first use (-401 the app token is not valid).
 */
public class UserCmds extends LinkCmds {

    static final int SCENE_REGISTER = 1;
    static final int SCENE_RESET = 3;
    static final int SCENE_UPDATE_PHONE = 4;

    @Override
    byte[] answer(Call call) throws Exception {
        State state = call.state();
        switch (call.cmdId) {
            case 3110: {
                String phone = CCProtocal.AcquireRegistVerifyCodeRequest.parseFrom(call.body).getPhoneNumber();
                return pin(state, phone, SCENE_REGISTER, state.account(phone) == null ? 0 : -2);
            }
            case 3111: {
                String phone = CCProtocal.AcquireVerifyCodeRequest.parseFrom(call.body).getPhoneNumber();
                return pin(state, phone, AccountCmds.SCENE_LOGIN, state.account(phone) != null ? 0 : -5);
            }
            case 3112: {
                String phone = CCProtocal.AcquireResetPWVerifyCodeRequest.parseFrom(call.body).getPhoneNumber();
                return pin(state, phone, SCENE_RESET, state.account(phone) != null ? 0 : -201);
            }
            case 3131: {
                uid(call);
                String phone = CCProtocal.GetUpdatePhoneVcRequest.parseFrom(call.body).getPhoneNumber();
                return pin(state, phone, SCENE_UPDATE_PHONE, state.account(phone) == null ? 0 : -403);
            }
            case 3102: {
                CCProtocal.RegistRequest req = CCProtocal.RegistRequest.parseFrom(call.body);
                int result = state.account(req.getLoginName()) != null ? -2
                        : !state.takePin(req.getLoginName(), SCENE_REGISTER, req.getVerifyCode()) ? -3 : 0;
                if (result == 0) {
                    state.addAccountMd5(req.getLoginName(), req.getMD5Password());
                }
                return CCProtocal.RegistResponse.newBuilder().setPrimaryResp(AccountCmds.result(result)).setErrorCode(result).build().toByteArray();
            }
            case 3103: {
                CCProtocal.ResetPasswordRequest req = CCProtocal.ResetPasswordRequest.parseFrom(call.body);
                State.Account a = state.account(req.getPhoneNumber());
                check(a != null, AccountCmds.NOT_REGISTERED);
                check(state.takePin(a.phone, SCENE_RESET, req.getVerifyCode()), AccountCmds.WRONG_PASSWORD);
                a.md5Password = req.getMD5Password();
                return CCProtocal.ResetPasswordResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            case 3132: {
                CCProtocal.UpdatePhoneRequest req = CCProtocal.UpdatePhoneRequest.parseFrom(call.body);
                int uid = uid(call);
                check(state.account(req.getPhoneNumber()) == null, -403);
                check(state.takePin(req.getPhoneNumber(), SCENE_UPDATE_PHONE, req.getVerifyCode()), AccountCmds.WRONG_PASSWORD);
                state.changePhone(uid, req.getPhoneNumber());
                return CCProtocal.UpdatePhoneResponse.newBuilder().setPrimaryResp(ok()).build().toByteArray();
            }
            default: {
                // 3143
                CCProtocal.ThirdAuthRequest req = CCProtocal.ThirdAuthRequest.parseFrom(call.body);
                check(state.tokenValid(req.getToken()), -401);
                String name = req.getPlatform() + ":" + req.getUnionId();
                State.Account a = state.account(name);
                if (a == null) {
                    // no password logs it in
                    a = state.addAccountMd5(name, MD5.getMessageDigest(UUID.randomUUID().toString().getBytes()));
                }
                call.server.loggedIn(a.uid, call.conn);
                State.Session s = state.login(a.uid);
                call.bind(a.uid);
                return CCProtocal.AuthResponse.newBuilder().setPrimaryResp(ok()).setUserId(a.uid).setUserName(a.phone)
                        .setSessionKey(ByteString.copyFrom(s.key)).setSessionId(s.id).build().toByteArray();
            }
        }
    }

    /** Issues a code for the phone and scene when result is 0; answers the result. */
    private static byte[] pin(State state, String phone, int scene, int result) {
        if (result == 0) {
            state.issuePin(phone, scene);
        }
        return CCProtocal.AcquireVerifyCodeResponse.newBuilder().setPrimaryResp(AccountCmds.result(result)).build().toByteArray();
    }
}
