/*
 * Robolectric tests for the farm on MainActivity and for the get-tree and guide screens, using
 * BaseTest's mock server. The farm test routes every endpoint the main screen calls. It checks the
 * counters, a single harvest, harvest-all with its reload, and where five buttons lead. The other
 * two tests queue one reply each and check the request sent and the first row.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belbero.firm.ui.activity.GetTreeActivity;
import com.belbero.firm.ui.activity.GuideListActivity;
import com.belbero.firm.ui.activity.MarketActivity;
import com.belbero.firm.ui.activity.RecruitActivity;
import com.belbero.firm.ui.activity.SingleWebActivity;
import com.belbero.firm.ui.activity.WalletActivity;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The farm, getting trees and the guides. */
public class FarmTest extends BaseTest {

    @Test
    public void farm() throws Exception {
        // Two bubbles: gold 4 on tree 6 and red 5 on tree 7. The check below reads 5 from child 1,
        // so bubbles follow list order.
        route("/api/index/index.html", "{\"tree\":\"3\",\"red_fruit\":\"2\",\"gold_fruit\":\"1\",\"money\":\"1.50\",\"fruit_list\":"
                + "[{\"fruit_type\":\"gold\",\"fruit_number\":\"4\",\"tree_id\":\"6\"},{\"fruit_type\":\"red\",\"fruit_number\":\"5\",\"tree_id\":\"7\"}]}");
        route("/api/index/advert.html", "{\"images\":\"ad.png\"}");
        route("/api/index/harvest.html", "true");
        route("/api/index/harvestAll.html", "true");
        Activity main = start(MainActivity.class);
        // The advert reply is expected to show a dialog on start.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("x3", text(main, R.id.tv_tree));
        assertEquals("x2 x1 ￥1.50", text(main, R.id.tv_red_apple) + " " + text(main, R.id.tv_gold_apple) + " " + text(main, R.id.tv_money));
        ViewGroup bubbles = main.findViewById(R.id.float_view);
        assertEquals("5", ((TextView) bubbles.getChildAt(1)).getText().toString());
        // drain drops the start-up requests, so the next request() is the harvest.
        drain();
        bubbles.getChildAt(1).performClick();
        settle();
        RecordedRequest harvest = request();
        assertEquals("POST /api/index/harvest.html", call(harvest));
        assertTrue(harvest.getBody().readUtf8().contains("tree_id=7"));
        // Harvesting removes the tapped bubble and leaves one.
        assertEquals(1, bubbles.getChildCount());
        click(main, R.id.iv_all_pick);
        assertEquals("POST /api/index/harvestAll.html", call(request()));
        // Harvest-all is followed by a reload of the index, which brings back both bubbles.
        assertEquals("GET /api/index/index.html", call(request()));
        assertEquals(2, bubbles.getChildCount());
        // ids and screens are paired by index: each button must start the screen at the same
        // position.
        int[] ids = {R.id.tv_get_tree, R.id.tv_recruit, R.id.tv_guide, R.id.tv_market, R.id.tv_withdraw};
        Class<?>[] screens = {GetTreeActivity.class, RecruitActivity.class, GuideListActivity.class, MarketActivity.class, WalletActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void getTree() throws Exception {
        ok("{\"spread\":[{\"title\":\"签到\",\"desc\":\"每日签到\",\"icon\":\"\",\"tree_number\":\"5\",\"harvest\":\"0\"}]}");
        Activity activity = start(GetTreeActivity.class);
        assertEquals("GET /api/index/spread.html", call(request()));
        View row = row(activity, R.id.rv, 0);
        // tv_number shows desc, and tv_status shows + and tree_number followed by 果树 for an entry
        // whose harvest is 0.
        assertEquals("签到 每日签到 +5 果树", text(row, R.id.tv_title) + " " + text(row, R.id.tv_number) + " " + text(row, R.id.tv_status));
    }

    @Test
    public void guides() throws Exception {
        ok("[{\"title\":\"种树\",\"url\":\"http://h/g.html\"}]");
        Activity activity = start(GuideListActivity.class);
        assertEquals("GET /api/index/guide.html", call(request()));
        View row = row(activity, R.id.rv, 0);
        assertEquals("种树", text(row, R.id.tv_title));
        row.performClick();
        // The guide screen is started from the intent the tapped row produced. The title and last
        // loaded url show that both fields were carried through.
        Activity web = start(SingleWebActivity.class, next(activity));
        assertEquals("种树", text(web, R.id.tv_title));
        assertEquals("http://h/g.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
