/*
 * Declares the Retrofit calls for the ad service: getAD posts with two fixed headers plus per-call
 * gid and code headers, and update posts a form-encoded pair of integers.
 */
package com.norretia.imgeditor.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADRequest {

    /**
     * The fixed headers are sent on every getAD request.
     */
    @Headers({
            "username:sample_user",
            "aid:YOUR_APP_ID"
    })
    @POST("api/app/")
    Call<ResponseBody> getAD(@Header("gid") String gid, @Header("code") int code);

    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid, @Field("zt") int zt);

}
