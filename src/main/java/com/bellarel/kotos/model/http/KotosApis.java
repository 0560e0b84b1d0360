/*
 * Declares the server's endpoints for Retrofit, which HttpModule turns into one implementation.
 * Each method returns a Flowable that sends the call when subscribed, emits the parsed reply once
 * and completes, or errors on a failed request or a non-2xx status. GET routes pass every value as
 * a String query, and POST routes send a Gson JSON body, apart from postImage's multipart upload;
 * the token header is added by the client, not here. Replies come in the BaseRequest envelope, raw
 * where no bean type is given, or straight as a bean, and makingSave's as an unparsed body.
 */
package com.bellarel.kotos.model.http;

import com.bellarel.kotos.model.bean.AddActionRequest;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.ArticleUploadImagesRequest;
import com.bellarel.kotos.model.bean.ArticleUploadVideoRequest;
import com.bellarel.kotos.model.bean.AttentionBean;
import com.bellarel.kotos.model.bean.BannerBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.BeTeacherRequest;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.BuyRecordBean;
import com.bellarel.kotos.model.bean.CommentListBean;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.DeleteArticleRequest;
import com.bellarel.kotos.model.bean.EditUserHeaderRequest;
import com.bellarel.kotos.model.bean.EditUserNameRequest;
import com.bellarel.kotos.model.bean.EditUserPwdRequest;
import com.bellarel.kotos.model.bean.FindLevelRequest;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.bean.LoginCodeRequest;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.model.bean.MarkingCommentsRequest;
import com.bellarel.kotos.model.bean.MarkingRequest;
import com.bellarel.kotos.model.bean.MessageBean;
import com.bellarel.kotos.model.bean.OrderSnBean;
import com.bellarel.kotos.model.bean.PayCourseOrderRequest;
import com.bellarel.kotos.model.bean.PayProductOrderRequest;
import com.bellarel.kotos.model.bean.PersonalBean;
import com.bellarel.kotos.model.bean.PostImageInfo;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.model.bean.SaveCommentRequest;
import com.bellarel.kotos.model.bean.SaveLevelBean;
import com.bellarel.kotos.model.bean.SaveLevelRequest;
import com.bellarel.kotos.model.bean.ShareStudentRequest;
import com.bellarel.kotos.model.bean.SignDateBean;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.bean.TeacherArticleBean;
import com.bellarel.kotos.model.bean.TeacherUserBean;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.bean.VerifyPhoneBean;
import com.bellarel.kotos.model.bean.VideoEditRequest;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's routes: one per HttpHelper method (plus myArticle), each named after its method
 * under "api/". Query names say what the callers pass.
 */
public interface KotosApis {

    /**
     * System property holding the server's base URL; it is read each time a Retrofit is built.
     */
    String HOST_PROPERTY = "kotos.server";
    /**
     * Used when the system property is unset; it ends in "/" as Retrofit base URLs must, and on a
     * device localhost refers to the device itself.
     */
    String HOST_DEFAULT = "http://localhost:8080/";

    /**
     * Header that carries the stored session token on every call.
     */
    String TOKEN_HEADER = "token";

    /**
     * getRegister and getPwdLogin post the same LoginRequest shape and both reply with a
     * UserLoginBean in the envelope.
     */
    @POST("api/getRegister")
    Flowable<BaseRequest<UserLoginBean>> getRegister(@Body LoginRequest loginRequest);

    @POST("api/getPwdLogin")
    Flowable<BaseRequest<UserLoginBean>> getPwdLogin(@Body LoginRequest loginRequest);

    /**
     * Code login takes its own request type but gives the same UserLoginBean reply as the other
     * logins.
     */
    @POST("api/loginCode")
    Flowable<BaseRequest<UserLoginBean>> loginCode(@Body LoginCodeRequest loginCodeRequest);

    @GET("api/getUserinfo")
    Flowable<BaseRequest<UserLoginBean>> getUserinfo();

    /**
     * The reply is VerifyPhoneBean itself, not the envelope; the query is spelled user_tel, unlike
     * the userId used elsewhere.
     */
    @GET("api/verifyPhone")
    Flowable<VerifyPhoneBean> verifyPhone(@Query("user_tel") String userTel);

    /**
     * Typed as raw BaseRequest, so no bean type is given for any data in the reply; the other raw
     * BaseRequest routes below work the same way.
     */
    @POST("api/bindingTeacher")
    Flowable<BaseRequest> bindingTeacher(@Body BindingRequest bindingRequest);

