/*
 * Robolectric tests for the city tab and the screens it opens, run against BaseTest's mock server.
 * Each test queues or routes JSON replies, starts a screen, then checks the requests it sent, the
 * text it shows and the intents or results it leaves behind. MainActivity tests use route and the
 * path helper because the other tabs also send requests. Screens with a known order of calls use
 * ok() replies queued in that order.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.belbero.firm.ui.activity.CityManagerDealBuyManorActivity;
import com.belbero.firm.ui.activity.CityManagerDealHallActivity;
import com.belbero.firm.ui.activity.CityManagerDealInfoActivity;
import com.belbero.firm.ui.activity.CityManagerNoOpenActivity;
import com.belbero.firm.ui.activity.CitySelectedActivity;
import com.belbero.firm.ui.activity.KeepAwardActivity;
import com.belbero.firm.ui.activity.PayActivity;
import com.belbero.firm.ui.fragment.CityManagerFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** City management: the city tab and the screens it opens. */
public class CityTest extends BaseTest {

    /**
     * Two deals, 西安市 then 深圳市, each with a buyer and a seller whose user_id is not 0. The hall
     * test taps the second row and expects 440300 back.
     */
    private static final String DEALS = "[{\"city_id\":\"610100\",\"city_name\":\"西安市\",\"change_time\":1717200000,"
            + "\"buyer\":{\"user_id\":\"2\",\"nickname\":\"李\"},\"seller\":{\"user_id\":\"3\",\"nickname\":\"王\"}},"
            + "{\"city_id\":\"440300\",\"city_name\":\"深圳市\",\"change_time\":1717200000,"
            + "\"buyer\":{\"user_id\":\"4\",\"nickname\":\"赵\"},\"seller\":{\"user_id\":\"5\",\"nickname\":\"孙\"}}]";
    /**
     * Two provinces with one city each. The left list shows provinces and the right list shows the
     * selected province's cities: 西安市 first, then 深圳市 after tapping the second province.
     */
    private static final String REGIONS = "[{\"region_name\":\"陕西省\",\"child\":[{\"region_id\":610100,\"region_name\":\"西安市\"}]},"
            + "{\"region_name\":\"广东省\",\"child\":[{\"region_id\":440300,\"region_name\":\"深圳市\"}]}]";

    /** The next request to path, skipping those the other tabs send. */
    private String path(String path) throws Exception {
        // Each call takes one request and recurses until a path starts with the prefix; getPath
        // includes the query, so the prefix match still works. request() throws after 5 s without
        // a request, so a path that is never sent fails with "no request" instead of looping.
        String next = request().getPath();
        return next.startsWith(path) ? next : path(path);
    }

    @Test
    public void cityTabShowsTheLocatedCityAndOpensItsScreens() throws Exception {
        // Granted beforehand, so the tab can read the location from the shadowed client without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation location = new AMapLocation("");
        // The tab is expected to turn this district code into region_id 610100, the first four
        // digits followed by 00, as the request assertion below checks.
        location.setAdCode("610113");
        ShadowAMapLocationClient.sLocation = location;
        route("/api/city/detail.html", "{\"nickname\":\"陈果农\",\"city_name\":\"西安市\",\"city_id\":\"61\","
                + "\"region_id\":\"610100\",\"current_money\":\"1288.00\",\"order_money\":\"1352.40\",\"tree_number\":\"1380\"}");
        MainActivity main = start(MainActivity.class);
        // The trailing & checks the whole value, so a longer id that merely starts with 610100
        // would not match.
        assertTrue(path("/api/city/detail.html").contains("region_id=610100&"));
        View city = main.getSupportFragmentManager().findFragmentByTag(CityManagerFragment.class.getName()).getView();
        // Two spaces separate the two labels. The price shown is current_money; order_money is not
        // shown here and goes to the buy screen instead.
        assertEquals("当前领地：西安市  领地价格：1288.00", text(city, R.id.tv_city_price));
        assertEquals("1380", text(city, R.id.tv_2));

        tap(city.findViewById(R.id.cv_deal_info));
        // The deal-info screen gets the detail's city_id (61), not its region_id.
        assertEquals("61", next(main).getStringExtra("city_id"));
        tap(city.findViewById(R.id.tv_change_city));
        Intent buy = next(main);
        assertEquals(CityManagerDealBuyManorActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen gets region_id as city_id and order_money as current_money_pay.
        assertEquals("610100", buy.getStringExtra("city_id"));
        assertEquals("1352.40", buy.getStringExtra("current_money_pay"));
        tap(city.findViewById(R.id.cv_buy_domain));
        assertEquals(CitySelectedActivity.class.getName(), next(main).getComponent().getClassName());
        tap(city.findViewById(R.id.tv_right));
        assertEquals(KeepAwardActivity.class.getName(), next(main).getComponent().getClassName());
        tap(city.findViewById(R.id.cv_trading));
        Intent hall = next(main);
        assertEquals(CityManagerDealHallActivity.class.getName(), hall.getComponent().getClassName());
        // Simulates the hall returning result code 100 with 深圳市's id. The tab then reloads the
        // detail with that region_id.
        shadowOf(main).receiveResult(hall, 100, new Intent().putExtra("city_id", "440300"));
        settle();
        assertTrue(path("/api/city/detail.html").contains("region_id=440300&"));
    }

    @Test
    public void tradingOpensTheNotOpenScreenForACityWithNoBuyerOrSeller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // A buyer and seller with user_id 0 mark a city that nobody holds.
        route("/api/city/index.html", "[{\"city_id\":\"510100\",\"city_name\":\"成都市\",\"current_money\":\"980.00\",\"change_time\":1717372800,"
                + "\"buyer\":{\"user_id\":\"0\"},\"seller\":{\"user_id\":\"0\"}}]");
        MainActivity main = start(MainActivity.class);
        tap(main.getSupportFragmentManager().findFragmentByTag(CityManagerFragment.class.getName()).getView().findViewById(R.id.cv_trading));
        Intent notOpen = next(main); // the latest start comes first
        assertEquals(CityManagerDealHallActivity.class.getName(), next(main).getComponent().getClassName());
        // Both extras are joined into one string so that a single assert checks them together.
        assertEquals("510100 980.00", notOpen.getStringExtra("city_id") + " " + notOpen.getStringExtra("current_money"));
        CityManagerNoOpenActivity activity = start(CityManagerNoOpenActivity.class, notOpen);
        assertEquals("成都市", text(activity, R.id.tv_city));
        // change_time is in seconds. The expected text is built with the same format and the
        // default time zone, multiplied by 1000, so the check holds in any zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1717372800000L)), text(activity, R.id.tv_time));
    }

