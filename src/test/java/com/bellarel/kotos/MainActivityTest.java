/*
 * ServerRule gives each test its own server. mainAs overwrites the stored session with the given
 * role and product_bay values, launches MainActivity and clicks the course tab. The test then
 * checks which fragment is visible in flContent: role 1 without a purchase gives CourseFragment,
 * role 1 with one gives CourseVipFragment, and role 2 gives CourseTeacherFragment.
 */
package com.bellarel.kotos;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.shown;
import static org.junit.Assert.assertEquals;

import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.CourseTeacherFragment;
import com.bellarel.kotos.ui.fragment.CourseVipFragment;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course tab follows the stored role and purchase. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity mainAs(String role, String productBay) {
        // The role is the fifth argument and product_bay the last; the other values stay the same
        // in all three calls.
        AcKeeper.setUserInfo("9", "x", "", 0, role, "13800000009", "", "0", 0, "0", productBay);
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tvCourse);
        return main;
    }

    @Test
    public void courseTabByRoleAndPurchase() {
        assertEquals(CourseFragment.class, shown(mainAs("1", "0"), R.id.flContent));
        assertEquals(CourseVipFragment.class, shown(mainAs("1", "1"), R.id.flContent));
        assertEquals(CourseTeacherFragment.class, shown(mainAs("2", "1"), R.id.flContent));
    }
}