    @POST("api/beTeacher")
    Flowable<BaseRequest> beTeacher(@Body BeTeacherRequest beTeacherRequest);

    @GET("api/userPersonal")
    Flowable<BaseRequest<PersonalBean>> userPersonal(@Query("userId") String userId);

    /**
     * page and pageSize are strings put into the URL as given: for page "1", pageSize "10" and
     * userId "7" the query reads ?page=1&pageSize=10&userId=7. A null argument is left out of the
     * query.
     */
    @GET("api/friendsList")
    Flowable<BaseRequest<AttentionBean>> friendsList(@Query("page") String page,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("userId") String userId);

    @POST("api/followUsers")
    Flowable<BaseRequest> followUsers(@Body FollowUsersRequest followUsersRequest);

    /**
     * editUserHeader, editUserName and editUserPwd each post a request type of their own and reply
     * in the raw envelope.
     */
    @POST("api/editUserHeader")
    Flowable<BaseRequest> editUserHeader(@Body EditUserHeaderRequest editUserHeaderRequest);

    @POST("api/editUserName")
    Flowable<BaseRequest> editUserName(@Body EditUserNameRequest editUserNameRequest);

    @POST("api/editUserPwd")
    Flowable<BaseRequest> editUserPwd(@Body EditUserPwdRequest editUserPwdRequest);

    /**
     * Paged like friendsList but without userId; the reply's ProductDataBean carries the paging
     * fields such as lastPage.
     */
    @GET("api/getProductList")
    Flowable<BaseRequest<ProductDataBean>> getProductList(@Query("page") String page,
                                                          @Query("pageSize") String pageSize);

    /**
     * Same IntroduceBean reply as getCourseIntroduce, keyed by the product id.
     */
    @GET("api/getProductIntroduce")
    Flowable<BaseRequest<IntroduceBean>> getProductIntroduce(@Query("id") String id);

    /**
     * The reply is OrderSnBean directly, outside the envelope.
     */
    @POST("api/createOrder")
    Flowable<OrderSnBean> createOrder(@Body CreateOrderSnRequest createOrderSnRequest);

    /**
     * Product and course orders are paid through separate routes with separate request types.
     */
    @POST("api/payProductOrder")
    Flowable<BaseRequest> payProductOrder(@Body PayProductOrderRequest payProductOrderRequest);

    @POST("api/payCourseOrder")
    Flowable<BaseRequest> payCourseOrder(@Body PayCourseOrderRequest payCourseOrderRequest);

    /**
     * No parameters; the reply is CourseListBean itself, which has its own msg and statusCode.
     */
    @GET("api/getCourse")
    Flowable<CourseListBean> getCourse();

    @GET("api/getCourseIntroduce")
    Flowable<BaseRequest<IntroduceBean>> getCourseIntroduce(@Query("id") String id);

    /**
     * The type query is passed through as given; the reply is BannerBean, not the envelope.
     */
    @GET("api/getMainBanner")
    Flowable<BannerBean> getMainBanner(@Query("type") String type);

    /**
     * One date per call, unlike findBySlotDate, which takes a start and an end.
     */
    @GET("api/searchInfoByDate")
    Flowable<BaseRequest<DateInfoBean>> searchInfoByDate(@Query("userId") String userId,
                                                         @Query("date") String date);

    /**
     * start and end are sent as the caller formats them; no date conversion happens here.
     */
    @GET("api/findBySlotDate")
    Flowable<SlotDateBean> findBySlotDate(@Query("userId") String userId,
                                          @Query("start") String start,
                                          @Query("end") String end);

    /**
     * The reply is handed to the caller as text, so it comes as a raw body.
     */
    @POST("api/makingSave")
    Flowable<ResponseBody> makingSave(@Body SaveLevelRequest saveLevelRequest);

    /**
     * Posts a body even though it only looks up; the reply comes as SaveLevelBean without the
     * envelope.
     */
    @POST("api/findMaking")
    Flowable<SaveLevelBean> findMaking(@Body FindLevelRequest findLevelRequest);

    /**
     * getArticle, userArticleFollow, seeTodayArticle and myArticle share the same page, pageSize
     * and userId query and the same ArticleBean reply; only the route differs.
     */
    @GET("api/getArticle")
    Flowable<BaseRequest<ArticleBean>> getArticle(@Query("page") String page,
                                                  @Query("pageSize") String pageSize,
                                                  @Query("userId") String userId);

