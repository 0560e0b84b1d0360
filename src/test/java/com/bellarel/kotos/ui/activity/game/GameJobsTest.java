/*
 * Runs each job of the game area end to end on the real activities under Robolectric, with a user
 * signed in by Games.signIn before every test. Most tests set local progress with
 * LevelUtil.setLevelInfo(parent, child, true), open a menu or mini-game, tap its views in order,
 * then check the local progress through LevelUtil and the flags the server returns from
 * Games.saved. Server flags are polled through savedAs, so a save that completes after the taps
 * still counts. The open and close helpers at the end are also used by GameRulesTest.
 */
package com.bellarel.kotos.ui.activity.game;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.game.Games.gameTab;
import static com.bellarel.kotos.ui.activity.game.Games.playToEnd;
import static com.bellarel.kotos.ui.activity.game.Games.saved;
import static com.bellarel.kotos.ui.activity.game.Games.signIn;
import static com.bellarel.kotos.ui.activity.game.Games.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.model.bean.SaveLevelBean;
import com.bellarel.kotos.ui.activity.SplashActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeKnowActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSevenActivity;
import com.bellarel.kotos.ui.activity.game.third.CandyUmbrellaActivity;
import com.bellarel.kotos.ui.activity.game.third.FindNoteActivity;
import com.bellarel.kotos.ui.activity.game.third.GameTenActivity;
import com.bellarel.kotos.ui.activity.game.third.NoteCardActivity;
import com.bellarel.kotos.utils.LevelUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** J40-J53: the game area, its levels, the lesson player and the mini-games, on the real screens. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    /**
     * A JUnit rule, applied afresh around each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test, so AcKeeper holds the user id that Games.save and Games.saved send
     * with their requests.
     */
    @Before
    public void user() {
        signIn();
    }

    /**
     * Polls through waitFor until the server has a record for makingId and goodsId and its flags
     * pass the predicate; a null from saved means nothing is stored yet and keeps the wait going.
     * Returns waitFor's result, which the tests assert true.
     */
    private static boolean savedAs(String makingId, String goodsId, Predicate<SaveLevelBean.Data> flags) {
        return waitFor(() -> {
            SaveLevelBean.Data data = saved(makingId, goodsId);
            return data != null && flags.test(data);
        });
    }

    @Test
    public void j40_gameTabOpensEachUnit() {
        // Starts from the splash and waits for it to finish, so MainActivity is reached the way a
        // signed-in user reaches it, with its tabs set up.
        SplashActivity splash = launch(SplashActivity.class, null);
        assertTrue(waitFor(splash::isFinishing));
        MainActivity main = next(splash, MainActivity.class);
        click(main, R.id.tvGame);
        // The list is fetched once and reused; positions 0, 1 and 2 open the first, second and
        // third unit screens, each taken off by next before the following tap.
        RecyclerView units = gameTab(main).getView().findViewById(R.id.recyclerView);
        tapItem(units, 0);
        next(main, FirstGameActivity.class);
        tapItem(units, 1);
        next(main, SecondGameActivity.class);
        tapItem(units, 2);
        next(main, ThirdGameActivity.class);
    }

    @Test
    public void j41_serverProgressOpensTheLevelAtItsFirstOpenStep() {
        // Flags one and two true for makingId 1 and goodsId 1 mean two steps are done, so the
        // level is expected to open with parent 1 and child 2, child being the count of done
        // steps.
        Games.save("1", "1", "{\"one\":true,\"two\":true,\"three\":false,\"four\":false}");
        FirstGameActivity unit = launch(FirstGameActivity.class, null);
        tapItem(unit.findViewById(R.id.recyclerView), 0);
        // Opening waits on the server's progress; peek leaves the intent queued so next can still
        // take it.
        assertTrue(waitFor(() -> shadowOf(unit).peekNextStartedActivity() != null));
        next(unit, GameTypeKnowActivity.class);
        assertEquals(1, LevelUtil.getParentLevel());
        assertEquals(2, LevelUtil.getChildLevel());
    }

    @Test
    public void j42_levelMenuOpensTheNextStepOnly() {
        // Level 7 with two steps done: the second step's done mark shows and the third's does not,
        // and btnThree opens GamePlayerActivity with parent 7 and child 3.
        LevelUtil.setLevelInfo(7, 2, true);
        GameSevenActivity menu = launch(GameSevenActivity.class, null);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ivTwoOver).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ivThreeOver).getVisibility());
        click(menu, R.id.btnThree);
        Intent lesson = shadowOf(menu).getNextStartedActivity();
        assertEquals(GamePlayerActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(7, lesson.getIntExtra("parent", 0));
        assertEquals(3, lesson.getIntExtra("child", 0));

        // Level 10 with no step done: btnTwo and btnThree are both ahead, only the latest toast is
        // compared, and a null next intent shows neither tap started a screen.
        LevelUtil.setLevelInfo(10, 0, true);
        GameTenActivity ten = launch(GameTenActivity.class, null);
        click(ten, R.id.btnTwo);
        click(ten, R.id.btnThree);
        assertEquals("上一关还未完成～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ten).getNextStartedActivity());
    }

    @Test
    public void j43_lessonPlayedToItsEndIsSavedAndUnlocksTheNext() {
        // With one step done, btnStart is refused with a toast and starts nothing while btnSit
        // opens the player.
        LevelUtil.setLevelInfo(1, 1, true);
        GameTypeKnowActivity menu = launch(GameTypeKnowActivity.class, null);
        click(menu, R.id.btnStart);
        assertEquals("上一关还未完成～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        click(menu, R.id.btnSit);
        GamePlayerActivity player = next(menu, GamePlayerActivity.class);
        // Idles the main looper for the clip's length, so the player reaches its end while the
        // test runs.
        playToEnd();
        assertEquals(View.VISIBLE, player.findViewById(R.id.rlPlayerOver).getVisibility());
        // The end of step 2 saves one and two true and three false, and LevelUtil moves to child
        // 2.
        assertTrue(savedAs("1", "1", d -> d.one && d.two && !d.three));
        assertEquals(2, LevelUtil.getChildLevel());
    }

    @Test
    public void j44_cupSongWithAllFiveCupsSavesStep2Of2() {
        LevelUtil.setLevelInfo(2, 1, true);
        // Taps five cup buttons, with no btnCupFour, then closes the screen; from child 1 this
        // moves level 2 to child 2 and the server's flags to two true, three false.
        close(open(CupSongActivity.class), R.id.btnCupOne, R.id.btnCupTwo, R.id.btnCupThree, R.id.btnCupFive, R.id.btnCupSix);
        assertEquals(2, LevelUtil.getChildLevel());
        assertTrue(savedAs("2", "1", d -> d.two && !d.three));
    }

    @Test
    public void j45_shadowMusicToTheThirdLineSavesStep4Of2() {
        LevelUtil.setLevelInfo(2, 3, true);
        // Step 4 of level 2, from child 3: btnContinueOne shows the second line and btnContinueTwo
        // completes the game, taking child to 4.
        ActivityController<ShadowMusicActivity> game = open(ShadowMusicActivity.class);
        click(game.get(), R.id.btnContinueOne);
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.llLineTwo).getVisibility());
        close(game, R.id.btnContinueTwo);
        assertEquals(4, LevelUtil.getChildLevel());
        assertTrue(savedAs("2", "1", d -> d.four && !d.five));
    }

    @Test
    public void j46_musicHomeWithAllSevenNotesSavesStep3Of3() {
        LevelUtil.setLevelInfo(3, 2, true);
        // All seven note buttons, C to B, complete step 3 of level 3, from child 2 to child 3.
        close(open(MusicHomeActivity.class), R.id.btnC, R.id.btnD, R.id.btnE, R.id.btnF, R.id.btnG, R.id.btnA, R.id.btnB);
        assertEquals(3, LevelUtil.getChildLevel());
        assertTrue(savedAs("3", "1", d -> d.three && !d.four));
    }

    @Test
    public void j47_musicLessonToTheResultSavesStep4Of4() {
        LevelUtil.setLevelInfo(4, 3, true);
        ActivityController<MusicLessonActivity> game = open(MusicLessonActivity.class);
        // The activity is left open here: tvAdd shows after the last tap, and progress and the
        // server flags are checked while the screen is still up.
        for (int id : new int[]{R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.viewOne, R.id.llAdd, R.id.viewAdd}) {
            click(game.get(), id);
        }
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.tvAdd).getVisibility());
        assertEquals(4, LevelUtil.getChildLevel());
        assertTrue(savedAs("4", "1", d -> d.four));
    }

    @Test
    public void j48_musicHomeSecondWithAllSevenNotesSavesStep5Of5() {
        // Both records checked, makingId 5 and makingId 1, use goodsId 2; each must show five true
        // and six false.
        LevelUtil.setLevelInfo(5, 4, true);
        close(open(MusicHomeSecondActivity.class), R.id.ivC, R.id.ivD, R.id.ivE, R.id.ivF, R.id.ivG, R.id.ivA, R.id.ivB);
        assertEquals(5, LevelUtil.getChildLevel());
        assertTrue(savedAs("5", "2", d -> d.five && !d.six));
        assertTrue(savedAs("1", "2", d -> d.five && !d.six));
    }

    @Test
    public void j49_noteCardsAllReadSavesStep2Of8() {
        LevelUtil.setLevelInfo(8, 1, true);
        // Each of the first three cards is followed by ivRight before the next card; the fourth
        // card completes step 2 of level 8, checked under makingId 8 and makingId 1 with goodsId
        // 3.
        close(open(NoteCardActivity.class), R.id.ivLeft1, R.id.ivRight, R.id.ivLeft2, R.id.ivRight, R.id.ivLeft3, R.id.ivRight, R.id.ivLeft4);
        assertEquals(2, LevelUtil.getChildLevel());
        assertTrue(savedAs("8", "3", d -> d.two && !d.three));
        assertTrue(savedAs("1", "3", d -> d.two && !d.three));
    }

    @Test
    public void j50_findNoteBothRightNotesSavesStep3Of8() {
        LevelUtil.setLevelInfo(8, 2, true);
        // Only iv16 and iv8 are tapped; these two notes complete step 3 of level 8.
        close(open(FindNoteActivity.class), R.id.iv16, R.id.iv8);
        assertEquals(3, LevelUtil.getChildLevel());
        assertTrue(savedAs("8", "3", d -> d.three && !d.four));
    }

    @Test
    public void j51_candyUmbrellaAllThreeScreensSavesStep1Of9() {
        // Three screens of three taps, with ivRight between the first two pairs; the record
        // checked for this level 9 is makingId 2 with goodsId 3.
        LevelUtil.setLevelInfo(9, 0, true);
        close(open(CandyUmbrellaActivity.class), R.id.iv11, R.id.iv12, R.id.ivRight, R.id.iv21, R.id.iv22, R.id.ivRight,
                R.id.iv31, R.id.iv32, R.id.iv33);
        assertEquals(1, LevelUtil.getChildLevel());
        assertTrue(savedAs("2", "3", d -> d.one && !d.two));
    }

    @Test
    public void j52_knowKotosWatchedToItsEndSavesStep1Of1() {
        // No setLevelInfo call here, so the game runs on the progress left by the sign-in, and the
        // clip is played with the screen still open.
        open(KnowKotosActivity.class);
        playToEnd();
        assertEquals(1, LevelUtil.getChildLevel());
        assertTrue(savedAs("1", "1", d -> d.one && !d.two));
    }

    @Test
    public void j53_musicRangeWithAllNineAnimalsSavesStep3Of1() {
        LevelUtil.setLevelInfo(1, 2, true);
        ActivityController<KnowMusicRangeActivity> game = open(KnowMusicRangeActivity.class);
        for (int id : new int[]{R.id.btnMonkey, R.id.btnBird, R.id.btnFish, R.id.btnFox, R.id.btnElephant, R.id.btnFrog,
                R.id.btnBear, R.id.btnRabbit, R.id.btnAnt, R.id.btnClose}) {
            click(game.get(), id);
        }
        // btnClose finishes the activity, yet close still runs its pause, stop and destroy
        // callbacks before progress is read.
        assertTrue(game.get().isFinishing());
        close(game);
        assertEquals(3, LevelUtil.getChildLevel());
        assertTrue(savedAs("1", "1", d -> d.three && !d.four));
    }

    /**
     * setup runs create, start, post-create, resume and visible, so the returned screen is ready
     * to tap.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        return Robolectric.buildActivity(type).setup();
    }

    /** Taps the ids in order, then closes the screen. */
    static void close(ActivityController<?> game, int... ids) {
        for (int id : ids) {
            click(game.get(), id);
        }
        // Progress is checked after this, so whatever the screen does while pausing, stopping or
        // being destroyed is included in what the test sees.
        game.pause().stop().destroy();
    }
}
