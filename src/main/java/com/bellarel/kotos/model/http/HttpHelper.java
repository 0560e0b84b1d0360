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

/**
 * 网络接口定义
 */
public interface HttpHelper {

    ///////////////////////////用户登录,注册,状态//////////////////////////

    //注册
    Flowable<BaseRequest<UserLoginBean>> getRegister(LoginRequest loginRequest);

    //密码登录
    Flowable<BaseRequest<UserLoginBean>> getPwdLogin(LoginRequest loginRequest);

    //手机号登录
    Flowable<BaseRequest<UserLoginBean>> loginCode(LoginCodeRequest loginCodeRequest);

    //获取登录用户数据
    Flowable<BaseRequest<UserLoginBean>> getUserinfo();

    //获取状态
    Flowable<VerifyPhoneBean> verifyPhone(String userTel);

    //绑定老师,添加第一个权限
    Flowable<BaseRequest> bindingTeacher(BindingRequest bindingRequest);

    //申请老师
    Flowable<BaseRequest> beTeacher(BeTeacherRequest beTeacherRequest);

    ///////////////////////////个人详情页//////////////////////////

    //个人主页初始数据
    Flowable<BaseRequest<PersonalBean>> userPersonal(String userId);

    //我的关注
    Flowable<BaseRequest<AttentionBean>> friendsList(String page,
                                                     String pageSize,
                                                     String userId);

    //取消关注或设为关注
    Flowable<BaseRequest> followUsers(FollowUsersRequest followUsersRequest);

    //个人资料修改
    //头像
    Flowable<BaseRequest> editUserHeader(EditUserHeaderRequest editUserHeaderRequest);

    //用户名
    Flowable<BaseRequest> editUserName(EditUserNameRequest editUserNameRequest);

    //密码
    Flowable<BaseRequest> editUserPwd(EditUserPwdRequest editUserPwdRequest);

    ///////////////////////////购买订单//////////////////////////

    //产品列表
    Flowable<BaseRequest<ProductDataBean>> getProductList(String page,
                                                          String pageSize);

    //获取产品详情
    Flowable<BaseRequest<IntroduceBean>> getProductIntroduce(String id);

    //生成订单编号
    Flowable<OrderSnBean> createOrder(CreateOrderSnRequest createOrderSnRequest);

    //买实物商品
    Flowable<BaseRequest> payProductOrder(PayProductOrderRequest payProductOrderRequest);

    //买课程
    Flowable<BaseRequest> payCourseOrder(PayCourseOrderRequest payCourseOrderRequest);

    ///////////////////////////课程///////////////////////

    //课程列表
    Flowable<CourseListBean> getCourse();

    //获取课程详情
    Flowable<BaseRequest<IntroduceBean>> getCourseIntroduce(String id);

    //广告列表
    Flowable<BannerBean> getMainBanner(String type);

    //按日期查询信息
    Flowable<BaseRequest<DateInfoBean>> searchInfoByDate(String userId,
                                                         String date);

    //精神数据分析
    Flowable<SlotDateBean> findBySlotDate(String userId,
                                          String start,
                                          String end);

    //生成创作列表
    Flowable<String> makingSave(SaveLevelRequest saveLevelRequest);

    //根据条件获取创作列表
    Flowable<SaveLevelBean> findMaking(FindLevelRequest findLevelRequest);

    //查找动态列表
    Flowable<BaseRequest<ArticleBean>> getArticle(String page,
                                                  String pageSize,
                                                  String userId);

    //查找我关注的动态列表
    Flowable<BaseRequest<ArticleBean>> userArticleFollow(String page,
                                                         String pageSize,
                                                         String userId);

    //查找列表我当天上传的动态列表
    Flowable<BaseRequest<ArticleBean>> seeTodayArticle(String page,
                                                       String pageSize,
                                                       String userId);

    //最近数据
    Flowable<FullStarsStudentBean> fullStarsStudent(String userId);

    //项目图片上传
    Flowable<BaseRequest<PostImageInfo>> postImage(MultipartBody.Part[] files);

    //创建习惯记录
    Flowable<BaseRequest> signDate(SignDateBean signDateBean);

    //分享
    Flowable<BaseRequest> shareStudent(ShareStudentRequest shareStudentRequest);

    //添加动作
    Flowable<BaseRequest> addAction(AddActionRequest addActionRequest);

    //编辑视频
    Flowable<BaseRequest> videoEdit(VideoEditRequest videoEditRequest);

    //购买列表
    Flowable<BaseRequest<BuyRecordBean>> orderList(String page,
                                                   String pageSize,
                                                   String userId);

    //消息列表
    Flowable<BaseRequest<MessageBean>> notifiList(String page,
                                                  String pageSize,
                                                  String userId);

    //删除用户上传消息
    Flowable<BaseRequest> delUserArticle(DeleteArticleRequest deleteArticleRequest);

    //老师得到点赞is_zan 和评论列表
    Flowable<BaseRequest<CommentListBean>> getCommentList(String id,
                                                          String page,
                                                          String pageSize);

    //老师评论
    Flowable<BaseRequest> saveComment(SaveCommentRequest saveCommentRequest);

    //上传用户文章图片
    Flowable<BaseRequest> userUploadImages(ArticleUploadImagesRequest articleUploadImagesRequest);

    //上传用户文章视频
    Flowable<BaseRequest> userUploadVideo(ArticleUploadVideoRequest articleUploadVideoRequest);

    //获取分组
    Flowable<GroupBean> getGroupList();

    //老师获取用户资料
    Flowable<TeacherUserBean> teacherUserList(String userId,
                                              String date);

    //老师得到用户列表已上传图片和有图片但未签名
    Flowable<TeacherArticleBean> teacherArticleList(String userId,
                                                    String date,
                                                    String page,
                                                    String pageSize);

    //老师给出算力评分
    Flowable<BaseRequest> markingScore(MarkingRequest markingRequest);

    //老师给出评价评论
    Flowable<BaseRequest> markingComments(MarkingCommentsRequest markingCommentsRequest);
}
