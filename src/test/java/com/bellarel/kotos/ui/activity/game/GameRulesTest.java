/*
 * Checks the paths that save nothing or refuse a move: a unit opens a level only once the server's
 * flags show the previous level done, a menu refuses steps ahead of the stored child level, and
 * partial, wrong, replayed or outdated plays leave LevelUtil's progress as it was. It reuses
 * GameJobsTest.open and close for the activity lifecycle and the Games helpers for sign-in, list
 * taps, playback and server saves. assertProgress compares LevelUtil's parent and child with the
 * expected pair.
 */
package com.bellarel.kotos.ui.activity.game;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.game.GameJobsTest.close;
import static com.bellarel.kotos.ui.activity.game.GameJobsTest.open;
import static com.bellarel.kotos.ui.activity.game.Games.playToEnd;
import static com.bellarel.kotos.ui.activity.game.Games.signIn;
import static com.bellarel.kotos.ui.activity.game.Games.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.ui.activity.game.first.GameTypeHookActivity;
import com.bellarel.kotos.ui.activity.game.second.GameFiveActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSevenActivity;
import com.bellarel.kotos.ui.activity.game.third.CandyUmbrellaActivity;
import com.bellarel.kotos.ui.activity.game.third.FindNoteActivity;
import com.bellarel.kotos.ui.activity.game.third.NoteCardActivity;
import com.bellarel.kotos.utils.LevelUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the game jobs rest on: the server gate of a level, the order of the steps in a menu,
 * and the wrong, partial and repeated plays of the mini-games that save nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    /**
     * A JUnit rule, applied afresh around each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test, so AcKeeper holds the id that Games.save sends.
     */
    @Before
    public void user() {
        signIn();
    }

    /** The colour of a mark: right and wrong marks are shapes of two colours. */
    private static int colour(Activity game, int id) {
        // Reads the default colour of the mark's GradientDrawable, so marks are compared by colour
        // rather than by a fixed value; a mark whose drawable is not a GradientDrawable throws
        // ClassCastException.
        return ((GradientDrawable) ((ImageView) game.findViewById(id)).getDrawable()).getColor().getDefaultColor();
    }

    private static void assertProgress(int parent, int child) {
        assertEquals(parent, LevelUtil.getParentLevel());
        assertEquals(child, LevelUtil.getChildLevel());
    }

    @Test
    public void aLevelOpensOnlyOnceTheServerHoldsThePreviousLevelDone() {
        // With nothing saved, tapping item 1 is refused with a toast; the test waits since the
        // answer depends on the server.
        FirstGameActivity unit = launch(FirstGameActivity.class, null);
        tapItem(unit.findViewById(R.id.recyclerView), 1);
        assertTrue(waitFor(() -> "还未完成上一关哟~".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(unit).getNextStartedActivity());

        // All four flags true for makingId 1 mark the first level done, so the same tap now opens
        // the second level at parent 2, child 0.
        Games.save("1", "1", "{\"one\":true,\"two\":true,\"three\":true,\"four\":true}");
        tapItem(unit.findViewById(R.id.recyclerView), 1);
        assertTrue(waitFor(() -> shadowOf(unit).peekNextStartedActivity() != null));
        next(unit, GameTypeHookActivity.class);
        assertProgress(2, 0);
    }

    @Test
    public void aMenuStepOpensOnlyAfterThePreviousOne() {
        // At level 7 with no step done, btnTwo is refused and btnOne opens child 1.
        LevelUtil.setLevelInfo(7, 0, true);
        GameSevenActivity seven = launch(GameSevenActivity.class, null);
        click(seven, R.id.btnTwo);
        assertEquals("上一关还未完成～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(seven).getNextStartedActivity());
        click(seven, R.id.btnOne);
        assertEquals(1, shadowOf(seven).getNextStartedActivity().getIntExtra("child", 0));

        // Parent 8 is past level 7, so this menu shows its fifth step as done and hides its study
        // label, yet btnFive still opens child 5.
        LevelUtil.setLevelInfo(8, 0, true);
        GameSevenActivity passed = launch(GameSevenActivity.class, null);
        assertEquals(View.VISIBLE, passed.findViewById(R.id.ivFiveOver).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.tvFiveStudy).getVisibility());
        click(passed, R.id.btnFive);
        assertEquals(5, shadowOf(passed).getNextStartedActivity().getIntExtra("child", 0));
    }

    @Test
    public void levelNineOfStageFiveOpensOnceLevelEightIsDone() {
        // Eight steps of level 5 done, so btnNine is the next step and opens the player with child
        // 9.
        LevelUtil.setLevelInfo(5, 8, true);
        GameFiveActivity five = launch(GameFiveActivity.class, null);
        click(five, R.id.btnNine);
        Intent lesson = shadowOf(five).getNextStartedActivity();
        assertEquals(GamePlayerActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(9, lesson.getIntExtra("child", 0));
    }

    @Test
    public void aLessonBehindTheStoredProgressSavesNothing() {
        // Stored progress 1,3 is past this clip's step, so playing it to the end leaves 1,3.
        LevelUtil.setLevelInfo(1, 3, true);
        ActivityController<KnowKotosActivity> know = open(KnowKotosActivity.class);
        playToEnd();
        assertProgress(1, 3);
        close(know);

        // The extras match what the menus send, with child 2 behind the stored 3; the player still
        // shows its end view but progress stays 1,3.
        GamePlayerActivity player = launch(GamePlayerActivity.class, new Intent()
                .putExtra("type", "1").putExtra("parent", 1).putExtra("child", 2).putExtra("url", "http://videos.example/a.mp4"));
        playToEnd();
        assertEquals(View.VISIBLE, player.findViewById(R.id.rlPlayerOver).getVisibility());
        assertProgress(1, 3);
    }

    @Test
    public void leavingKnowKotosBeforeTheClipEndsSavesNothing() {
        // btnBack closes the screen before the clip ends, so the playToEnd that follows finds no
        // open game and progress stays at parent 1, child 0.
        close(open(KnowKotosActivity.class), R.id.btnBack);
        playToEnd();
        assertProgress(1, 0);
    }

    @Test
    public void findNoteCountsOnlyTheSixteenthAndEighthNotes() {
        LevelUtil.setLevelInfo(8, 2, true);
        ActivityController<FindNoteActivity> game = open(FindNoteActivity.class);
        // Taps two wrong notes, iv4 and iv2, and one right note, iv16; their marks become visible.
        click(game.get(), R.id.iv4);
        click(game.get(), R.id.iv2);
        click(game.get(), R.id.iv16);
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.ivJudge4).getVisibility());
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.ivJudge2).getVisibility());
        assertNotEquals(colour(game.get(), R.id.ivJudge16), colour(game.get(), R.id.ivJudge4));
        // ivJudge8 was never tapped yet shares ivJudge16's colour, so each mark's colour is set by
        // the note, not by the tap.
        assertEquals(colour(game.get(), R.id.ivJudge16), colour(game.get(), R.id.ivJudge8));
        assertEquals(colour(game.get(), R.id.ivJudge4), colour(game.get(), R.id.ivJudge2));
        close(game);
        // Without iv8 the step is not complete, so closing leaves 8,2.
        assertProgress(8, 2);
    }

    @Test
    public void partialPlaysSaveNothing() {
        LevelUtil.setLevelInfo(2, 1, true);
        // Four of the five cups, without btnCupSix, so level 2 stays at child 1.
        close(open(CupSongActivity.class), R.id.btnCupOne, R.id.btnCupTwo, R.id.btnCupThree, R.id.btnCupFive);
        assertProgress(2, 1);

        LevelUtil.setLevelInfo(2, 3, true);
        // Only the first line is continued, so child stays 3.
        close(open(ShadowMusicActivity.class), R.id.btnContinueOne);
        assertProgress(2, 3);

        LevelUtil.setLevelInfo(1, 2, true);
        // Eight animals, without btnAnt and btnClose, so level 1 stays at child 2.
        close(open(KnowMusicRangeActivity.class), R.id.btnMonkey, R.id.btnBird, R.id.btnFish, R.id.btnFox,
                R.id.btnElephant, R.id.btnFrog, R.id.btnBear, R.id.btnRabbit);
        assertProgress(1, 2);

        LevelUtil.setLevelInfo(9, 0, true);
        // The last screen lacks iv33, so level 9 stays at child 0.
        close(open(CandyUmbrellaActivity.class), R.id.iv11, R.id.iv12, R.id.ivRight, R.id.iv21, R.id.iv22,
                R.id.ivRight, R.id.iv31, R.id.iv32);
        assertProgress(9, 0);
    }

    @Test
    public void aNoteCardMovesOnOnlyOnceItIsRead() {
        // No setLevelInfo call; only the order of the cards is checked.
        ActivityController<NoteCardActivity> game = open(NoteCardActivity.class);
        click(game.get(), R.id.ivLeft1);
        click(game.get(), R.id.ivRight);
        // Once the first card is read and ivRight tapped, ivRight hides until the next card is
        // tapped.
        assertEquals(View.GONE, game.get().findViewById(R.id.ivRight).getVisibility());
        click(game.get(), R.id.ivLeft2);
        assertEquals(View.VISIBLE, game.get().findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void aReplayOfAPassedGameSavesNothing() {
        // Progress 3,3 is already past step 3, so a full seven-note play leaves it unchanged.
        LevelUtil.setLevelInfo(3, 3, true);
        close(open(MusicHomeActivity.class), R.id.btnC, R.id.btnD, R.id.btnE, R.id.btnF, R.id.btnG, R.id.btnA, R.id.btnB);
        assertProgress(3, 3);

        // Likewise 2,5 is past ShadowMusic's step 4, so both continues leave it at 2,5.
        LevelUtil.setLevelInfo(2, 5, true);
        close(open(ShadowMusicActivity.class), R.id.btnContinueOne, R.id.btnContinueTwo);
        assertProgress(2, 5);
    }
}