    @Test
    public void dealInfoListsTheCityDealsByPage() throws Exception {
        // Page 1 holds one row and page 2 is empty. Queued replies answer in order, so the first
        // request gets the row.
        ok("[{\"add_time\":\"1717200000\",\"money\":\"12.00\",\"desc\":\"买入西安市\"}]");
        ok("[]");
        CityManagerDealInfoActivity activity = start(CityManagerDealInfoActivity.class,
                new Intent().putExtra("city_id", "61"));
        assertTrue(request().getPath().startsWith("/api/city/log.html?city_id=61&page=1&"));
        assertEquals("买入西安市", text(row(activity, R.id.rv, 0), R.id.tv_name));
        // The screen asks for page 2 after page 1 has loaded.
        assertTrue(request().getPath().startsWith("/api/city/log.html?city_id=61&page=2&"));
    }

    @Test
    public void tradingHallReturnsTheTappedCity() throws Exception {
        ok(DEALS);
        CityManagerDealHallActivity activity = start(CityManagerDealHallActivity.class);
        assertTrue(request().getPath().startsWith("/api/city/index.html"));
        // Rows follow the DEALS order, so row 1 is 深圳市.
        assertEquals("深圳市", text(row(activity, R.id.rv, 1), R.id.tv_city));
        row(activity, R.id.rv, 1).performClick();
        // Result code 100 is the same code the city tab test feeds back from the hall.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals("440300", shadowOf(activity).getResultIntent().getStringExtra("city_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cityNotOpenShowsItsExtrasAndBuys() throws Exception {
        // These extras match what the city tab sends for a city with no buyer or seller.
        CityManagerNoOpenActivity activity = start(CityManagerNoOpenActivity.class, new Intent()
                .putExtra("city", "成都市").putExtra("city_id", "510100")
                .putExtra("current_money", "980.00").putExtra("change_time", 1717372800));
        assertEquals("成都市", text(activity, R.id.tv_city));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1717372800000L)), text(activity, R.id.tv_time));
        click(activity, R.id.tv_buy);
        Intent buy = next(activity);
        assertEquals(CityManagerDealBuyManorActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("510100", buy.getStringExtra("city_id"));
        // The buy screen receives the same city_id and current_money that this screen was given.
        assertEquals("980.00", buy.getStringExtra("current_money"));
    }

    @Test
    public void cityChoiceReturnsTheTappedCity() throws Exception {
        // route answers every matching request, however often and in whatever order it comes. Both
        // endpoints stay live because each call adds its path to the same map.
        route("/api/city/region.html", REGIONS);
        route("/api/city/index.html", "[]");
        CitySelectedActivity activity = start(CitySelectedActivity.class, new Intent().putExtra("type", "1"));
        // Only waits for the regions request; the returned path is ignored.
        path("/api/city/region.html");
        RecyclerView left = activity.findViewById(R.id.rv_classify_left);
        RecyclerView right = activity.findViewById(R.id.rv_classify_right);
        assertEquals("西安市", text(right.getChildAt(0), R.id.tv_name));
        // Tapping the second province refills the right list, and settle lets that redraw run
        // before the check.
        left.getChildAt(1).performClick();
        settle();
        assertEquals("深圳市", text(right.getChildAt(0), R.id.tv_name));
        right.getChildAt(0).performClick();
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals("440300", shadowOf(activity).getResultIntent().getStringExtra("city_id"));
    }

    @Test
    public void cityChoiceReusesTheCachedRegions() throws Exception {
        route("/api/city/region.html", REGIONS);
        route("/api/city/index.html", "[]");
        start(CitySelectedActivity.class, new Intent().putExtra("type", "1"));
        // A second start in the same test. The regions shown here must come from the first load,
        // as the count below confirms.
        CitySelectedActivity again = start(CitySelectedActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView right = again.findViewById(R.id.rv_classify_right);
        assertEquals("西安市", text(right.getChildAt(0), R.id.tv_name));
        // the regions once, all cities on each start
        assertEquals(3, mServer.getRequestCount());
    }

    @Test
    public void cityChoiceToBuyListsAllCitiesAndATapOpensTheBuyScreen() throws Exception {
        route("/api/city/region.html", REGIONS);
        route("/api/city/index.html", "[{\"city_id\":\"610100\",\"city_name\":\"西安市\",\"current_money\":\"1288.00\"},"
                + "{\"city_id\":\"440300\",\"city_name\":\"深圳市\",\"current_money\":\"2560.00\"}]");
        CitySelectedActivity activity = start(CitySelectedActivity.class, new Intent().putExtra("type", "1"));
        ListView cities = activity.findViewById(R.id.lv_contact);
        // Row text follows the name, two spaces, ￥, money format, in server order.
        assertEquals("西安市  ￥1288.00 深圳市  ￥2560.00", ((TextView) cities.getChildAt(0)).getText() + " " + ((TextView) cities.getChildAt(1)).getText());
        // performItemClick at position 1 fires the item listener for 深圳市. The buy screen is then
        // started from the intent that tap produced.
        cities.performItemClick(cities.getChildAt(1), 1, 1);
        CityManagerDealBuyManorActivity buy = start(CityManagerDealBuyManorActivity.class, next(activity));
        assertEquals("深圳市 440300 领地价格：2560.00", text(buy, R.id.tv_city) + " " + buy.getIntent().getStringExtra("city_id") + " " + text(buy, R.id.tv_price));
    }

    @Test
    public void buyTerritoryShowsCityAndPriceAndOpensPay() throws Exception {
        CityManagerDealBuyManorActivity activity = start(CityManagerDealBuyManorActivity.class, new Intent()
                .putExtra("city", "西安市").putExtra("city_id", "610100")
                .putExtra("current_money", "1288.00").putExtra("current_money_pay", "1352.40"));
        assertEquals("西安市", text(activity, R.id.tv_city));
        // tv_price shows current_money with a label. current_money_pay is not shown here but is
        // passed on to pay.
        assertEquals("领地价格：1288.00", text(activity, R.id.tv_price));
        click(activity, R.id.tv_buy);
        Intent pay = next(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The extra keys come from PayActivity's own constants, so the two screens agree on them.
        assertEquals("610100", pay.getStringExtra(PayActivity.CITY_ID));
        assertEquals("1288.00", pay.getStringExtra(PayActivity.CURRENT_MONEY));
        assertEquals("1352.40", pay.getStringExtra(PayActivity.CURRENT_MONEY_PAY));
    }

    @Test
    public void keepAwardsClaimsTheTappedAwardAndReloads() throws Exception {
        // Three replies queued in order: the award list, the claim answer, then the reloaded list,
        // which is empty.
        ok("{\"notice\":\"每日守城奖励\",\"list\":[{\"id\":\"5\",\"notice\":\"守城10天\"}]}");
        reply(1000, "领取成功", "true");
        ok("{\"notice\":\"每日守城奖励\",\"list\":[]}");
        KeepAwardActivity activity = start(KeepAwardActivity.class);
        assertTrue(request().getPath().startsWith("/api/activity/city.html"));
        assertEquals("每日守城奖励", text(activity, R.id.tv_notice));
        assertEquals("守城10天", text(row(activity, R.id.rv, 0), R.id.tv_title));
        row(activity, R.id.rv, 0).performClick();
        settle();
        RecordedRequest claim = request();
        assertEquals("POST", claim.getMethod());
        // The form body starts with id=5, the tapped award's id. The & after it shows that more
        // fields follow.
        assertTrue(claim.getBody().readUtf8().startsWith("id=5&"));
        // After the claim, the list is fetched again with a GET.
        assertEquals("GET", request().getMethod());
        // An empty list leaves one row whose first child reads 暂无数据.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(activity, R.id.rv, 0)).getChildAt(0)).getText().toString());
    }
}
