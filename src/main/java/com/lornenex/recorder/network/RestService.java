/*
 * Retrofit interface declaring the HTTP calls the recorder makes. Each method returns an RxJava 1
 * Observable that emits the whole retrofit Response, so a non-2xx reply arrives as a normal
 * emission and callers must check the status code and body themselves. Relative paths resolve
 * against the base URL given when the Retrofit instance is built. The exception is uploadFile,
 * which takes a full URL on each call.
 */
package com.lornenex.recorder.network;

import com.lornenex.recorder.model.MobileRequestObject;
import com.lornenex.recorder.model.ResponseDefault;
import com.lornenex.recorder.model.ResponseDefault2;
import com.lornenex.recorder.model.credit.ResponseCredit;
import com.lornenex.recorder.model.credit.ResponseTempLang;
import com.lornenex.recorder.model.login.Auth;
import com.lornenex.recorder.model.logs.LogsRequest;
import com.lornenex.recorder.model.logs.LogsRespons;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.searchPlayerTeam.PlayerTeamData;
import com.lornenex.recorder.model.sellersId.SellersIdResponse;
import com.lornenex.recorder.model.stream.StreamLink;
import com.lornenex.recorder.model.uploadFile.ResponseUploadFile;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RestService {
    /**
     * The converter serializes the raw Map body, so its keys become the field names of the login
     * request.
     */
    @POST("auth/login")
    Observable<Response<Auth>> getAuthorization(@Body Map map);

    @GET("recorder/online-playlist")
    Observable<Response<ResponseUploadFile>> createPlaylist(@Query("guid") String guid, @Query("index_end") String index_end);

    /**
     * searchMatch, searchTeam, createTeam and createMatch all post to the same data path with a
     * token header. The MobileRequestObject contents decide the operation, and only the declared
     * reply type differs.
     */
    @POST("data")
    Observable<Response<List<FoundMatch>>> searchMatch(@Header("x-auth-token") String token, @Body MobileRequestObject data);

    @POST("data")
    Observable<Response<PlayerTeamData>> searchTeam(@Header("x-auth-token") String token, @Body MobileRequestObject data);

    /**
     * Object as the reply type leaves the body untyped, so the caller must inspect whatever
     * structure the converter produces.
     */
    @POST("data")
    Observable<Response<Object>> createTeam(@Header("x-auth-token") String token, @Body MobileRequestObject data);

    @POST("data")
    Observable<Response<Object>> createMatch(@Header("x-auth-token") String token, @Body MobileRequestObject data);

    /**
     * The parameter named quid is sent under the query key guid. Retrofit drops a query parameter
     * whose String value is null. titres is a primitive boolean, so it is always sent as true or
     * false.
     */
    @GET("recorder/online-start")
    Observable<Response<ResponseUploadFile>> getOnlineStart(@Query("sport_id") String sport_id, @Query("match_id") String match_id, @Query("half") String half, @Query("guid") String quid, @Query("quality") String quality, @Query("user_id") String user_id, @Query("client_type") String client_type, @Query("titres") boolean titres);

    @GET("recorder/online-stop")
    Observable<Response<ResponseUploadFile>> getOnlineStop(@Query("guid") String quid);

    @GET("screen_zw/match/PeriodEdit")
    Observable<Response<ResponseUploadFile>> periodEdit(@Query("match_id") int match_id, @Query("value") int value);

    @GET("recorder/set-whistle")
    Observable<Response<ResponseUploadFile>> setWhistle(@Query("guid") String guid, @Query("start_ms") String start_ms);

    @Multipart
    @POST("recorder/upload-file")
    Observable<Response<ResponseUploadFile>> uploadFileOld(@Part("sport_id") RequestBody sport_id, @Part("match_id") RequestBody match_id, @Part("half") RequestBody half, @Part("guid") RequestBody quid, @Part MultipartBody.Part fileContents);

    @Multipart
    @POST
    Observable<Response<ResponseUploadFile>> uploadFile(@Url String url, @Part("guid") RequestBody guid, @Part("number") RequestBody number, @Part("end") RequestBody end, @Part("end_of_game") RequestBody end_of_game, @Part MultipartBody.Part fileContents);

    /**
     * force_remove is a primitive, so it is always present in the query, unlike the String
     * parameters, which vanish when null.
     */
    @GET("Streamer/MergeSegments")
    Observable<Response<ResponseDefault2>> ftpMergeSegments(@Query("sport_id") String sport_id, @Query("match_id") String match_id, @Query("half") String half, @Query("abc") String abc, @Query("quality") String quality, @Query("user_id") String user_id, @Query("force_remove") boolean force_remove);

    @GET("Streamer/TransformSegment")
    Observable<Response<ResponseDefault2>> ftpSegmentUploads(@Query("logo_id") String logo_id, @Query("sport_id") String sport_id, @Query("match_id") String match_id, @Query("half") String half, @Query("abc") String abc, @Query("quality") String quality, @Query("filename") String filename);

    /**
     * sentMessage and fetchSellersID each come in two overloads. One is a GET on api with named
     * query parameters. The other is a multipart POST to api/index.php whose part names are the
     * keys of the map.
     */
    @GET("api")
    Observable<Response<ResponseDefault>> sentMessage(@Query("api") String api, @Query("key") String key, @Query("senderId") String senderId, @Query("receiverId") String receiverId, @Query("subject") String subject, @Query("body") String body);

    @Multipart
    @POST("api/index.php")
    Observable<Response<ResponseDefault>> sentMessage(@PartMap Map<String, RequestBody> partMap);

    @GET("api")
    Observable<Response<SellersIdResponse>> fetchSellersID(@Query("api") String api, @Query("key") String key, @Query("email") String email);

    @Multipart
    @POST("api/index.php")
    Observable<Response<SellersIdResponse>> fetchSellersID(@PartMap Map<String, RequestBody> partMap);

    /**
     * Retrofit writes one part named urls for each element of the urls list. Each
     * MultipartBody.Part in files is added as built by the caller.
     */
    @Multipart
    @POST("files")
    Observable<Response<ResponseDefault2>> uploadProtocols(@Header("x-auth-token") String token, @Part("sport_id") RequestBody sport_id, @Part("match_id") RequestBody match_id, @Part("filetype") RequestBody filetype, @Part("urls") List<RequestBody> urls, @Part List<MultipartBody.Part> files);

    @GET("screen_m/api/GetLanguages")
    Observable<Response<ResponseCredit>> getLanguages();

    @GET("screen_m/api/GetTemplates")
    Observable<Response<ResponseTempLang>> getTemplates();

    /**
     * The caller supplies the Content-Type header on each call instead of having it fixed in the
     * declaration.
     */
    @POST("screen_m/api/UpdateSettings")
    Observable<Response<ResponseCredit>> setCreditData(@Header("Content-Type") String contentType, @Body Map<String, Object> map);

    /**
     * setLinkOfStream and getLinkOfStream pair up on online/set and online/get, both with a token
     * header. Only the get side returns a typed StreamLink.
     */
    @POST("online/set")
    Observable<Response<ResponseDefault2>> setLinkOfStream(@Header("x-auth-token") String token, @Body Map<String, Object> map);

    @POST("online/get")
    Observable<Response<StreamLink>> getLinkOfStream(@Header("x-auth-token") String token, @Body Map<String, Object> map);

    /**
     * Unlike the data and online calls, this JSON post sends no x-auth-token header.
     */
    @POST("api/logs")
    Observable<Response<LogsRespons>> sentLog(@Body LogsRequest logsRequest);

}
