/*
 * Each test starts PriceApiStub on a free loopback port with offers.csv and routes the app's
 * search address to it through a system property. Screens are reached by tapping Get prices on a
 * fresh home and building the result activity from the recorded intent, run only to create. Volley
 * answers on its own threads and delivers on the main looper, which Robolectric leaves paused, so
 * the helpers idle it in real time until the spinner hides.
 */
package com.zaldara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import priceapi.PriceApiStub;

/**
 * Runs the result screen from the home screen's Get prices against the price API stand-in in
 * stubs/, over HTTP through PSApplication's Volley queue.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondResultActivityTest {
    private HttpServer priceApi;

    @Before
    public void startPriceApi() throws Exception {
        // Port 0 lets the system choose a free port, and address() reads the real one back.
        priceApi = PriceApiStub.start(0, PriceApiStub.OFFERS);
        // Set before any activity is built, so the first request already goes to this server.
        System.setProperty(APIUtils.SEARCH_URI_PROPERTY, PriceApiStub.address(priceApi));
    }

    @After
    public void stopPriceApi() {
        System.clearProperty(APIUtils.SEARCH_URI_PROPERTY);
        priceApi.stop(0);
    }

    @Test
    public void searchListsPricesPerVendor() {
        DiamondResultActivity result = openFromHome().get();
        assertEquals("Round", text(result, R.id.shape_value));
        assertEquals("1.00", text(result, R.id.carat_value));
        assertEquals("G", text(result, R.id.color_value));
        assertEquals("VS2", text(result, R.id.clarity_value));
        assertEquals("GIA", text(result, R.id.lab_value));
        // Right after create the request is still out: the spinner shows and the bottom bar stays
        // hidden until prices arrive.
        assertEquals(View.VISIBLE, result.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.bottombar).getVisibility());

        awaitAnswer(result);
        ListView list = result.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.bottombar).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("3", text(row, R.id.count));
        // PriceApiStub rounds the mean with Math.round, so the average need not equal any one
        // offer price.
        assertEquals("$5867", text(row, R.id.price_avg));
        assertEquals("$5600", text(row, R.id.price_min));
        assertEquals("$6100", text(row, R.id.price_max));
        assertEquals("Brilliant Co", text(row, R.id.name));
        assertEquals("Carat House", text(list.getAdapter().getView(1, null, list), R.id.name));
    }

    @Test
    public void emptyAnswerFailureAndNoNetworkShowTheirMessages() {
        // no offer for the chosen shape: the empty message alone
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 13 chooses a shape the offers file has no match for, so the server answers an
        // empty data array.
        home.onShapeSelected(13);
        DiamondResultActivity result = open(home).get();
        awaitAnswer(result);
        assertEquals(result.getString(R.string.diamond_result_list_empty), text(result, R.id.emptyView));
        assertEquals(View.GONE, result.findViewById(R.id.bottombar).getVisibility());
        // An empty answer is not an error, so there is no toast and the bottom bar stays hidden.
        assertNull(ShadowToast.getLatestToast());

        // the price API can't be reached: the empty message and the error toast
        priceApi.stop(0);
        // With the server stopped the connection fails, and the screen shows the same empty
        // message plus the error toast.
        result = openFromHome().get();
        awaitAnswer(result);
        assertEquals(result.getString(R.string.diamond_result_list_empty), text(result, R.id.emptyView));
        assertEquals(result.getString(R.string.diamond_result_request_error_toast), ShadowToast.getTextOfLatestToast());

        // offline: nothing is asked, the spinner hides and the network error is toasted
        ConnectivityManager connectivity = (ConnectivityManager) result.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkUtils.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        result = openFromHome().get();
        // The spinner is already gone right after create, so no request was queued.
        assertEquals(View.GONE, result.findViewById(R.id.progressBar).getVisibility());
        // A fixed settle instead of awaitAnswer, because the spinner is already hidden and gives
        // no signal to wait on.
        settle(1000);
        assertEquals(result.getString(R.string.network_connect_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(result, R.id.emptyView));
    }

    @Test
    public void shareSendsTheCriteriaAndOneLinePerVendor() {
        DiamondResultActivity result = openFromHome().get();
        awaitAnswer(result);
        result.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(result.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String date = new SimpleDateFormat("MM.dd.yyyy").format(new Date());
        // Each vendor line is the name, four spaces, then count, min, avg and max, with min before
        // avg, unlike the row layout; Carat House gives 2, 5750, 5900, 6050, where 5900 is the
        // mean of its two prices.
        assertEquals("Diamond prices of " + date + "\nShape: Round\nCarat: 1.00\nColor: G\nClarity: VS2\n\n"
                + "Vendor, count, min, avg, max:\n"
                + "Brilliant Co    3    5600    5867    6100\nCarat House    2    5750    5900    6050\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listingAndQuotesOpenTheSitePages() {
        DiamondResultActivity result = openFromHome().get();
        awaitAnswer(result);
        // The criteria mirror the defaults: 1.00 carat gives size 1.0 to 1.0, G gives a one-letter
        // colour range, VS2 gives clarity 16 to 18, and BR is the Round shape code.
        String criteria = "&shape=BR&size__gte=1.0&size__lte=1.0&color__gte=G&color__lte=G"
                + "&clarity__gte=16&clarity__lte=18&lab=GIA&nobar";

        result.findViewById(R.id.listing).performClick();
        Intent listing = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals("https://www.gemsite.example/diamond-search-results?app" + criteria, listing.getDataString());

        // Listing and quotes share the criteria string and differ only in the page path.
        result.findViewById(R.id.request).performClick();
        Intent quotes = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, quotes.getAction());
        assertEquals("https://www.gemsite.example/diamond-multi-vendor-quotes?app" + criteria, quotes.getDataString());
    }

    @Test
    public void upFinishesAndLeavingCancelsThePendingRequest() {
        DiamondResultActivity result = openFromHome().get();
        awaitAnswer(result);
        result.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(result.isFinishing());

        // left before the answer came: a delivered answer would reach views that onDestroy reset
        ActivityController<DiamondResultActivity> leaving = openFromHome();
        // Destroyed without awaitAnswer, so the request is still pending as the screen goes.
        leaving.pause().stop().destroy();
        // No assertion follows: the test fails only if idling for two seconds runs a late answer
        // that throws.
        settle(2000);
    }

    /** Opens home with its defaults and taps Get prices. */
    private static ActivityController<DiamondResultActivity> openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return open(home);
    }

    private static ActivityController<DiamondResultActivity> open(HomeActivity home) {
        home.findViewById(R.id.get_prices).performClick();
        // getNextStartedActivity only pops the recorded intent; nothing is launched, so the result
        // screen is built from it by hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        // Only create() runs, which is why the tests first see the loading state.
        return Robolectric.buildActivity(DiamondResultActivity.class, started).create();
    }

    /** Runs the main looper until the spinner is gone, as the answer or the error hides it. */
    private static void awaitAnswer(DiamondResultActivity result) {
        // Ten seconds of wall-clock time, since the answer crosses a real socket on another
        // thread.
        long end = System.currentTimeMillis() + 10000;
        while (result.findViewById(R.id.progressBar).getVisibility() != View.GONE) {
            assertTrue("no answer from the price API", System.currentTimeMillis() < end);
            settle(20);
        }
    }

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The do-while idles at least once even when millis is already spent; the sleep gives
        // Volley's threads real time between idles.
        do {
            main.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    private static String text(DiamondResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Adapter rows are not attached to the activity, so the row itself is searched.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
