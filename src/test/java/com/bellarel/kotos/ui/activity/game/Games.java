package com.bellarel.kotos.ui.activity.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.Screens;
import com.bellarel.kotos.Social;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.bean.FindLevelRequest;
import com.bellarel.kotos.model.bean.SaveLevelBean;
import com.bellarel.kotos.model.bean.SaveLevelRequest;
import com.bellarel.kotos.ui.fragment.GameFragment;
import com.bellarel.kotos.utils.AcKeeper;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.time.Duration;

/** Helpers of the game tests: a signed-in user, list taps, playback and the server's progress. */
final class Games {

    private Games() {
    }

    /** Registers a user on the server stand-in and stores its session, as a login does. */
    static void signIn() {
        // This number differs from the one the account tests use.
        Social.logIn("13800000077", "secret123");
    }

    /** Taps the list item at the position, laying the list out first if it has not been yet. */
    static void tapItem(RecyclerView list, int position) {
        // Runs pending work first, so the list holds its current items.
        Screens.idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // 1080 px wide and up to 20000 px tall, so items far down the list get holders too. A
            // position still past that gives null, and the click below throws a
            // NullPointerException.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs what the click queued, such as a started screen or a server call.
        Screens.idle();
    }

    /** Lets the stand-in player play its clip to the end. */
    static void playToEnd() {
        // Advances the main looper's clock by PLAY_MILLIS, the clip length, so the player's end
        // callback fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GSYBaseVideoPlayer.PLAY_MILLIS));
    }

    /** Stores progress on the server, as a game's save does. */
    static void save(String makingId, String goodsId, String flags) {
        App.getAppComponent().retrofitHelper()
                .makingSave(new SaveLevelRequest(AcKeeper.getId(), makingId, goodsId, flags, goodsId)).blockingFirst();
    }

    /** The game tab of the main screen. */
    static GameFragment gameTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) {
                return (GameFragment) f;
            }
        }
        // Failing here names the cause, instead of a NullPointerException in the caller.
        throw new AssertionError("the game tab is not shown");
    }

    /** The progress flags the server holds for the signed-in user, or null. */
    static SaveLevelBean.Data saved(String makingId, String goodsId) {
        // blockingFirst waits for the reply; data is null while nothing has been saved.
        return App.getAppComponent().retrofitHelper()
                .findMaking(new FindLevelRequest(AcKeeper.getId(), makingId, goodsId)).blockingFirst().data;
    }
}
