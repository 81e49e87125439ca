/*
 * Asks the IM server for sound-wave URLs, passing an ssid, a password and optional ip, port and
 * openid, and hands the result to one optional listener. The constructor builds a Retrofit client
 * on the IM server URL and binds SoundWaveInterface. getSoundWaveUrl creates the call and
 * startRequest enqueues it; the reply is reduced to a success flag plus url2 and url3. The
 * listener field is read when the reply arrives, and with none set the result is only logged.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.response.SoundWaveResponse;
import com.dallavo.coapi.core.network.service.SoundWaveInterface;
import com.dallavo.coapi.extrasdk.debug.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SoundWaveService {
	private static final String TAG = SoundWaveService.class.getName();
	
	/**
	 * Failures and empty bodies deliver false with both URLs null. A parsed reply delivers its
	 * state check plus url2 and url3, while url is only logged.
	 */
	public interface OnGetSoundWaveListener{
		public void onGetSoundWave(boolean isSuccess, String url2, String url3);
	}
	
	private Retrofit mRetrofit;
    private SoundWaveInterface mSoundWaveInterface;
    private OnGetSoundWaveListener onGetSoundWaveListener;
    
    public SoundWaveService(){
    	mRetrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getImServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    	
    	mSoundWaveInterface = mRetrofit.create(SoundWaveInterface.class);
    }
    
    /**
     * Null Integer arguments are handed to SoundWaveInterface unchanged, which lets callers leave
     * out ip, port or openid.
     */
    public void getSoundWaveUrl(String ssid, String pw, Integer ip, Integer port, Integer openid){
    	Call<SoundWaveResponse> call = mSoundWaveInterface.getSoundWaveUrl(ssid, pw, ip, port, openid);
    	startRequest(call);
    }

    /**
     * Enqueues the call so the method returns at once; the result reaches the listener later from
     * the callback.
     */
    private void startRequest(Call<SoundWaveResponse> call) {
        call.enqueue(new Callback<SoundWaveResponse>() {
            @Override
            public void onResponse(Call<SoundWaveResponse> call, Response<SoundWaveResponse> response) {

                Log.d(TAG, "Request Url:" + call.request().url());
                Log.d(TAG, "message:" + response.message());

                SoundWaveResponse soundWaveResponse = response.body();
                // A null body reports false to the listener, as onFailure does.
                if (soundWaveResponse == null) {
                    if(onGetSoundWaveListener != null)
                    	onGetSoundWaveListener.onGetSoundWave(false, null, null);
                    return;
                }

                Log.d(TAG, "state:%s, url:%s \n url2:%s \n url3:%s",
                        soundWaveResponse.getState(),
                        soundWaveResponse.getUrl(),
                        soundWaveResponse.getUrl2(),
                        soundWaveResponse.getUrl3());
                
                // Only the exact, case-sensitive state "success" gives true. A state of "SUCCESS"
                // or "ok" gives false, yet url2 and url3 are still passed on.
                boolean isSuccess = soundWaveResponse.getState().equals("success");
                
                if(onGetSoundWaveListener != null)
                	onGetSoundWaveListener.onGetSoundWave(isSuccess, soundWaveResponse.getUrl2(), soundWaveResponse.getUrl3());
            }

            @Override
            public void onFailure(Call<SoundWaveResponse> call, Throwable t) {

                // A network error gives false with no URLs, the same values as an empty body, so
                // the listener cannot tell the two apart.
                Log.d(TAG, "onFailure:" + t.getMessage());
                if(onGetSoundWaveListener != null)
                	onGetSoundWaveListener.onGetSoundWave(false, null, null);
            }
        });
    }

	public void setOnGetSoundWaveListener(
			OnGetSoundWaveListener onGetSoundWaveListener) {
		this.onGetSoundWaveListener = onGetSoundWaveListener;
	}
}
