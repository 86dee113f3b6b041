/*
 * Declares the app's HTTP endpoints for Retrofit; every method returns an RxJava Observable of the
 * raw ResponseBody, so callers such as BasePresenter read the reply themselves. Paths are relative
 * and resolve against the base URL of the Retrofit instance that creates this interface. login,
 * register, sendMessage, getCode, forget and mypic send no token header; every other method
 * carries the caller's token as X-Access-Token. The Observables are cold: Retrofit starts a fresh
 * HTTP call for each subscription and none before it.
 */
package cpt.com.mvp.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {
    @FormUrlEncoded
    @POST("login/login")
    Observable<ResponseBody> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResponseBody> sendMessage(@Field("event") String event, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("login/register")
    Observable<ResponseBody> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("login/forget/code")
    Observable<ResponseBody> getCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("login/forget")
    Observable<ResponseBody> forget(@FieldMap Map<String, Object> map);

    @GET("index/banner")
    Observable<ResponseBody> banner(@Header("X-Access-Token") String token, @Query("type") String type);


    @GET("info/address/list")
    Observable<ResponseBody> getAddressList(@Header("X-Access-Token") String token);


    //鸿利值兑换列表
    @GET("bonus/integer/list")
    Observable<ResponseBody> getIntegerShop(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    //鸿利值兑换商品详情
    @GET("bonus/integer/id")
    Observable<ResponseBody> getIntegerShopDetails(@Header("X-Access-Token") String token, @Query("id") String type);

    /**
     *  鸿利值兑换提交
     * @param token
     * @param addressId  地址id
     * @param id   商品id
     * @return
     */
    @GET("bonus/integer/submit")
    Observable<ResponseBody> getIntegerSubmit(@Header("X-Access-Token") String token, @Query("addressId") String addressId,@Query("id") String id);

    //鸿利值兑换订单
    @GET("box/integer/order")
    Observable<ResponseBody> getIntegerOrder(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);


    /**
     * The int is sent in its string form, so type 0 gives revenue/rule/conf?type=0.
     */
    @GET("revenue/rule/conf")
    Observable<ResponseBody> getRedConfig(@Header("X-Access-Token") String token, @Query("type") int type);


    @FormUrlEncoded
    @POST("order/save")
    Observable<ResponseBody> commitOrder(@Header("X-Access-Token") String token, @Field("id") String id);


    @GET("index/message/list")
    Observable<ResponseBody> getMessageList(@Header("X-Access-Token") String token, @Query("type") int type, @Query("state") int state);

    @GET("index/notice")
    Observable<ResponseBody> getNoticeList(@Header("X-Access-Token") String token, @Query("type") String type);

    @GET("info/user")
    Observable<ResponseBody> getUserInfo(@Header("X-Access-Token") String token);


    /**
     * Each map entry becomes one query pair in the map's iteration order; a null key or value
     * makes Retrofit throw.
     */
    @GET("order/page")
    Observable<ResponseBody> myOrder(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @GET("index/goods/class/one")
    Observable<ResponseBody> getGoodsClass(@Header("X-Access-Token") String token);

    /**
     * The goods list is a form POST rather than a GET, so its filters travel in the body;
     * BasePresenter.getShopList logs them before the call.
     */
    @FormUrlEncoded
    @POST("index/goods/list")
    Observable<ResponseBody> getShopList(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);


    @GET("index/friend")
    Observable<ResponseBody> getFriend(@Header("X-Access-Token") String token);

    @GET("info/friend/list")
    Observable<ResponseBody> getFriendList(@Header("X-Access-Token") String token);

    @GET("info/friend/profit")
    Observable<ResponseBody> friendProfit(@Header("X-Access-Token") String token);

    @GET("team/profit")
    Observable<ResponseBody> teamProfit(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("info/forget/pay/password")
    Observable<ResponseBody> upPayPass(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    @GET("info/fund/log")
    Observable<ResponseBody> getFundLog(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    /**
     * 执行提现
     *
     * @param token       用户token
     * @param bankId
     * @param payPassword
     * @param money
     * @return
     */
    @FormUrlEncoded
    @POST("info/withdrawal")
    Observable<ResponseBody> withdrawal(@Header("X-Access-Token") String token, @Field("bankId") String bankId, @Field("payPassword") String payPassword, @Field("money") String money);

    /**
     * 忘记支付密码更新验证码
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("info/forget/pay/password/code")
    Observable<ResponseBody> sendMassPay(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    /**
     * Same path and signature as getBank; both reach index/bank.
     */
    @GET("index/bank")
    Observable<ResponseBody> getBankInfo(@Header("X-Access-Token") String token);

    //修改昵称
    @FormUrlEncoded
    @POST("info/user/name/update")
    Observable<ResponseBody> updateName(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("order/pay")
    Observable<ResponseBody> createOrder(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    /**
     * BasePresenter.getShopDetails calls this with the goods id as the id query parameter.
     */
    @GET("index/goods/id")
    Observable<ResponseBody> getShopDetails(@Header("X-Access-Token") String token, @Query("id") String id);

    @FormUrlEncoded
    @POST("index/apply/save")
    Observable<ResponseBody> saveApply(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    @GET("index/apply/info")
    Observable<ResponseBody> applyInfo(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index/bank/save")
    Observable<ResponseBody> saveBank(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);


    //上传图片
    @Multipart
    @POST("upload/upload")
    Observable<ResponseBody> locdImage(@Header("X-Access-Token") String token, @Part MultipartBody.Part file);

//修改头像
    @FormUrlEncoded
    @POST("info/user/head/pic/update")
    Observable<ResponseBody> updateUserPic(@Header("X-Access-Token") String token, @Field("pic") String pic);

    /**
     * Carries a fixed query, act=mypic, inside its relative path, sends no token header, and
     * combines a PartMap of named text parts, the kind BasePresenter.toRequestBody builds, with
     * one file part.
     */
    @Multipart
    @POST("settingMgt.do?act=mypic")
    Observable<ResponseBody> mypic(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    //盲盒商品列表
    @GET("box/box/goods/list")
    Observable<ResponseBody> getGoodsList(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @GET("box/order/page")
    Observable<ResponseBody> getboxOrder(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("box/pay")
    Observable<ResponseBody> openBox(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    @GET("bonus/info")
    Observable<ResponseBody> getRedData(@Header("X-Access-Token") String token);

    /**
     * A GET on bonus/open; BasePresenter.startImage forwards its reply under the tag "startImage".
     */
    @GET("bonus/open")
    Observable<ResponseBody> startImage(@Header("X-Access-Token") String token);


    @GET("bonus/share")
    Observable<ResponseBody> share(@Header("X-Access-Token") String token);

    @FormUrlEncoded
    @POST("bonus/save")
    Observable<ResponseBody> saveRed(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    /**
     * Same path and parameter shape as getFundLog; BasePresenter.getLog calls this one.
     */
    @GET("info/fund/log")
    Observable<ResponseBody> getLog(@Header("X-Access-Token") String token, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/query/logistics")
    Observable<ResponseBody> logistics(@Header("X-Access-Token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("order/remind")
    Observable<ResponseBody> remind(@Header("X-Access-Token") String token, @Field("id") String id);

    @POST("info/helpCenter")
    Observable<ResponseBody> helpCenter(@Header("X-Access-Token") String token);

    /**
     * Same shape as helpCenter: an empty POST with the token header only.
     */
    @POST("info/myService")
    Observable<ResponseBody> myService(@Header("X-Access-Token") String token);


    //保存地址
    @FormUrlEncoded
    @POST("info/address/save")
    Observable<ResponseBody> saveAddress(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    //修改地址
    @FormUrlEncoded
    @POST("info/address/edit")
    Observable<ResponseBody> editAddress(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    //保存生日
    @FormUrlEncoded
    @POST("info/birthday/update")
    Observable<ResponseBody> upUserData(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    //删除地址
    @FormUrlEncoded
    @POST("info/address/del")
    Observable<ResponseBody> delAddess(@Header("X-Access-Token") String token, @Field("id") String id);

    /**
     * Duplicate route of getBankInfo; BasePresenter.getBank uses this name.
     */
    @GET("index/bank")
    Observable<ResponseBody> getBank(@Header("X-Access-Token") String token);

    //红利值兑换
    @FormUrlEncoded
    @POST("order/point/exchange/pay")
    Observable<ResponseBody> exchangePay(@Header("X-Access-Token") String token, @Field("goodsId") String id);




    /**
     * 设置支付密码
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("info/pay/password/set")
    Observable<ResponseBody> setPayPass(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    /**
     * feeback and feedback differ only by path, info/feeback versus info/feedback/commit; both
     * take the token and a form map.
     */
    @FormUrlEncoded
    @POST("info/feeback")
    Observable<ResponseBody> feeback(@Header("X-Access-Token") String token,@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("info/feedback/commit")
    Observable<ResponseBody> feedback(@Header("X-Access-Token") String token,@FieldMap Map<String, Object> map);

    @GET("bonus/two/bonus")
    Observable<ResponseBody> getbonusInfo(@Header("X-Access-Token") String token);

    @GET("bonus/list")
    Observable<ResponseBody> getRedTaskList(@Header("X-Access-Token") String token);

    @FormUrlEncoded
    @POST("order/mine/collage")
    Observable<ResponseBody> getMyTarm(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    //提交订单
    @FormUrlEncoded
    @POST("vip/pay")
    Observable<ResponseBody> commitVipPay(@Header("X-Access-Token") String token, @FieldMap Map<String, Object> map);

    //自动拼团
    @POST("info/auto/collage")
    Observable<ResponseBody> collage(@Header("X-Access-Token") String token);

    /**
     * A GET with only the token header; any settings come back in the raw body.
     */
    @GET("vip/conf")
    Observable<ResponseBody> getVipConfig(@Header("X-Access-Token") String token);
}
