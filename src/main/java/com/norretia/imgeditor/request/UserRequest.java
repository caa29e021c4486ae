/*
 * Declares form-encoded POST requests for a Retrofit client; a Retrofit instance implements this
 * interface and resolves each relative path, such as api/app/user/ or router/rest, against its
 * base URL. Each argument becomes a name=value pair in the request body under its @Field name, and
 * each method returns the raw ResponseBody for the caller to parse. Many methods share the path
 * api/app/user/, so the only thing that tells their requests apart is the action value and the set
 * of fields the caller supplies. A returned Call sends nothing until it is executed or enqueued,
 * and a single Call can run only once.
 */
package com.norretia.imgeditor.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRequest {

    /**
     * Retrofit leaves out a field whose String value is null, so passing null drops that pair from
     * the body instead of sending it.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao,
                             @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByPhone(@Field("action") String action, @Field("bao") String bao,
                                    @Field("tel") String tel, @Field("checked") String checked);

    /**
     * The deviceId parameter is sent under the field name shebei, as in register, registerNoPwd
     * and getUserInfoByDeviceId; renaming the parameter changes nothing in the request, and only
     * the annotation value does.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao,
                                    @Field("openid") String openid, @Field("shebei") String deviceId,
                                    @Field("site") String site);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action, @Field("bao") String bao,
                                @Field("username") String username, @Field("password") String password,
                                @Field("shebei") String deviceId);

    /**
     * Sends the same five fields as register, password included, so a request from this method
     * differs from one made by register only in the values the caller passes, such as action.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> registerNoPwd(@Field("action") String action, @Field("bao") String bao,
                                     @Field("username") String username, @Field("password") String password,
                                     @Field("shebei") String deviceId);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao,
                                   @Field("openid") String openid, @Field("openname") String openName,
                                   @Field("uid") String uid, @Field("site") String site);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> unBindThird(@Field("action") String action, @Field("bao") String bao,
                                   @Field("openid") String openid, @Field("uid") String uid,
                                   @Field("site") String site);

    /**
     * The phone number is sent as mobile here but as tel in loginByPhone, getCode and
     * updateUserInfo, so each method's annotation decides the field name.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> update(@Field("action") String action, @Field("bao") String bao,
                              @Field("username") String username, @Field("password") String password,
                              @Field("mobile") String mobile, @Field("uid") String uid);
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action, @Field("bao") String bao,
                              @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao,
                              @Field("uid") String uid);

    /**
     * Unlike the calls to api/app/user/, this one sends no action or bao field; the annotation
     * spellings appvison and appqudao are what appear in the body, whatever the Java parameters
     * are called.
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name, @Field("tel") String tel,
                                @Field("context") String context, @Field("appname") String appName,
                                @Field("appvison") String appVison, @Field("appqudao") String appQudao);

    /**
     * The int values money and classid are written as decimal text, so money 10 becomes money=10;
     * queryGold uses the same path and sends only action and uid.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action, @Field("uid") String uid,
                               @Field("money") int money, @Field("classid") int classId);

    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action, @Field("uid") String uid);

    /**
     * sign and signList send only uid, each to its own path, so these requests carry no action
     * field.
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Field("bao") String bao, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getCode(@Field("action") String action, @Field("bao") String bao,
                               @Field("tel") String tel);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> resetPwd(@Field("action") String action, @Field("bao") String bao,
                                @Field("uid") String uid, @Field("password") String pwd,
                                @Field("oldpassword") String oldPwd);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao,
                                             @Field("shebei") String deviceId);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action, @Field("bao") String bao,
                                      @Field("uid") String uid, @Field("sex") int sex, @Field("userpic") String userpic,
                                      @Field("name") String name, @Field("tel") String tel);

    /**
     * Targets router/rest instead of api/app; the caller must compute method, app_key,
     * sign_method, sign, timestamp, format and v, since this interface only copies them into the
     * form. has_coupon is sent as true or false and page_no as decimal text.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method, @Field("app_key") String app_key,
                                    @Field("sign_method") String sign_method, @Field("sign") String sign,
                                    @Field("timestamp") String timestamp, @Field("format") String format,
                                    @Field("v") String v, @Field("adzone_id") String adzone_id,
                                    @Field("q") String q, @Field("has_coupon") boolean has_coupon,
                                    @Field("sort") String sort, @Field("page_no") int page_no);

    /**
     * The two getGoodsDetail overloads share a name and a path and differ only in argument count:
     * nine arguments pick this item_id and activity_id form, and eight pick the num_iids form
     * below.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String app_key,
                                      @Field("sign_method") String sign_method, @Field("sign") String sign,
                                      @Field("timestamp") String timestamp, @Field("format") String format,
                                      @Field("v") String v, @Field("item_id") String item_id,
                                      @Field("activity_id") String activity_id);

    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String app_key,
                                      @Field("sign_method") String sign_method, @Field("sign") String sign,
                                      @Field("timestamp") String timestamp, @Field("format") String format,
                                      @Field("v") String v, @Field("num_iids") String num_iids);

    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao") String bao);

    /**
     * Posts bao, tuji, uid, context and qudao to api/app/user/haoping/; uploadCommentImg below
     * posts to a different path and sends action in place of tuji and qudao.
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji,
                                     @Field("uid") String uid, @Field("context") String context,
                                     @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao,
                                        @Field("uid") String uid, @Field("context") String context);

}
