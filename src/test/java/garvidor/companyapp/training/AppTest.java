/*
 * Robolectric tests that drive the app as a user would. They cover the launch chain from Splash to
 * Act_Main, page switching, back handling and the saved page. They also cover the learning list
 * against a MockWebServer (paging, an empty list, offline, retries, HTTP errors and a 401 logout)
 * and the webinar page. Answers are queued in order, so each test's MockResponse list scripts what
 * the server says to successive requests. Waiting goes through Start.await, which advances the
 * main looper where Retrofit delivers its answers.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import CustomView.TextImageView;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Frg_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Frg_MyTrains;
import garvidor.companyapp.training.Component.*;
import webinar.utils.Act_WebWebinar;

/** Each job as a user runs it; the API at base_url is a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected page names by pager position 0 to 3. The last entry is home, the default index 3.
     */
    private static final int[] PAGE_NAMES = {R.string.blog, R.string.login, R.string.trains, R.string.home};
    /**
     * JUnit builds a new instance per test, so each test gets a fresh server, and stopServer shuts
     * it down.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Launcher → Splash → the screen it opens. */
    private ActivityController<Act_Main> launch() {
        // setup runs create through resume, so by now Splash has already started Act_Main and
        // finished.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        // Act_Main is built from the captured intent, so the chain is the one a user would follow.
        return Robolectric.buildActivity(Act_Main.class, next).setup();
    }

    /** The page shows; only its nav item is highlighted. */
    private void assertShows(Act_Main main, int page) throws InterruptedException {
        assertEquals(page, main.viewPager2.getCurrentItem());
        List<String> name = List.of(main.getString(PAGE_NAMES[page]));
        // Waits because ViewPager2 adds the page's fragment after layout. Start.texts collects
        // only on-screen text, so the expected list holds just the current page's name.
        assertTrue(Start.await(() -> Start.texts(main.viewPager2).equals(name)));
        TextImageView[] items = {main.tvNavBlog, main.tvNavMyTrain, main.tvNavTrain, main.tvNavHome};
        View[] lines = {main.vNavBlog, main.vNavMyTrain, main.vNavTrain, main.vNavHome};
        for (int i = 0; i < 4; i++) {
            int color = main.getColor(i == page ? R.color.colorPrimary : R.color.text_primary);
            assertEquals(color, items[i].getCurrentTextColor());
            // Index 1 is the top drawable, and its filter must equal the one setDrawableColor
            // applies for that colour.
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), items[i].getCompoundDrawables()[1].getColorFilter());
            assertEquals(i == page ? View.VISIBLE : View.GONE, lines[i].getVisibility());
        }
    }

    /** Idles after the click, so ButterKnife's debouncer takes the next click. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensHome() throws Exception {
        // 3 is home, the page shown when no index is stored.
        assertShows(launch().get(), 3);
    }

    @Test
    public void navItemsSwitchPages() throws Exception {
        Act_Main main = launch().get();
        View[] items = {main.tvNavBlog, main.tvNavMyTrain, main.tvNavTrain, main.tvNavHome};
        for (int page = 0; page < 4; page++) {
            items[page].performClick();
            assertShows(main, page);
        }
    }

    @Test
    public void pageOneFollowsLoginState() {
        // FragmentStateAdapter tags each fragment with "f" plus its item id, which by default is
        // the position, so "f1" is page 1.
        Frg_Login login = (Frg_Login) launch().get().getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("main", login.getArguments().getString("from"));
        // Any non-empty token counts as logged in, and commit writes synchronously so that the
        // next launch reads it.
        app.getSharedPreferences("companyapp_training", 0).edit().putString("api_token", "t").commit();
        assertTrue(launch().get().getSupportFragmentManager().findFragmentByTag("f1") instanceof Frg_MyTrains);
    }

    @Test
    public void backGoesHomeThenExitsOnSecondPressWithinTwoSeconds() throws Exception {
        Act_Main main = launch().get();
        // Leaves home first, since a back press from another page returns home instead of exiting.
        main.tvNavTrain.performClick();
        main.onBackPressed();
        assertShows(main, 3);
        main.onBackPressed();
        // On home, the first press only shows the expected message in the activity's window.
        assertTrue(Start.await(() -> Start.texts(main.getWindow().getDecorView()).contains("برای خروج دکمه بازگشت را دوباره بزنید.")));
        // 2.1 s is past the two-second window, so the next press starts over rather than exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press falls within the window of the previous one, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pageInViewReturnsAfterPause() throws Exception {
        ActivityController<Act_Main> controller = launch();
        controller.get().tvNavTrain.performClick();
        // After pause and stop, the index of the page in view is stored; here it is 2, the train
        // page.
        controller.pause().stop();
        assertEquals(2, new ClsSharedPreference(app).getLastFragmentMain());
        // The same activity instance comes back showing page 2.
        controller.restart().resume();
        assertShows(controller.get(), 2);
    }

    /**
     * Builds a page holding the given number of identical items with perPage 10, so page(5) is a
     * final page and page(10) is not.
     */
    private static MockResponse page(int items) {
        String data = String.join(",", Collections.nCopies(items, "{\"title\":\"item\"}"));
        return new MockResponse().setBody("{\"data\":[" + data + "],\"meta\":{\"perPage\":10}}");
    }

    private Act_Learning_App open(MockResponse... answers) throws Exception {
        for (MockResponse answer : answers) server.enqueue(answer);
        // Started after queuing and before the screen is built, so the screen's first request
        // already meets the script. The fixed port has to be the one base_url names.
        server.start(8080);
        return Robolectric.buildActivity(Act_Learning_App.class).setup().get();
    }

    private static boolean listed(Act_Learning_App screen, int count) throws InterruptedException {
        // The adapter may not be set until the first answer arrives, hence the null check.
        return Start.await(() -> screen.rvList.getAdapter() != null && screen.rvList.getAdapter().getItemCount() == count);
    }

    private static boolean shows(View view) throws InterruptedException {
        return Start.await(() -> view.getVisibility() == View.VISIBLE);
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilOneComesShort() throws Exception {
        // Three pages of 10, 10 and then 5; the short page ends the paging.
        Act_Learning_App screen = open(page(10), page(10), page(5));
        assertEquals(app.getString(R.string.learning), screen.tv_title.getText().toString());
        for (int count : new int[] {10, 20, 25}) {
            assertTrue(listed(screen, count));
            // Scrolling to the last item fires the scroll listener, which asks for the next page.
            // After the count reaches 25, nothing more is asked.
            screen.rvList.scrollToPosition(count - 1);
        }
        // takeRequest returns requests in arrival order, proving pages 1, 2 and 3 were each asked
        // for once.
        for (int page = 1; page <= 3; page++) assertEquals("/api/learning?page=" + page, server.takeRequest().getPath());
        // Waits the full two seconds to show that no fourth request follows.
        assertFalse(Start.await(() -> server.getRequestCount() > 3));
    }

    @Test
    public void emptyListSaysSo() throws Exception {
        Act_Learning_App screen = open(page(0));
        // page(0) answers with an empty data array.
        assertTrue(shows(screen.tvNoitem));
        assertEquals("آموزشی یافت نشد", screen.tvNoitem.getText().toString());
    }

    @Test
    public void offlineShowsNoWifiAndTryAgainLoads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes Global.NetworkConnection report offline before the screen
        // starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Act_Learning_App screen = open(page(3));
        assertEquals(View.VISIBLE, screen.rlNoWifi.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, the retry button loads the queued page of 3.
        screen.findViewById(R.id.tvAll_tryconnection).performClick();
        assertTrue(listed(screen, 3));
        assertEquals(View.GONE, screen.rlNoWifi.getVisibility());
    }

    @Test
    public void noAnswerIsTriedThreeTimesThenShowsServerErrorAndRetry() throws Exception {
        // DISCONNECT_AT_START closes the socket before any answer, which OkHttp reports as an
        // IOException, so the presenter retries.
        MockResponse noAnswer = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        assertTrue(shows(open(noAnswer, noAnswer, noAnswer).rlRetry));
        assertEquals(app.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        // Three requests: the first try plus the two retries that tries < 2 allows.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void httpErrorShowsFailureAndRetry() throws Exception {
        MockResponse error = new MockResponse().setResponseCode(500);
        // Script: error, a page of 10, error, a page of 5. Each error must bring up the retry view
        // and toast, and each tap on retry sends a request that the script answers with a page.
        Act_Learning_App screen = open(error, page(10), error, page(5));
        for (int count : new int[] {10, 5}) {
            assertTrue(shows(screen.rlRetry));
            assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
            click(screen.findViewById(R.id.tvRetry));
            assertTrue(listed(screen, count));
            screen.rvList.scrollToPosition(count - 1);
        }
        // No request beyond the four scripted ones follows, because the last page is short.
        assertFalse(Start.await(() -> server.getRequestCount() > 4));
    }

    @Test
    public void unauthorizedLogsOutAndRestartsAtSplash() throws Exception {
        // The stored session and a fixed ANDROID_ID become the logout form fields.
        app.getSharedPreferences("companyapp_training", 0).edit().putString("uuid", "u1").putString("api_token", "t1").commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        // The list request gets 401, and the logout that follows gets an empty JSON object.
        Act_Learning_App screen = open(new MockResponse().setResponseCode(401), new MockResponse().setBody("{}"));
        assertTrue(Start.await(screen::isFinishing));
        // Skips the list request.
        server.takeRequest();
        RecordedRequest logout = server.takeRequest();
        assertEquals("/api/logout", logout.getPath());
        // Form values are URL-encoded, so the colons in the MAC appear as %3A.
        assertEquals("uuid=u1&api_token=t1&device_id=device1&mac=" + URLEncoder.encode(Global.getMacAddr(), "UTF-8"),
                logout.getBody().readUtf8());
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
        Intent splash = shadowOf(screen).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // Both flags must be set, so Splash starts in a new task with the old one cleared.
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(freshTask, splash.getFlags() & freshTask);
    }

    @Test
    public void backClosesTheList() throws Exception {
        Act_Learning_App screen = open(page(1));
        click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    /**
     * Shared by the two webinar tests. Each test gets its own copy of the field, so the data extra
     * added in one test does not reach the other.
     */
    private final Intent webinar = new Intent(app, Act_WebWebinar.class).putExtra("title", "وبینار");

    @Test
    public void webinarShowsTitleAndHtmlWithLoadingUntilLoaded() {
        Act_WebWebinar screen = Robolectric.buildActivity(Act_WebWebinar.class, webinar.putExtra("data", "<p>سلام</p>")).setup().get();
        assertEquals("وبینار", screen.tv_title.getText().toString());
        ShadowWebView web = shadowOf(screen.webView);
        // The HTML actually handed to loadDataWithBaseURL.
        String page = web.getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("dir=\"rtl\"") && page.contains("<p>سلام</p>"));
        assertEquals(View.VISIBLE, screen.llLoading.getVisibility());
        // Invokes the installed client's finish callback directly, as the WebView would once the
        // page has loaded.
        web.getWebViewClient().onPageFinished(screen.webView, null);
        assertEquals(View.GONE, screen.llLoading.getVisibility());
        click(screen.findViewById(R.id.img_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webinarWithoutDataSaysSoAndCloses() {
        // Only the title extra is present here.
        Act_WebWebinar screen = Robolectric.buildActivity(Act_WebWebinar.class, webinar).setup().get();
        assertEquals("اطلاعات کافی نمی باشد", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
