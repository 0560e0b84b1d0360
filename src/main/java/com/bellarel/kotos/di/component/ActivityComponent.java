/*
 * Declares the Dagger graph for activities: a component scoped to ActivityScope that builds on an
 * AppComponent instance and on ActivityModule, exposes the current Activity, and offers one
 * members-injection method per activity class. Dagger generates the implementation. Each inject
 * call fills the @Inject-annotated fields of the passed activity from ActivityModule's bindings
 * plus the two that AppComponent exposes, App and RetrofitHelper.
 */
package com.bellarel.kotos.di.component;

import android.app.Activity;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.di.module.ActivityModule;
import com.bellarel.kotos.di.scope.ActivityScope;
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

import dagger.Component;

/**
 * Because AppComponent is a dependency rather than a parent, only its provision methods are
 * visible here; anything else it could build stays out of reach. Bindings marked ActivityScope are
 * cached once per component instance, so each built component holds its own copies.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method. The Activity must be bound in ActivityModule, since AppComponent exposes
     * no Activity, and Dagger fails the build if no binding exists.
     */
    Activity getActivity();
    void inject(MainActivity activity);
    void inject(AttentionActivity attentionActivity);
    void inject(CardDetailActivity cardDetailActivity);
    void inject(CommentDetailHtmlActivity commentDetailHtmlActivity);
    void inject(CourseTeacherActivity courseTeacherActivity);
    void inject(CommentDetailImgActivity commentDetailImgActivity);
    void inject(CommentDetailVideoActivity commentDetailVideoActivity);
    void inject(CourseVipActivity courseVipActivity);
    void inject(EveryStarActivity everyStarActivity);
    void inject(GroupListActivity groupListActivity);
    void inject(MessageActivity messageActivity);
    void inject(PayDetailActivity payDetailActivity);
    void inject(ShoppingDetailActivity shoppingDetailActivity);
    void inject(SplashActivity splashActivity);
    void inject(TeacherCenterActivity teacherCenterActivity);
    void inject(UserCenterActivity userCenterActivity);

    //account
    void inject(ForgetPwdActivity forgetPwdActivity);
    void inject(LoginActivity loginActivity);
    void inject(LoginCodeActivity loginCodeActivity);
    /**
     * The order of these declarations has no effect on generated code. FixNameActivity and the
     * game activities below come from other packages than the account group, and RegisterActivity
     * from the account package sits further down.
     */
    void inject(FixNameActivity fixNameActivity);
    /**
     * Activities from the game package and its first, second and third subpackages are declared
     * from here on, interleaved with non-game ones.
     */
    void inject(FirstGameActivity firstGameActivity);
    void inject(KnowKotosActivity knowKotosActivity);
    void inject(KnowMusicRangeActivity knowMusicRangeActivity);
    void inject(MusicHomeActivity musicHomeActivity);
    void inject(GamePlayerActivity gamePlayerActivity);
    void inject(EditRecommendMoreActivity editRecommendMoreActivity);
    void inject(MyArticleActivity myArticleActivity);
    void inject(BuyRecordActivity buyRecordActivity);
    void inject(PayActivity payActivity);
    void inject(SecondGameActivity secondGameActivity);
    void inject(RegisterActivity registerActivity);
    void inject(ThirdGameActivity thirdGameActivity);
    void inject(MusicHomeSecondActivity musicHomeSecondActivity);
    void inject(MusicLessonActivity musicLessonActivity);
    void inject(ShadowMusicActivity shadowMusicActivity);
    /**
     * The four GameType activities come from game.first. Each still needs its own overload even if
     * they share a base class, because of the exact-type rule.
     */
    void inject(GameTypeFingerActivity gameTypeFingerActivity);
    void inject(GameTypeHookActivity gameTypeHookActivity);
    void inject(GameTypeKnowActivity gameTypeKnowActivity);
    void inject(GameTypeWipeActivity gameTypeWipeActivity);
    void inject(PostMomentsActivity postMomentsActivity);
    void inject(PhoneBindActivity phoneBindActivity);
    /**
     * Activities from game.second start here. Those from game.third follow from NoteCardActivity,
     * mixed with CupSongActivity from the parent game package.
     */
    void inject(GameFiveActivity gameFiveActivity);
    void inject(GameSixActivity gameSixActivity);
    void inject(NoteCardActivity noteCardActivity);
    void inject(GameSevenActivity gameSevenActivity);
    void inject(GameEightActivity gameEightActivity);
    void inject(CupSongActivity cupSongActivity);
    void inject(CandyUmbrellaActivity candyUmbrellaActivity);
    void inject(FindNoteActivity findNoteActivity);
    void inject(GameNineActivity gameNineActivity);
    /**
     * Removing any overload breaks compilation wherever that activity calls inject on this
     * component. An activity that never calls inject gets nothing filled, even if it is listed.
     */
    void inject(GameTenActivity gameTenActivity);
}
