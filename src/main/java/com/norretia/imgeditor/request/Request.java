/*
 * Declares Retrofit POST calls for sticker data: getSticker sends a classid form field, the other
 * two send no fields, and each returns the raw ResponseBody for the caller to parse.
 */
package com.norretia.imgeditor.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Request {

    @FormUrlEncoded
    @POST("api/app/koutu/tietu/")
    Call<ResponseBody> getSticker(@Field("classid") String classid);

    @POST("api/app/koutu/tietu/class/info/")
    Call<ResponseBody> getStickerInfo();

    @POST("api/app/koutu/tietu/class/")
    Call<ResponseBody> getStickerType();

}
