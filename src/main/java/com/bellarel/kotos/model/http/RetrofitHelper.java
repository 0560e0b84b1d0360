/*
 * Adapts the KotosApis service to the HttpHelper interface. Each method passes its arguments,
 * unchanged and in the same order, to the KotosApis method of the same name and returns the
 * Flowable it gets back. makingSave is the only method that changes the reply: it maps the raw
 * ResponseBody to its text. The one piece of state is the kotosApis reference set by the
 * constructor. Replies come in two forms: a BaseRequest wrapper, sometimes untyped, or a bean type
 * returned directly.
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

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * HttpHelper over the KotosApis routes. Arguments are passed on in the order the callers pass them:
 * the parameter names here say what the callers mean (e.g. friendsList gets page, pageSize,
 * userId).
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Set only in the constructor and never reassigned in this class, so every call in this class
     * goes through the same KotosApis instance.
     */
    private KotosApis kotosApis;

    /**
     * Injection supplies the KotosApis instance, so this helper never builds a Retrofit service
     * itself.
     */
    @Inject
    public RetrofitHelper(KotosApis kotosApis) {
        this.kotosApis = kotosApis;
    }

    /**
     * Register and password login send the same LoginRequest type to different routes. Both reply
     * with a BaseRequest wrapping UserLoginBean, as do loginCode and getUserinfo.
     */
    @Override
    public Flowable<BaseRequest<UserLoginBean>> getRegister(LoginRequest loginRequest) {
        return kotosApis.getRegister(loginRequest);
    }

    @Override
    public Flowable<BaseRequest<UserLoginBean>> getPwdLogin(LoginRequest loginRequest) {
        return kotosApis.getPwdLogin(loginRequest);
    }

    @Override
    public Flowable<BaseRequest<UserLoginBean>> loginCode(LoginCodeRequest loginCodeRequest) {
        return kotosApis.loginCode(loginCodeRequest);
    }

    @Override
    public Flowable<BaseRequest<UserLoginBean>> getUserinfo() {
        return kotosApis.getUserinfo();
    }

    /**
     * Unlike the login calls, the reply type here is VerifyPhoneBean itself, not a BaseRequest
     * wrapper.
     */
    @Override
    public Flowable<VerifyPhoneBean> verifyPhone(String userTel) {
        return kotosApis.verifyPhone(userTel);
    }

    /**
     * The raw BaseRequest reply carries no typed payload. The same holds for every write call
     * below that returns a plain BaseRequest.
     */
    @Override
    public Flowable<BaseRequest> bindingTeacher(BindingRequest bindingRequest) {
        return kotosApis.bindingTeacher(bindingRequest);
    }

    @Override
    public Flowable<BaseRequest> beTeacher(BeTeacherRequest beTeacherRequest) {
        return kotosApis.beTeacher(beTeacherRequest);
    }

    @Override
    public Flowable<BaseRequest<PersonalBean>> userPersonal(String userId) {
        return kotosApis.userPersonal(userId);
    }

    /**
     * Paging values travel as strings, not numbers. Their order is page, pageSize, then userId.
     */
    @Override
    public Flowable<BaseRequest<AttentionBean>> friendsList(String page, String pageSize, String userId) {
        return kotosApis.friendsList(page, pageSize, userId);
    }

    @Override
    public Flowable<BaseRequest> followUsers(FollowUsersRequest followUsersRequest) {
        return kotosApis.followUsers(followUsersRequest);
    }

    @Override
    public Flowable<BaseRequest> editUserHeader(EditUserHeaderRequest editUserHeaderRequest) {
        return kotosApis.editUserHeader(editUserHeaderRequest);
    }

    @Override
    public Flowable<BaseRequest> editUserName(EditUserNameRequest editUserNameRequest) {
        return kotosApis.editUserName(editUserNameRequest);
    }

    @Override
    public Flowable<BaseRequest> editUserPwd(EditUserPwdRequest editUserPwdRequest) {
        return kotosApis.editUserPwd(editUserPwdRequest);
    }

    /**
     * Takes only the two paging values and no user id, unlike the other paged lists.
     */
    @Override
    public Flowable<BaseRequest<ProductDataBean>> getProductList(String page, String pageSize) {
        return kotosApis.getProductList(page, pageSize);
    }

    @Override
    public Flowable<BaseRequest<IntroduceBean>> getProductIntroduce(String id) {
        return kotosApis.getProductIntroduce(id);
    }

    /**
     * The order reply comes back as OrderSnBean directly. Product and course payments each use
     * their own request type.
     */
    @Override
    public Flowable<OrderSnBean> createOrder(CreateOrderSnRequest createOrderSnRequest) {
        return kotosApis.createOrder(createOrderSnRequest);
    }

    @Override
    public Flowable<BaseRequest> payProductOrder(PayProductOrderRequest payProductOrderRequest) {
        return kotosApis.payProductOrder(payProductOrderRequest);
    }

    @Override
    public Flowable<BaseRequest> payCourseOrder(PayCourseOrderRequest payCourseOrderRequest) {
        return kotosApis.payCourseOrder(payCourseOrderRequest);
    }

    /**
     * Takes no arguments, and the reply is CourseListBean without a BaseRequest wrapper.
     */
    @Override
    public Flowable<CourseListBean> getCourse() {
        return kotosApis.getCourse();
    }

    @Override
    public Flowable<BaseRequest<IntroduceBean>> getCourseIntroduce(String id) {
        return kotosApis.getCourseIntroduce(id);
    }

    /**
     * The type string is passed through unchecked.
     */
    @Override
    public Flowable<BannerBean> getMainBanner(String type) {
        return kotosApis.getMainBanner(type);
    }

    @Override
    public Flowable<BaseRequest<DateInfoBean>> searchInfoByDate(String userId, String date) {
        return kotosApis.searchInfoByDate(userId, date);
    }

    /**
     * The range bounds follow the user id in the order start, end.
     */
    @Override
    public Flowable<SlotDateBean> findBySlotDate(String userId, String start, String end) {
        return kotosApis.findBySlotDate(userId, start, end);
    }

    /**
     * The reply is handed on as its text.
     */
    @Override
    public Flowable<String> makingSave(SaveLevelRequest saveLevelRequest) {
        // map runs once per reply, turning the body into the String the caller subscribes to.
        // Because apply may throw, a read failure reaches subscribers as an onError rather than
        // escaping the stream.
        return kotosApis.makingSave(saveLevelRequest).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody body) throws Exception {
                // OkHttp's string() reads the whole body into memory and closes it, so the body
                // can only be consumed once.
                return body.string();
            }
        });
    }

    /**
     * The reply is SaveLevelBean itself, while makingSave's reply is handed on as text.
     */
    @Override
    public Flowable<SaveLevelBean> findMaking(FindLevelRequest findLevelRequest) {
        return kotosApis.findMaking(findLevelRequest);
    }

    /**
     * getArticle, userArticleFollow and seeTodayArticle share one signature and reply type. They
     * differ only in which KotosApis route they call.
     */
    @Override
    public Flowable<BaseRequest<ArticleBean>> getArticle(String page, String pageSize, String userId) {
        return kotosApis.getArticle(page, pageSize, userId);
    }

    @Override
    public Flowable<BaseRequest<ArticleBean>> userArticleFollow(String page, String pageSize, String userId) {
        return kotosApis.userArticleFollow(page, pageSize, userId);
    }

    @Override
    public Flowable<BaseRequest<ArticleBean>> seeTodayArticle(String page, String pageSize, String userId) {
        return kotosApis.seeTodayArticle(page, pageSize, userId);
    }

    @Override
    public Flowable<FullStarsStudentBean> fullStarsStudent(String userId) {
        return kotosApis.fullStarsStudent(userId);
    }

    /**
     * The multipart parts array goes out exactly as the caller built it.
     */
    @Override
    public Flowable<BaseRequest<PostImageInfo>> postImage(MultipartBody.Part[] files) {
        return kotosApis.postImage(files);
    }

    @Override
    public Flowable<BaseRequest> signDate(SignDateBean signDateBean) {
        return kotosApis.signDate(signDateBean);
    }

    @Override
    public Flowable<BaseRequest> shareStudent(ShareStudentRequest shareStudentRequest) {
        return kotosApis.shareStudent(shareStudentRequest);
    }

    @Override
    public Flowable<BaseRequest> addAction(AddActionRequest addActionRequest) {
        return kotosApis.addAction(addActionRequest);
    }

    @Override
    public Flowable<BaseRequest> videoEdit(VideoEditRequest videoEditRequest) {
        return kotosApis.videoEdit(videoEditRequest);
    }

    @Override
    public Flowable<BaseRequest<BuyRecordBean>> orderList(String page, String pageSize, String userId) {
        return kotosApis.orderList(page, pageSize, userId);
    }

    @Override
    public Flowable<BaseRequest<MessageBean>> notifiList(String page, String pageSize, String userId) {
        return kotosApis.notifiList(page, pageSize, userId);
    }

    @Override
    public Flowable<BaseRequest> delUserArticle(DeleteArticleRequest deleteArticleRequest) {
        return kotosApis.delUserArticle(deleteArticleRequest);
    }

    /**
     * Here the id comes first and the paging values last, the reverse of the lists that end with
     * userId.
     */
    @Override
    public Flowable<BaseRequest<CommentListBean>> getCommentList(String id, String page, String pageSize) {
        return kotosApis.getCommentList(id, page, pageSize);
    }

    @Override
    public Flowable<BaseRequest> saveComment(SaveCommentRequest saveCommentRequest) {
        return kotosApis.saveComment(saveCommentRequest);
    }

    @Override
    public Flowable<BaseRequest> userUploadImages(ArticleUploadImagesRequest articleUploadImagesRequest) {
        return kotosApis.userUploadImages(articleUploadImagesRequest);
    }

    @Override
    public Flowable<BaseRequest> userUploadVideo(ArticleUploadVideoRequest articleUploadVideoRequest) {
        return kotosApis.userUploadVideo(articleUploadVideoRequest);
    }

    @Override
    public Flowable<GroupBean> getGroupList() {
        return kotosApis.getGroupList();
    }

    /**
     * The order is userId first, then date.
     */
    @Override
    public Flowable<TeacherUserBean> teacherUserList(String userId, String date) {
        return kotosApis.teacherUserList(userId, date);
    }

    /**
     * The paging values come after userId and date.
     */
    @Override
    public Flowable<TeacherArticleBean> teacherArticleList(String userId, String date, String page, String pageSize) {
        return kotosApis.teacherArticleList(userId, date, page, pageSize);
    }

    /**
     * Scores and comments are sent by separate calls with separate request types.
     */
    @Override
    public Flowable<BaseRequest> markingScore(MarkingRequest markingRequest) {
        return kotosApis.markingScore(markingRequest);
    }

    @Override
    public Flowable<BaseRequest> markingComments(MarkingCommentsRequest markingCommentsRequest) {
        return kotosApis.markingComments(markingCommentsRequest);
    }

    /**
     * Not in HttpHelper: the user's own articles, called as (page, pageSize, userId).
     */
    public Flowable<BaseRequest<ArticleBean>> myArticle(String page, String pageSize, String userId) {
        // The argument order and reply type match getArticle, but a different KotosApis route is
        // used.
        return kotosApis.myArticle(page, pageSize, userId);
    }
}
