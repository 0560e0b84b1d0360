/*
 * Supplies activity-level dependencies. A Builder collects an ActivityModule and an AppComponent,
 * both required, and build() passes them to the private constructor. The module's Activity factory
 * is wrapped once in a caching provider that backs getActivity(). Every inject(...) overload
 * forwards to a private helper that hands the activity a presenter through
 * BaseActivity_MembersInjector.injectMPresenter. Presenters that need networking are built on
 * demand from appComponent.retrofitHelper(), which is checked for null first; MainActivity and
 * PhoneBindActivity get a MainPresenter built with no arguments. The call order is builder(), both
 * setters, build(), then inject(...) before the activity relies on the presenter field it sets.
 */
package com.bellarel.kotos.di.component;

import android.app.Activity;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.di.module.ActivityModule;
import com.bellarel.kotos.di.module.ActivityModule_ProvideActivityFactory;
import com.bellarel.kotos.ui.activity.AttentionActivity;
import com.bellarel.kotos.ui.activity.BuyRecordActivity;
import com.bellarel.kotos.ui.activity.CardDetailActivity;
import com.bellarel.kotos.ui.activity.CommentDetailHtmlActivity;
import com.bellarel.kotos.ui.activity.CommentDetailImgActivity;
import com.bellarel.kotos.ui.activity.CommentDetailVideoActivity;
import com.bellarel.kotos.ui.activity.CourseTeacherActivity;
import com.bellarel.kotos.ui.activity.CourseVipActivity;
import com.bellarel.kotos.ui.activity.EditRecommendMoreActivity;
import com.bellarel.kotos.ui.activity.EveryStarActivity;
import com.bellarel.kotos.ui.activity.FixNameActivity;
import com.bellarel.kotos.ui.activity.GroupListActivity;
import com.bellarel.kotos.ui.activity.MessageActivity;
import com.bellarel.kotos.ui.activity.MyArticleActivity;
import com.bellarel.kotos.ui.activity.PayActivity;
import com.bellarel.kotos.ui.activity.PayDetailActivity;
import com.bellarel.kotos.ui.activity.PhoneBindActivity;
import com.bellarel.kotos.ui.activity.PostMomentsActivity;
import com.bellarel.kotos.ui.activity.ShoppingDetailActivity;
import com.bellarel.kotos.ui.activity.SplashActivity;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.activity.account.ForgetPwdActivity;
import com.bellarel.kotos.ui.activity.account.LoginActivity;
import com.bellarel.kotos.ui.activity.account.LoginCodeActivity;
import com.bellarel.kotos.ui.activity.account.RegisterActivity;
import com.bellarel.kotos.ui.activity.game.CupSongActivity;
import com.bellarel.kotos.ui.activity.game.FirstGameActivity;
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.activity.game.KnowKotosActivity;
import com.bellarel.kotos.ui.activity.game.KnowMusicRangeActivity;
import com.bellarel.kotos.ui.activity.game.MusicHomeActivity;
import com.bellarel.kotos.ui.activity.game.MusicHomeSecondActivity;
import com.bellarel.kotos.ui.activity.game.MusicLessonActivity;
import com.bellarel.kotos.ui.activity.game.SecondGameActivity;
import com.bellarel.kotos.ui.activity.game.ShadowMusicActivity;
import com.bellarel.kotos.ui.activity.game.ThirdGameActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeFingerActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeHookActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeKnowActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeWipeActivity;
import com.bellarel.kotos.ui.activity.game.second.GameFiveActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSevenActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSixActivity;
import com.bellarel.kotos.ui.activity.game.third.CandyUmbrellaActivity;
import com.bellarel.kotos.ui.activity.game.third.FindNoteActivity;
import com.bellarel.kotos.ui.activity.game.third.GameEightActivity;
import com.bellarel.kotos.ui.activity.game.third.GameNineActivity;
import com.bellarel.kotos.ui.activity.game.third.GameTenActivity;
import com.bellarel.kotos.ui.activity.game.third.NoteCardActivity;
import com.bellarel.kotos.ui.presenter.AttentionPresenter;
import com.bellarel.kotos.ui.presenter.AttentionPresenter_Factory;
import com.bellarel.kotos.ui.presenter.BuyRecordPresenter;
import com.bellarel.kotos.ui.presenter.BuyRecordPresenter_Factory;
import com.bellarel.kotos.ui.presenter.CardDetailPresenter;
import com.bellarel.kotos.ui.presenter.CardDetailPresenter_Factory;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter_Factory;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter_Factory;
import com.bellarel.kotos.ui.presenter.EditRecommendPresenter;
import com.bellarel.kotos.ui.presenter.EditRecommendPresenter_Factory;
import com.bellarel.kotos.ui.presenter.EveryStarPresenter;
import com.bellarel.kotos.ui.presenter.EveryStarPresenter_Factory;
import com.bellarel.kotos.ui.presenter.FixNamePresenter;
import com.bellarel.kotos.ui.presenter.FixNamePresenter_Factory;
import com.bellarel.kotos.ui.presenter.ForgetPwdPresenter;
import com.bellarel.kotos.ui.presenter.ForgetPwdPresenter_Factory;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;
import com.bellarel.kotos.ui.presenter.FunnyPresenter_Factory;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.ui.presenter.GameTypePresenter_Factory;
import com.bellarel.kotos.ui.presenter.GroupListPresenter;
import com.bellarel.kotos.ui.presenter.GroupListPresenter_Factory;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter_Factory;
import com.bellarel.kotos.ui.presenter.LoginCodePresenter;
import com.bellarel.kotos.ui.presenter.LoginCodePresenter_Factory;
import com.bellarel.kotos.ui.presenter.LoginPresenter;
import com.bellarel.kotos.ui.presenter.LoginPresenter_Factory;
import com.bellarel.kotos.ui.presenter.MainPresenter_Factory;
import com.bellarel.kotos.ui.presenter.MessagePresenter;
import com.bellarel.kotos.ui.presenter.MessagePresenter_Factory;
import com.bellarel.kotos.ui.presenter.MyArticlePresenter;
import com.bellarel.kotos.ui.presenter.MyArticlePresenter_Factory;
import com.bellarel.kotos.ui.presenter.PayDetailPresenter;
import com.bellarel.kotos.ui.presenter.PayDetailPresenter_Factory;
import com.bellarel.kotos.ui.presenter.PayPresenter;
import com.bellarel.kotos.ui.presenter.PayPresenter_Factory;
import com.bellarel.kotos.ui.presenter.PostMomentsPresenter;
import com.bellarel.kotos.ui.presenter.PostMomentsPresenter_Factory;
import com.bellarel.kotos.ui.presenter.RegisterPresenter;
import com.bellarel.kotos.ui.presenter.RegisterPresenter_Factory;
import com.bellarel.kotos.ui.presenter.SearchLevelPresenter;
import com.bellarel.kotos.ui.presenter.SearchLevelPresenter_Factory;
import com.bellarel.kotos.ui.presenter.SearchSecondPresenter;
import com.bellarel.kotos.ui.presenter.SearchSecondPresenter_Factory;
import com.bellarel.kotos.ui.presenter.SearchThirdPresenter;
import com.bellarel.kotos.ui.presenter.SearchThirdPresenter_Factory;
import com.bellarel.kotos.ui.presenter.ShoppingDetailPresenter;
import com.bellarel.kotos.ui.presenter.ShoppingDetailPresenter_Factory;
import com.bellarel.kotos.ui.presenter.SplashPresenter;
import com.bellarel.kotos.ui.presenter.SplashPresenter_Factory;
import com.bellarel.kotos.ui.presenter.UserCenterPresenter;
import com.bellarel.kotos.ui.presenter.UserCenterPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Applies to the whole class, so unchecked-conversion warnings from any member are silenced, not
 * only those in initialize().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned only in initialize(), which runs once from the constructor, and never replaced
   * afterwards. It cannot be final because it is assigned inside initialize() rather than directly
   * in the constructor. It wraps the module's activity factory so that the first get() result is
   * cached and returned on later calls.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Parent component held for this object's whole lifetime. Every presenter getter asks it for
   * retrofitHelper() at call time rather than capturing the helper once, so each presenter
   * receives whatever the parent returns at that moment.
   */
  private final AppComponent appComponent;

  /**
   * Private, so construction goes only through Builder.build(), which has already rejected missing
   * arguments. The module is not stored as a field; it is reached only through the provider built
   * in initialize().
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // Runs once per component, so exactly one cached activity provider exists for the component's
    // lifetime; initialize() itself reads only the module parameter.
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Entry point for callers. It returns a fresh, empty Builder each time, so separate callers
   * never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector: a second call to a setter overwrites the earlier value. Because build()
   * changes nothing in the builder, calling it again makes another independent component from the
   * same inputs.
   */
  public static final class Builder {

    /**
     * Stays null until activityModule(...) is called; build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Must be set through appComponent(...) before build(); a second call simply replaces the
     * first value.
     */
    private AppComponent appComponent;

    /**
     * Hidden, so a Builder can be obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a null never reaches
     * build(). It returns this so calls can be chained, e.g.
     * builder().activityModule(m).appComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule){
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection and chaining as activityModule(...). The value set here becomes the
     * source of retrofitHelper() for every presenter built later.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type, so callers depend only on ActivityComponent. Both requirements
     * are checked before construction. If either setter was never called, checkBuilderRequirement
     * throws an IllegalStateException naming the missing class, and no component is created.
     */
    public ActivityComponent build() {
      // Checked first, so when both inputs are missing the error names ActivityModule rather than
      // AppComponent.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Builder values are passed by reference. The component keeps appComponent directly and
      // holds the module only indirectly, through the provider built in initialize().
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck.provider wraps the factory so that the module's activity method runs at most
    // once, on the first successful get(); later calls return that same cached Activity. Without
    // the wrapper, every getActivity() call would invoke the module method again.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));

  }

  /**
   * Exposes the cached Activity. None of the inject helpers below use it, since every presenter
   * here is built either from retrofitHelper() or with no arguments.
   */
  @Override
  public Activity getActivity() {

    // The first call triggers the module method and stores its result. If that method throws,
    // DoubleCheck stores nothing, so the next call tries again.
    return provideActivityProvider.get();

  }

  /**
   * Each presenter getter follows this pattern: it caches nothing and calls retrofitHelper() and
   * newInstance again on every invocation. checkNotNull turns a null helper into a
   * NullPointerException carrying the message shown, instead of passing null into the presenter.
   */
  private SplashPresenter getSplashPresenter() {
    // The null check wraps the parent's return value, not the presenter. The message is identical
    // in every getter, so the stack trace is what tells which presenter was being built.
    return SplashPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Called only by injectShoppingDetailActivity, so the helper lookup happens once per injection
   * of that screen.
   */
  private ShoppingDetailPresenter getShoppingDetailPresenter() {
    return ShoppingDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Called only by injectPayDetailActivity; it is separate from getPayPresenter(), which serves
   * PayActivity.
   */
  private PayDetailPresenter getPayDetailPresenter() {
    return PayDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Called only by injectGroupListActivity.
   */
  private GroupListPresenter getGroupListPresenter() {
    return GroupListPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Shared by UserCenterActivity and TeacherCenterActivity. Each injection calls it separately and
   * nothing here stores its result.
   */
  private UserCenterPresenter getUserCenterPresenter() {
    return UserCenterPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Serves the video, HTML and image comment detail screens alike.
   */
  private CommentDetailPresenter getCommentDetailPresenter() {
    return CommentDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Called only by injectCardDetailActivity.
   */
  private CardDetailPresenter getCardDetailPresenter() {
    return CardDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Called only by injectBuyRecordActivity.
   */
  private BuyRecordPresenter getBuyRecordPresenter() {
    return BuyRecordPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private MessagePresenter getMessagePresenter() {
    return MessagePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private PayPresenter getPayPresenter() {
    return PayPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private AttentionPresenter getAttentionPresenter() {
    return AttentionPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * The login, code-login, forgot-password and register screens each have their own getter, so
   * their presenters can change independently.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private LoginCodePresenter getLoginCodePresenter() {
    return LoginCodePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private ForgetPwdPresenter getForgetPwdPresenter() {
    return ForgetPwdPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private RegisterPresenter getRegisterPresenter() {
    return RegisterPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private FixNamePresenter getFixNamePresenter() {
    return FixNamePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private EveryStarPresenter getEveryStarPresenter() {
    return EveryStarPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private PostMomentsPresenter getPostMomentsPresenter() {
    return PostMomentsPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private CourseVipPresenter getCourseVipPresenter() {
    return CourseVipPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private EditRecommendPresenter getEditRecommendPresenter() {
    return EditRecommendPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  private MyArticlePresenter getMyArticlePresenter() {
    return MyArticlePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Serves ten activities: the four first-stage game type screens plus GameFive through GameTen.
   * Changing what this getter builds changes all of them.
   */
  private GameTypePresenter getGameTypePresenter() {
    return GameTypePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Serves eleven activities, more than any other getter in this component, covering the music
   * home, lesson, player and third-stage note and candy screens.
   */
  private KnowKotosPresenter getKnowKotosPresenter() {
    return KnowKotosPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Used only for FirstGameActivity.
   */
  private SearchLevelPresenter getSearchLevelPresenter() {
    return SearchLevelPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Used only for SecondGameActivity.
   */
  private SearchSecondPresenter getSearchSecondPresenter() {
    return SearchSecondPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Used only for CourseTeacherActivity.
   */
  private FunnyPresenter getFunnyPresenter() {
    return FunnyPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Used only for ThirdGameActivity.
   */
  private SearchThirdPresenter getSearchThirdPresenter() {
    return SearchThirdPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));

  }

  /**
   * Public entry point per activity type. Java picks the overload from the argument's static type,
   * so an argument typed only as Activity matches no overload and will not compile.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Like every inject overload, this only delegates; the helper's return value is discarded.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ShoppingDetailActivity activity) {
    injectShoppingDetailActivity(activity);
  }

  @Override
  public void inject(PayDetailActivity activity) {
    injectPayDetailActivity(activity);
  }

  @Override
  public void inject(GroupListActivity activity) {
    injectGroupListActivity(activity);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    injectUserCenterActivity(activity);
  }

  /**
   * Has its own overload but is wired to the user-center presenter; see
   * injectTeacherCenterActivity.
   */
  @Override
  public void inject(TeacherCenterActivity activity) {
    injectTeacherCenterActivity(activity);
  }

  @Override
  public void inject(CommentDetailVideoActivity activity) {
    injectCommentDetailVideoActivity(activity);
  }

  @Override
  public void inject(CommentDetailHtmlActivity activity) {
    injectCommentDetailHtmlActivity(activity);
  }

  @Override
  public void inject(CommentDetailImgActivity activity) {
    injectCommentDetailImgActivity(activity);
  }

  @Override
  public void inject(CardDetailActivity activity) {
    injectCardDetailActivity(activity);
  }

  @Override
  public void inject(BuyRecordActivity activity) {
    injectBuyRecordActivity(activity);
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    injectPhoneBindActivity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(AttentionActivity activity) {
    injectAttentionActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    injectLoginCodeActivity(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    injectForgetPwdActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(FixNameActivity activity) {
    injectFixNameActivity(activity);
  }

  @Override
  public void inject(EveryStarActivity activity) {
    injectEveryStarActivity(activity);
  }

  @Override
  public void inject(PostMomentsActivity activity) {
    injectPostMomentsActivity(activity);
  }

  @Override
  public void inject(CourseVipActivity activity) {
    injectCourseVipActivity(activity);
  }

  @Override
  public void inject(EditRecommendMoreActivity activity) {
    injectEditRecommendMoreActivity(activity);
  }

  @Override
  public void inject(MyArticleActivity activity) {
    injectMyArticleActivity(activity);
  }

  @Override
  public void inject(GameTypeKnowActivity activity) {
    injectGameTypeKnowActivity(activity);
  }

  @Override
  public void inject(GameTypeHookActivity activity) {
    injectGameTypeHookActivity(activity);
  }

  @Override
  public void inject(KnowKotosActivity activity) {
    injectKnowKotosActivity(activity);
  }

  @Override
  public void inject(GamePlayerActivity activity) {
    injectGamePlayerActivity(activity);
  }

  @Override
  public void inject(ShadowMusicActivity activity) {
    injectShadowMusicActivity(activity);
  }

  @Override
  public void inject(FirstGameActivity activity) {
    injectFirstGameActivity(activity);
  }

  @Override
  public void inject(SecondGameActivity activity) {
    injectSecondGameActivity(activity);
  }

  @Override
  public void inject(CourseTeacherActivity activity) {
    injectCourseTeacherActivity(activity);
  }

  @Override
  public void inject(KnowMusicRangeActivity activity) {
    injectKnowMusicRangeActivity(activity);
  }

  @Override
  public void inject(GameTypeWipeActivity activity) {
    injectGameTypeWipeActivity(activity);
  }

  @Override
  public void inject(GameTypeFingerActivity activity) {
    injectGameTypeFingerActivity(activity);
  }

  @Override
  public void inject(MusicHomeActivity activity) {
    injectMusicHomeActivity(activity);
  }

  @Override
  public void inject(MusicLessonActivity activity) {
    injectMusicLessonActivity(activity);
  }

  @Override
  public void inject(CupSongActivity activity) {
    injectCupSongActivity(activity);
  }

  @Override
  public void inject(GameFiveActivity activity) {
    injectGameFiveActivity(activity);
  }

  @Override
  public void inject(MusicHomeSecondActivity activity) {
    injectMusicHomeSecondActivity(activity);
  }

  @Override
  public void inject(GameSixActivity activity) {
    injectGameSixActivity(activity);
  }

  @Override
  public void inject(GameSevenActivity activity) {
    injectGameSevenActivity(activity);
  }

  @Override
  public void inject(ThirdGameActivity activity) {
    injectThirdGameActivity(activity);
  }

  @Override
  public void inject(GameEightActivity activity) {
    injectGameEightActivity(activity);
  }

  @Override
  public void inject(FindNoteActivity activity) {
    injectFindNoteActivity(activity);
  }

  @Override
  public void inject(NoteCardActivity activity) {
    injectNoteCardActivity(activity);
  }

  @Override
  public void inject(GameNineActivity activity) {
    injectGameNineActivity(activity);
  }

  @Override
  public void inject(CandyUmbrellaActivity activity) {
    injectCandyUmbrellaActivity(activity);
  }

  @Override
  public void inject(GameTenActivity activity) {
    injectGameTenActivity(activity);
  }

  /**
   * Each inject helper sets one member, the presenter, through
   * BaseActivity_MembersInjector.injectMPresenter, and returns the same instance it received. No
   * null check is done here on instance.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // getSplashPresenter() runs here, at injection time, so a null retrofitHelper() surfaces
    // inside inject(SplashActivity) rather than when the component is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * One of two activities whose presenter comes from MainPresenter_Factory.newInstance() with no
   * arguments. Injecting it never calls retrofitHelper() and cannot hit that null check.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, MainPresenter_Factory.newInstance());
    return instance;
  }

  private ShoppingDetailActivity injectShoppingDetailActivity(ShoppingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getShoppingDetailPresenter());
    return instance;
  }

  private PayDetailActivity injectPayDetailActivity(PayDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayDetailPresenter());
    return instance;
  }

  private GroupListActivity injectGroupListActivity(GroupListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGroupListPresenter());
    return instance;
  }

  private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserCenterPresenter());
    return instance;
  }

  /**
   * Reuses getUserCenterPresenter(), so a change to the user-center presenter affects this screen
   * too.
   */
  private TeacherCenterActivity injectTeacherCenterActivity(TeacherCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserCenterPresenter());
    return instance;
  }

  /**
   * The three comment detail helpers all draw from getCommentDetailPresenter(); to give one of
   * them a different presenter, change only its own helper.
   */
  private CommentDetailVideoActivity injectCommentDetailVideoActivity(
      CommentDetailVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommentDetailPresenter());
    return instance;
  }

  private CommentDetailHtmlActivity injectCommentDetailHtmlActivity(
      CommentDetailHtmlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommentDetailPresenter());
    return instance;
  }

  private CommentDetailImgActivity injectCommentDetailImgActivity(
      CommentDetailImgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommentDetailPresenter());
    return instance;
  }

  private CardDetailActivity injectCardDetailActivity(CardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCardDetailPresenter());
    return instance;
  }

  private BuyRecordActivity injectBuyRecordActivity(BuyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBuyRecordPresenter());
    return instance;
  }

  /**
   * Gets a MainPresenter rather than a dedicated presenter, the same as MainActivity.
   */
  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, MainPresenter_Factory.newInstance());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    return instance;
  }

  private AttentionActivity injectAttentionActivity(AttentionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAttentionPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginCodePresenter());
    return instance;
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private FixNameActivity injectFixNameActivity(FixNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFixNamePresenter());
    return instance;
  }

  private EveryStarActivity injectEveryStarActivity(EveryStarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEveryStarPresenter());
    return instance;
  }

  private PostMomentsActivity injectPostMomentsActivity(PostMomentsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPostMomentsPresenter());
    return instance;
  }

  private CourseVipActivity injectCourseVipActivity(CourseVipActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCourseVipPresenter());
    return instance;
  }

  private EditRecommendMoreActivity injectEditRecommendMoreActivity(
      EditRecommendMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEditRecommendPresenter());
    return instance;
  }

  private MyArticleActivity injectMyArticleActivity(MyArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyArticlePresenter());
    return instance;
  }

  /**
   * First of ten helpers using getGameTypePresenter(); a change to that presenter's behaviour
   * reaches all of them.
   */
  private GameTypeKnowActivity injectGameTypeKnowActivity(GameTypeKnowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private GameTypeHookActivity injectGameTypeHookActivity(GameTypeHookActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  /**
   * First of eleven helpers using getKnowKotosPresenter().
   */
  private KnowKotosActivity injectKnowKotosActivity(KnowKotosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private GamePlayerActivity injectGamePlayerActivity(GamePlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private ShadowMusicActivity injectShadowMusicActivity(ShadowMusicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  /**
   * FirstGameActivity, SecondGameActivity and ThirdGameActivity each get a different search
   * presenter: level, second and third respectively.
   */
  private FirstGameActivity injectFirstGameActivity(FirstGameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchLevelPresenter());
    return instance;
  }

  private SecondGameActivity injectSecondGameActivity(SecondGameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchSecondPresenter());
    return instance;
  }

  /**
   * CourseTeacherActivity is the only activity given a FunnyPresenter.
   */
  private CourseTeacherActivity injectCourseTeacherActivity(CourseTeacherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFunnyPresenter());
    return instance;
  }

  private KnowMusicRangeActivity injectKnowMusicRangeActivity(KnowMusicRangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private GameTypeWipeActivity injectGameTypeWipeActivity(GameTypeWipeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private GameTypeFingerActivity injectGameTypeFingerActivity(GameTypeFingerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private MusicHomeActivity injectMusicHomeActivity(MusicHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private MusicLessonActivity injectMusicLessonActivity(MusicLessonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private CupSongActivity injectCupSongActivity(CupSongActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private GameFiveActivity injectGameFiveActivity(GameFiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private MusicHomeSecondActivity injectMusicHomeSecondActivity(MusicHomeSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private GameSixActivity injectGameSixActivity(GameSixActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private GameSevenActivity injectGameSevenActivity(GameSevenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  /**
   * Third-stage counterpart of injectFirstGameActivity and the only user of
   * getSearchThirdPresenter().
   */
  private ThirdGameActivity injectThirdGameActivity(ThirdGameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchThirdPresenter());
    return instance;
  }

  private GameEightActivity injectGameEightActivity(GameEightActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private FindNoteActivity injectFindNoteActivity(FindNoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private NoteCardActivity injectNoteCardActivity(NoteCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  private GameNineActivity injectGameNineActivity(GameNineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }

  private CandyUmbrellaActivity injectCandyUmbrellaActivity(CandyUmbrellaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getKnowKotosPresenter());
    return instance;
  }

  /**
   * Last helper. Adding an activity type means a matching inject method on ActivityComponent, an
   * override here, and a helper like this one that chooses its presenter.
   */
  private GameTenActivity injectGameTenActivity(GameTenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGameTypePresenter());
    return instance;
  }
}
