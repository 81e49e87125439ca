/*
 * Retrofit service that posts JSON bodies to fetch the family circle members or to delete one
 * member.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.FamilyCircleResponse;
import com.dallavo.coapi.core.network.response.FamilyDelResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FamilyCircleInterface {
    /**
     * Both paths begin with a slash, so Retrofit resolves them from the host root and drops any
     * path in the base URL.
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("/im/get_homes_circle")
    Call<FamilyCircleResponse> getFamilyMembers(@Body RequestBody body);

    //del_home_member
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("/im/del_home_member")
    Call<FamilyDelResponse> delFamilyMember(@Body RequestBody body);
}
