/*
 * Opens the main screen and checks that its four root fragments are all added at once, and that
 * only the one matching the selected tab is shown: first the default, then after clicking the tabs
 * from last to first.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.belbero.firm.ui.fragment.CityManagerFragment;
import com.belbero.firm.ui.fragment.HomeFragment;
import com.belbero.firm.ui.fragment.MarketFragment;
import com.belbero.firm.ui.fragment.MyFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The four tabs switch the four root fragments. */
public class MainTest extends BaseTest {

    @Test
    public void tabsShowTheirFragment() throws Exception {
        route("/none", "{}");
        MainActivity activity = start(MainActivity.class);
        List<Class<?>> order = Arrays.<Class<?>>asList(HomeFragment.class, CityManagerFragment.class,
                MarketFragment.class, MyFragment.class);
        ViewGroup tabs = activity.findViewById(R.id.tl_1);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, fragments.size());
        // -1 checks the launch state without a click; Math.max turns it into 0, so tab 0 is
        // expected by default. After a click on tab 2, for example, only MarketFragment may be
        // visible.
        for (int tab : new int[]{-1, 3, 2, 1, 0}) {
            if (tab >= 0) {
                tabs.getChildAt(tab).performClick();
                settle();
            }
            for (Fragment fragment : fragments) {
                assertEquals(order.indexOf(fragment.getClass()) == Math.max(tab, 0), !fragment.isHidden());
            }
        }
    }
}
