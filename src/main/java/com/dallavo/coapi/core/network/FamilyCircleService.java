/*
 * Wraps two JSON-over-HTTP calls to the IM server for a device's family circle: listing its
 * members and removing one. Each method fills a request bean, serializes it with Gson into a UTF-8
 * JSON body, and sends it through the Retrofit interface built once in the constructor. Both
 * methods return at once, and the outcome reaches a caller-supplied callback later. Listing
 * reports failures as plain text, while deletion maps them to the DEL_RESULT_* codes so a caller
 * can tell a missing member from an admin refusal or a failed request.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.FamilyDelMemberBean;
import com.dallavo.coapi.core.network.bean.FamilyGetMemberBean;
import com.dallavo.coapi.core.network.response.FamilyCircleResponse;
import com.dallavo.coapi.core.network.response.FamilyDelResponse;
import com.dallavo.coapi.core.network.service.FamilyCircleInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FamilyCircleService {
    /**
     * Error codes handed to OnDelFamilyMemberCallback.onError. Success is reported through
     * onSuccess() instead, so onError only ever receives codes 2 to 4.
     */
    public static final int DEL_RESULT_SUCCESS = 1;
    public static final int DEL_RESULT_NO_MEMBER = 2;
    public static final int DEL_RESULT_NO_ADMIN = 3;
    public static final int DEL_RESULT_REQ_FAILED = 4;


    private static final String TAG = FamilyCircleService.class.getName();
    Retrofit mRetrofit;
    FamilyCircleInterface mFamilyCircleInterface;
    Gson mGson = new Gson();

    /**
     * Both requests share this one Retrofit client and interface, whose base URL is read from
     * COUrlConfig when the service is constructed.
     */
    public FamilyCircleService() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getImServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mFamilyCircleInterface = mRetrofit.create(FamilyCircleInterface.class);
    }

    /**
     * A null callback is allowed: every use of it is guarded, so the request still goes out and
     * its result is only logged.
     */
    public void getFamilyMembers(int uid, int deviceId, OnGetFamilyMemberCallback callback) {
        FamilyGetMemberBean bean = new FamilyGetMemberBean();
        bean.setUid(uid);
        bean.setDevice_id(deviceId);

        String strRequestBean = mGson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strRequestBean);

        Call<FamilyCircleResponse> getMember = mFamilyCircleInterface.getFamilyMembers(requestBody);
        getMember.enqueue(new Callback<FamilyCircleResponse>() {
            @Override
            public void onResponse(Call<FamilyCircleResponse> call, Response<FamilyCircleResponse> response) {
                // Retrofit leaves body() null for non-2xx replies as well as empty ones, so the
                // HTTP code is put in the error text, for example "request failed: code=500".
                if (response.body() == null) {
                    Log.d(TAG, "onResponse code=" + response.code());
                    if (callback != null) {
                        callback.onError("request failed: code=" + response.code());
                    }
                    return;
                }
                // A non-zero status is an error, and its reply carries no data.
                String msg = response.body().getMsg();
                int status = response.body().getStatus();
                if (status != 0) {
                    Log.d(TAG, "status=" + status + " | msg=" + msg);
                    if (callback != null) {
                        callback.onError("status=" + status + " | msg=" + msg);
                    }
                    return;
                }
                // Only status 0 reaches this point, and the admin value and member list are both
                // read from the same data object and passed to onSuccess together.
                int admin = response.body().getData().getAdmin();
                Log.d(TAG, "status=" + status + " | msg=" + msg + " | admin=" + admin);

                if (callback != null) {
                    callback.onSuccess(admin, response.body().getData().getMembers());
                }
            }

            @Override
            public void onFailure(Call<FamilyCircleResponse> call, Throwable t) {
                // Transport failures such as no connection or a timeout end up here, and the
                // throwable's message is forwarded unchanged.
                Log.d(TAG, "onFailure" + t.getMessage());
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        });
    }


    /**
     * Unlike getFamilyMembers, callBack is invoked without null checks, so it must not be null.
     */
    public void delFamilyMember(final int uid, final int deviceId, final int memberId, final OnDelFamilyMemberCallback callBack) {
        FamilyDelMemberBean bean = new FamilyDelMemberBean();
        bean.setUid(uid);
        bean.setDevice_id(deviceId);
        bean.setMember_id(memberId);

        String strRequestBean = mGson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strRequestBean);

        Call<FamilyDelResponse> addMember = mFamilyCircleInterface.delFamilyMember(requestBody);
        addMember.enqueue(new Callback<FamilyDelResponse>() {
            @Override
            public void onResponse(Call<FamilyDelResponse> call, Response<FamilyDelResponse> response) {
                FamilyDelResponse delResponse = response.body();
                if (delResponse == null) {
                    Log.d(TAG, "onResponse code=" + response.code());
                    callBack.onError(DEL_RESULT_REQ_FAILED, "request failed: code=" + response.code());
                    return;
                }
                Log.d(TAG, "onResponse" + delResponse.toString());
                // Outcomes map as follows: status 0 with result 1 calls onSuccess; status 0 with
                // any other result gives onError(2, "no member"); status -1 gives code 3; any
                // other status gives code 4 with the server's msg. For example, a reply with
                // status 0 and result 0 yields onError(2, "no member").
                if (delResponse.getStatus() == 0) {
                    if (delResponse.getData().getResult() == 1) {
                        callBack.onSuccess();
                    } else {
                        callBack.onError(DEL_RESULT_NO_MEMBER, "no member");
                    }
                } else if (delResponse.getStatus() == -1) {
                    // The ids are put into the message so the caller can see which member, user
                    // and device the refusal concerns.
                    callBack.onError(DEL_RESULT_NO_ADMIN, "memberId(" + memberId + ") is no uid(" + uid + ")'s member. deviceId=" + deviceId);
                } else {
                    callBack.onError(DEL_RESULT_REQ_FAILED, "reqeust success, but status=" + delResponse.getStatus() + " | msg=" + delResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<FamilyDelResponse> call, Throwable t) {
                Log.d(TAG, "onFailure" + t.getMessage());
                callBack.onError(DEL_RESULT_REQ_FAILED, "request failed: " + t.getMessage());
            }
        });
    }


    /**
     * Receives the admin value and member list on success, or one error string for HTTP, status or
     * transport failures.
     */
    public interface OnGetFamilyMemberCallback {
        public void onSuccess(int admin, List<FamilyCircleResponse.FamilyMember> members);

        public void onError(String errMsg);
    }

    /**
     * onError's code is one of the DEL_RESULT_* constants.
     */
    public interface OnDelFamilyMemberCallback {
        public void onSuccess();

        public void onError(int code, String errMsg);
    }
}
