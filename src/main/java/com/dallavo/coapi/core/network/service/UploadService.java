/*
 * Uploads one file as a multipart part to fileUploadOss, with the fixed type query parameter in
 * the path sent on every call.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.UploadFileResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {
    @Multipart
    @POST("fileUploadOss?type=4")
    Call<UploadFileResponse> uploadImage(@Part MultipartBody.Part file);
}
