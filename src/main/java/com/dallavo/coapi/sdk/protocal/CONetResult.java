/*
 * Groups the result codes of the SDK's network operations, one enum per operation, each naming the
 * outcomes a caller can branch on, usually a SUCCESS plus specific and catch-all error cases.
 */
package com.dallavo.coapi.sdk.protocal;

public class CONetResult {
    /**
     * Generic two-state outcome for operations that report no specific error cases.
     */
    public enum COCommonResult {
        SUCCESS,
        ERROR,
    }

    public enum COGetRegistVerifyCodeResult {
        SUCCESS,
        ERR_PHONE_HAD_REGISTERED,
        ERR_OTHER,
        ERR_TOKEN,
    }

    public enum CORegisterResult {
        SUCCESS,
        ERR_HAD_REGISTER,
        ERR_INCORRET_VERIFY_CODE,
        ERR_OTHER,
    }

    public enum COGetLoginVerifyCodeResult {
        SUCCESS,
        ERR_PHONE_NO_REGISTER,
        ERR_TOKEN,
        ERR_OTHER,
    }

    /**
     * Login outcomes; ERROR_PWD and ERROR_NO_REGISTER tell a wrong password apart from an
     * unregistered account.
     */
    public enum COLoginResult {
        SUCCESS,
        ERROR_PWD,
        ERROR_NO_REGISTER,
        ERROR_TOKEN,
        ERROR_OTHER,
    }

    public enum COThirdAuthResult {
        SUCCESS,
        ERROR_TOKEN,
        ERROR_OTHER,
    }

    public enum COGetResetVerifyCodeResult {
        SUCCESS,
        ERR_PHONE_NO_REGISTER,
        ERR_TOKEN,
        ERR_OTHER,
    }

    public enum COResetPwdResult {
        SUCCESS,
        ERR_NO_REGISTERED,
        ERR_INCORRET_VERIFY_CODE,
        ERR_TOKEN,
        ERR_OTHER,
    }

    public enum COGetUpdatePhoneVerifyCodeResult {
        SUCCESS,
        ERR_HAD_REGISTER,
        ERR_TOKEN,
        ERR_OTHER,
    }

    public enum COPushMediaResult {
        SUCCESS,
        ERR_DEVICE_DIS_ONLINE,
        ERR_OTHER,
    }

    public enum COSetDevBabyInfoResult {
        SUCCESS,
        ERR_NO_ADMIN,
        ERR_OTHER,
    }

    /**
     * This enum and COCodeBindResult have no SUCCESS constant, so they list only failure outcomes.
     */
    public enum CODelFamilyMemberResult {
        ERR_NO_ADMIN,
        ERR_NO_MEMBER,
        ERR_REQ_FAILED,
    }

    public enum COCodeBindResult {
        ERR_INVALID_CODE,
        ERR_APPID_NO_MATCH,
        ERR_USER_NOT_EXIST,
        ERR_REQ_FAILED,
    }
}
