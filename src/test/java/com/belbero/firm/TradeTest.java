/*
 * Checks the market screens against mServer: the market tab's figures, its sell and deal lists
 * with paging and buying, the sell form's checks and post, and my paged sales. Each test either
 * sets a dispatcher that picks a reply from path and query, or queues replies in order, then reads
 * back the requests to check paths, queries and form bodies.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.belbero.firm.ui.activity.MarketMySellListActivity;
import com.belbero.firm.ui.activity.SellAddActivity;
import com.belbero.firm.ui.fragment.MarketCompleteDealFragment;
import com.belbero.firm.ui.fragment.MarketFragment;
import com.belbero.firm.ui.fragment.MarketSellFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The trading market tab, selling fruit and my sales. */
public class TradeTest extends BaseTest {

    /**
     * Takes the row at that child index of the rv list inside the view and returns its tv_name
     * text; child 0 is the top row shown.
     */
    private static String name(View list, int position) {
        View row = ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    private static String sell(String busId, String nickname) {
        return "[{\"bus_id\":\"" + busId + "\",\"nickname\":\"" + nickname + "\",\"price\":\"1.20\",\"fruit_number\":\"100\",\"add_time\":1717200000}]";
    }

    /**
     * Drains the recorded requests, waiting up to 100 ms for each, into lines of method, path with
     * query, and body, e.g. "POST /api/market/buy.html bus_id=7&..."; a GET has an empty body, so
     * its line ends in a space.
     */
    private List<String> paths() throws Exception {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request; (request = mServer.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            paths.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
        }
        return paths;
    }

    private static boolean has(List<String> paths, String start) {
        for (String path : paths) {
            if (path.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void marketTabShowsFiguresListsAndBuys() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Reply choice: data.html gets the figures and buy.html gets true, while other
                // paths get a 404. index.html gets an empty list for any page but 1, which ends
                // paging. On page 1 the deal list (type=deal) gets 李小满 with bus_id 8 and the sell
                // list gets 王大丰 with bus_id 7.
                boolean first = "1".equals(request.getRequestUrl().queryParameter("page"));
                boolean deal = "deal".equals(request.getRequestUrl().queryParameter("type"));
                String retval = path.equals("/api/market/data.html") ? "{\"total_count\":\"15\",\"total_fruit\":\"320\",\"data\":[{\"price\":\"1.2\"}]}"
                        : path.equals("/api/market/buy.html") ? "true"
                        : !path.equals("/api/market/index.html") ? null : !first ? "[]" : deal ? sell("8", "李小满") : sell("7", "王大丰");
                // Every reply is wrapped in code 1000 with msg 购买成功, which is where the buy
                // toast's text comes from.
                return retval == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody("{\"code\":1000,\"msg\":\"购买成功\",\"retval\":" + retval + "}");
            }
        });
        MainActivity main = start(MainActivity.class);
        // The third tab of tl_1 opens the market fragment, found next by its class name used as
        // the tag.
        tap(((ViewGroup) main.findViewById(R.id.tl_1)).getChildAt(2));
        MarketFragment market = (MarketFragment) main.getSupportFragmentManager().findFragmentByTag(MarketFragment.class.getName());
        assertEquals("当前卖单:15", ((TextView) market.getView().findViewById(R.id.tv_money)).getText().toString());
        assertEquals("成交:320", ((TextView) market.getView().findViewById(R.id.tv_deal)).getText().toString());
        View sells = child(market, MarketSellFragment.class);
        assertEquals("王大丰", name(sells, 0));
        assertEquals("李小满", name(child(market, MarketCompleteDealFragment.class), 0));
        List<String> paths = paths();
        // Each list's page 1 has one row; binding that last row makes BaseQuickAdapter ask for
        // page 2, so both page-2 requests must have gone out.
        assertTrue(has(paths, "GET /api/market/index.html?page=2&"));
        assertTrue(has(paths, "GET /api/market/index.html?type=deal&page=2&"));

        View row = ((RecyclerView) sells.findViewById(R.id.rv)).getChildAt(0);
        row.performClick();
        tap(row);
        assertEquals("购买成功", toast());
        paths = paths();
        // Clicking and then tapping the row must send the buy exactly once, for the sell order
        // with bus_id 7; the list then reloads from page 1.
        assertEquals(1, paths.stream().filter(path -> path.startsWith("POST /api/market/buy.html bus_id=7&")).count());
        assertTrue(has(paths, "GET /api/market/index.html?page=1&"));
    }

    /**
     * Finds the market's child fragment of that type and returns its view; fails the test if none
     * is attached.
     */
    private static View child(MarketFragment market, Class<?> type) {
        for (Fragment fragment : market.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void sellFruitChecksFieldsPostsAndMarksTheMarketForReload() throws Exception {
        SellAddActivity activity = start(SellAddActivity.class);
        click(activity, R.id.tv_submit);
        assertEquals("请输入单价", toast());
        type(activity, R.id.et_price, "1.5");
        click(activity, R.id.tv_submit);
        assertEquals("请输入数量", toast());
        // Queued before the only valid submit: the two refused clicks send nothing, so the first
        // recorded request is the sell post.
        reply(1000, "发布成功", "\"\"");
        type(activity, R.id.et_number, "100");
        click(activity, R.id.tv_submit);
        RecordedRequest post = request();
        assertEquals("/api/market/sell.html", post.getPath());
        assertTrue(post.getBody().readUtf8().startsWith("price=1.5&number=100&"));
        assertEquals("发布成功", toast());
        assertTrue(SPUtils.getInstance().getBoolean("refres_sale"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mySalesListsMySellOrdersByPage() throws Exception {
        // Page 1 answers one row and page 2 an empty list; binding the only row is what asks for
        // page 2.
        ok(sell("7", "陈果农"));
        ok("[]");
        MarketMySellListActivity activity = start(MarketMySellListActivity.class);
        assertTrue(request().getPath().startsWith("/api/market/my.html?page=1&"));
        assertEquals("陈果农", name(activity.getWindow().getDecorView(), 0));
        assertTrue(request().getPath().startsWith("/api/market/my.html?page=2&"));
    }
}
