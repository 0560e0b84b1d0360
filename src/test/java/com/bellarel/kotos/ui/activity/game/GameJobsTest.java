package com.bellarel.kotos.ui.activity.game;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.waitFor;
import static com.bellarel.kotos.ui.activity.game.Games.saved;
import static com.bellarel.kotos.ui.activity.game.Games.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.utils.LevelUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J40-J53: the game area, its levels, the lesson player and the mini-games, on the real screens. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void j44_cupSongAllFiveCupsSavesLevel2Step2() {
        LevelUtil.setLevelInfo(2, 1, true);
        ActivityController<CupSongActivity> game = Robolectric.buildActivity(CupSongActivity.class).setup();
        for (int id : new int[]{R.id.btnCupOne, R.id.btnCupTwo, R.id.btnCupThree, R.id.btnCupFive, R.id.btnCupSix}) {
            click(game.get(), id);
        }
        game.pause().stop().destroy();
        assertEquals(2, LevelUtil.getChildLevel());
        assertTrue(waitFor(() -> saved("2", "1") != null && saved("2", "1").two && !saved("2", "1").three));
    }
}
