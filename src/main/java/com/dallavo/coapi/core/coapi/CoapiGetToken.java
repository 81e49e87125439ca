/*
 * Obtains an access token for an app key and secret, retries failed attempts, and stores the token
 * with its expiry time. getToken saves the credentials, checks them only when a callback is set,
 * and hands them to GetTokenService. The anonymous listener parses the expiry, writes token and
 * timestamp through AccStorageUtil and notifies the callback. Empty data or a failure raises
 * tryNum and calls getToken again until MAX_TRY_NUM is reached; then tryNum is reset and the
 * failure is reported.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.GetTokenService;
import com.dallavo.coapi.core.network.response.GetTokenResponse;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.utils.AccStorageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoapiGetToken {

    private final static String TAG = CoapiGetToken.class.getName();

    /**
     * With a limit of 6, the first call plus five retries make six requests in all: failures raise
     * tryNum to 1 through 5, each followed by a retry, and at 6 the check fails and
     * onGetTokenFailed fires.
     */
    private static final int MAX_TRY_NUM = 6;
    /**
     * tryNum counts the attempts of the current request and is reset when that request ends.
     */
    private int tryNum = 0;
    private String appKey, appSecret;

    private OnGetTokenCallBack mOnGetTokenCallBack;
    private GetTokenService mGetTokenService;

    public CoapiGetToken() {
        mGetTokenService = new GetTokenService();
    }

    public void getToken(final String appKey, final String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;

        // Null credentials are rejected only when a callback is set; without one the request is
        // sent as it is.
        if (null != mOnGetTokenCallBack) {
            if (appKey == null) {
                mOnGetTokenCallBack.onGetTokenFailed("appKey == null, please input appKey");
                return;
            }

            if (appSecret == null) {
                mOnGetTokenCallBack.onGetTokenFailed("appSecret == null, please input appSecret");
                return;
            }
        }

        mGetTokenService.getToken(appKey, appSecret, new GetTokenService.OnGetTokenListener() {
            @Override
            public void onSuccess(GetTokenResponse.Data data) {

                Log.d(TAG, "onSuccess");
                if (data != null) {
                    // A reply with data resets the count, so the next request starts with a full
                    // set of attempts.
                    tryNum = 0;
                    String token = data.getToken();
                    int duration = data.getDuration();
                    String expire = data.getExpire();

                    long timeStamp = 0;
                    // The expiry text must match yyyy-MM-dd HH:mm:ss and is read in the default
                    // time zone; if parsing fails, timeStamp stays 0 and that zero is stored with
                    // the token.
                    SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date = sdf.parse(expire);
                        timeStamp = date.getTime();
                        long curTime = System.currentTimeMillis();

                        Log.d(TAG, "expire timeStamp=" + timeStamp + " | curTime=" + curTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Log.d(TAG, "onSuccess: token:%s, duration:%d, expire:%s",
                            token, duration, expire.toString());

                    AccStorageUtil.getInstance().setToken(token, timeStamp);

                    if (null != mOnGetTokenCallBack) {
                        mOnGetTokenCallBack.onGetTokenSuccess(token);
                    }
                } else {
                    Log.e(TAG, "GetTokenResponse.Data == null");
                    tryNum++;
                    if (tryNum < MAX_TRY_NUM) {
                        // 尝试次数还未超出设定次数
                        Log.w(TAG, "data == null, try get token times = " + tryNum);
                        // Retries from empty data and from onFail share the same tryNum, so a mix
                        // of both still stops after six requests.
                        getToken(appKey, appSecret);

                    } else {
                        tryNum = 0;
                        if(null != mOnGetTokenCallBack){
                            mOnGetTokenCallBack.onGetTokenFailed("request success, but data == null.");
                        }
                    }
                }
            }

            @Override
            public void onFail(String failMsg) {
                Log.d(TAG, "onFail:" + failMsg);
                tryNum++;
                if (tryNum < MAX_TRY_NUM) {
                    Log.w(TAG, "try get token times = " + tryNum);
                    // 尝试次数还未超出设定次数
                    getToken(appKey, appSecret);

                } else {
                    tryNum = 0;
                    if (null != mOnGetTokenCallBack) {
                        mOnGetTokenCallBack.onGetTokenFailed("request failed:" + failMsg);
                    }
                }
            }
        });
    }

    public void setOnGetTokenCallback(OnGetTokenCallBack callBack) {
        mOnGetTokenCallBack = callBack;
    }

    public interface OnGetTokenCallBack {
        void onGetTokenSuccess(String token);

        void onGetTokenFailed(String failMsg);
    }
}