    @GET("api/userArticleFollow")
    Flowable<BaseRequest<ArticleBean>> userArticleFollow(@Query("page") String page,
                                                         @Query("pageSize") String pageSize,
                                                         @Query("userId") String userId);

    @GET("api/seeTodayArticle")
    Flowable<BaseRequest<ArticleBean>> seeTodayArticle(@Query("page") String page,
                                                       @Query("pageSize") String pageSize,
                                                       @Query("userId") String userId);

    @GET("api/myArticle")
    Flowable<BaseRequest<ArticleBean>> myArticle(@Query("page") String page,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("userId") String userId);

    /**
     * The reply is FullStarsStudentBean directly.
     */
    @GET("api/fullStarsStudent")
    Flowable<FullStarsStudentBean> fullStarsStudent(@Query("userId") String userId);

    /**
     * Each part is a multipart field "filedata"; null slots of the array are left out.
     */
    @Multipart
    @POST("api/postImage")
    Flowable<BaseRequest<PostImageInfo>> postImage(@Part MultipartBody.Part[] files);

    /**
     * The body is SignDateBean, so the same class describes what is sent.
     */
    @POST("api/signDate")
    Flowable<BaseRequest> signDate(@Body SignDateBean signDateBean);

    @POST("api/shareStudent")
    Flowable<BaseRequest> shareStudent(@Body ShareStudentRequest shareStudentRequest);

    @POST("api/addAction")
    Flowable<BaseRequest> addAction(@Body AddActionRequest addActionRequest);

    @POST("api/videoEdit")
    Flowable<BaseRequest> videoEdit(@Body VideoEditRequest videoEditRequest);

    /**
     * orderList and notifiList are paged the same way as friendsList, with userId last.
     */
    @GET("api/orderList")
    Flowable<BaseRequest<BuyRecordBean>> orderList(@Query("page") String page,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("userId") String userId);

    @GET("api/notifiList")
    Flowable<BaseRequest<MessageBean>> notifiList(@Query("page") String page,
                                                  @Query("pageSize") String pageSize,
                                                  @Query("userId") String userId);

    @POST("api/delUserArticle")
    Flowable<BaseRequest> delUserArticle(@Body DeleteArticleRequest deleteArticleRequest);

    /**
     * The parameter order differs here: the id comes first and page and pageSize after it, so
     * callers must pass the arguments in this order.
     */
    @GET("api/getCommentList")
    Flowable<BaseRequest<CommentListBean>> getCommentList(@Query("id") String id,
                                                          @Query("page") String page,
                                                          @Query("pageSize") String pageSize);

    /**
     * Comments are posted as SaveCommentRequest and read back through getCommentList.
     */
    @POST("api/saveComment")
    Flowable<BaseRequest> saveComment(@Body SaveCommentRequest saveCommentRequest);

    /**
     * userUploadImages and userUploadVideo send JSON bodies, not multipart parts; only postImage
     * uploads file parts.
     */
    @POST("api/userUploadImages")
    Flowable<BaseRequest> userUploadImages(@Body ArticleUploadImagesRequest articleUploadImagesRequest);

    @POST("api/userUploadVideo")
    Flowable<BaseRequest> userUploadVideo(@Body ArticleUploadVideoRequest articleUploadVideoRequest);

    /**
     * No parameters; the GroupBean reply is read directly.
     */
    @GET("api/getGroupList")
    Flowable<GroupBean> getGroupList();

    /**
     * teacherUserList and teacherArticleList both filter by userId and date; only the article list
     * is paged, and its paging comes after the date.
     */
    @GET("api/teacherUserList")
    Flowable<TeacherUserBean> teacherUserList(@Query("userId") String userId,
                                              @Query("date") String date);

    @GET("api/teacherArticleList")
    Flowable<TeacherArticleBean> teacherArticleList(@Query("userId") String userId,
                                                    @Query("date") String date,
                                                    @Query("page") String page,
                                                    @Query("pageSize") String pageSize);

    /**
     * markingScore and markingComments post separate request types and both reply in the raw
     * envelope.
     */
    @POST("api/markingScore")
    Flowable<BaseRequest> markingScore(@Body MarkingRequest markingRequest);

    @POST("api/markingComments")
    Flowable<BaseRequest> markingComments(@Body MarkingCommentsRequest markingCommentsRequest);
}
