package com.bellarel.kotos;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Drives screens for the tests and the start runner: typing, clicking, waiting for the server's
 * answer on the paused main looper, and opening the screen an activity started.
 */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run (ButterKnife allows the next click only after that). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        // Runs the tasks already due on the paused main looper; its clock does not move forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or about five seconds have passed. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 250 rounds with a 20 ms real sleep each make about 5 s; the sleep gives the server
        // thread time to answer.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up at once with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Checked once more, so a condition met in the last round still counts.
        return condition.getAsBoolean();
    }

    /** Opens the screen that the activity started last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent out of the queue, so each started screen can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        // The new screen is launched with the started intent, so it gets its extras.
        return launch(type, intent);
    }

    /** The class of the fragment the activity shows in the container (added and not hidden). */
    public static Class<?> shown(FragmentActivity activity, int containerId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first match in the fragment manager's order wins; the result is null when none
            // matches.
            if (f.getId() == containerId && f.isAdded() && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }
}
