/*
 * Uploads one image file as a multipart form to a fixed upload server and reports the outcome
 * through a callback. Each uploadImage call builds its own Retrofit client and UploadService,
 * wraps the file in a part named "file" under the file's own name, and enqueues the request.
 * Success follows the HTTP status, and a transport failure gives false with no response.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.network.response.UploadFileResponse;
import com.dallavo.coapi.core.network.service.UploadService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadFile {
    public interface UploadResultCallBack {
        void onUploadResult(boolean success, UploadFileResponse uploadFileResponse);
    }

    private static final String TAG = UploadFile.class.getName();

    public void uploadImage(File file, final UploadResultCallBack uploadResultCallBack) {
        Log.d(TAG, file.getPath());
        // A missing file is only logged; the method still builds and sends the request.
        if (!file.exists()) {
            Log.d(TAG, "上传的图片不存在");
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://upload.example:3001/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        UploadService service = retrofit.create(UploadService.class);
        String fileKey = "file";
        // RequestBody.create with a File reads the contents when OkHttp writes the body, not at
        // this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8;"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(fileKey, file.getName(), requestFile);
        Call<UploadFileResponse> call = service.uploadImage(part);
        call.enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                // Success follows the HTTP status; res is null when the server answers with an error
                // status.
                UploadFileResponse res = response.body();
                // With an error status res is null, so Gson logs the text "null" here.
                Log.d(TAG, "upload success %s", new Gson().toJson(res));
                if (null != uploadResultCallBack) {
                    uploadResultCallBack.onUploadResult(response.isSuccessful(), res);
                }
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                String str = t.getMessage();
                // The callback is optional; the throwable's message goes only to the log.
                if (null != uploadResultCallBack) {
                    uploadResultCallBack.onUploadResult(false, null);
                }
                Log.d(TAG, "upload fail %s", str);
            }
        });
    }
}
