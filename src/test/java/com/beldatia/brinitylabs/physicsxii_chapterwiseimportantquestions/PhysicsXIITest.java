/*
 * Drives the PhysicsXII activity under Robolectric through startup, chapter choices, drawer and
 * back-key handling, offline behaviour, the connectivity check and its two web destinations. Ad
 * calls are observed only through messages logged under the "Ads" tag. Tests record how many such
 * messages exist before an action and then compare only the ones added after it. Chapter page
 * images come from a ChapterSites server started for the chapter test, and their expected sizes
 * come from its pageWidth and pageHeight. The main looper is advanced by hand with idle and
 * idleFor, so each UI action is followed by idling before its effects are asserted.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import chaptersites.ChapterSites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhysicsXIITest {
    /**
     * Indexed by chapter number minus one: choosing chapter n must leave entry n-1 as the toolbar
     * title, so the order must match the phych1 to phych15 items.
     */
    private static final String[] CHAPTER_TITLES = {"Electric Charges and Fields",
            "Electric Potential and Capacitance", "Current Electricity", "Moving Charges and Magnetism",
            "Magnetism and Matter", "Electromagnetic Induction", "Alternating Current",
            "Electromagnetic Waves", "Ray Optics", "Wave Optics", "Dual Nature of Radiation and Matter",
            "Atoms", "Nuclei", "Semiconductor Electronics", "Communication System"};
    /**
     * Page counts per chapter, indexed like CHAPTER_TITLES; for example, chapter 9 must have views
     * ch9_img1 through ch9_img42, and each must end up with a drawable.
     */
    private static final int[] CHAPTER_PAGES = {18, 28, 40, 30, 11, 22, 27, 12, 42, 34, 19, 19, 15, 40, 20};

    /**
     * Returns the messages logged so far under the "Ads" tag. Callers keep its size before an
     * action, so messages from startup or earlier steps stay out of later comparisons.
     */
    static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void opensWithToolbarDrawerAndFirstInterstitial() {
        // setup() runs the activity through creation, start and resume, so everything onCreate
        // wires up exists before any assertion.
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();

        // The options menu reaches the Toolbar only when it is the support action bar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.ContactUs));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The drawer menu must hold exactly sixteen items, so adding or removing one breaks this
        // count.
        assertEquals(16, nav.getMenu().size());
        // Startup must log exactly these two messages in this order, so an interstitial is already
        // loaded before the first chapter choice.
        assertEquals(List.of("initialize ADMOB_APP_ID_PLACEHOLDER",
                "interstitial loaded ADMOB_AD_UNIT_ID_PLACEHOLDER"), adLog());
    }

    /** Steps the drawer's slide, which advances only in computeScroll, until it is open or closed. */
    static void settleDrawer(DrawerLayout drawer, boolean open) {
        // Takes at most 100 steps of 50 ms of looper time, about 5 s, and stops early once the
        // drawer reaches the wanted state; if it never does, the assertion below fails.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        // Runs tasks still queued after the last scroll step before the drawer state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(open, drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void eachChapterShowsItsPagesTitleBannerAndTimedProgressBar() throws Exception {
        // Creating the server points the JVM's HTTP proxy at it, so page downloads are answered
        // locally; the finally block stops it and clears the proxy even when an assertion fails.
        ChapterSites sites = new ChapterSites();
        try {
            PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();
            NavigationView nav = activity.findViewById(R.id.nav_view);
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            for (int n = 1; n <= 15; n++) {
                // Opens instantly, without animation, so each choice starts from an open drawer
                // and settleDrawer can later check that the choice closed it.
                drawer.openDrawer(GravityCompat.START, false);
                int logged = adLog().size();
                // Looper-clock time of the choice; the progress bar's hide time is measured from
                // this value.
                long chosenAt = SystemClock.uptimeMillis();
                nav.getMenu().performIdentifierAction(
                        activity.getResources().getIdentifier("phych" + n, "id", activity.getPackageName()), 0);
                shadowOf(Looper.getMainLooper()).idle();

                // The fragment in the screen area must be named after the chapter, for example
                // PhyChapter3 when n is 3.
                assertEquals("PhyChapter" + n, activity.getSupportFragmentManager()
                        .findFragmentById(R.id.SreenArea).getClass().getSimpleName());
                assertEquals(CHAPTER_TITLES[n - 1], toolbar.getTitle());
                // Job 7: the ready interstitial is shown, and its closing requests the next one. The
                // chapter replaced releases its banner.
                List<String> log = adLog();
                List<String> expected = new ArrayList<>(List.of("interstitial shown ADMOB_AD_UNIT_ID_PLACEHOLDER",
                        "interstitial loaded ADMOB_AD_UNIT_ID_PLACEHOLDER"));
                // From the second chapter on, the fragment being replaced releases its banner
                // before the new banner loads. For n = 1 there is no earlier banner, so the choice
                // must add exactly three messages.
                if (n > 1) {
                    expected.add("banner destroyed");
                }
                expected.add("banner loaded");
                assertEquals(expected, log.subList(logged, log.size()));
                View progressBar = activity.findViewById(R.id.progressBar);
                // The bar must be visible right after the choice, before any page has loaded.
                assertEquals(View.VISIBLE, progressBar.getVisibility());
                // The chapter choice must also close the drawer.
                settleDrawer(drawer, false);

                for (int k = 1; k <= CHAPTER_PAGES[n - 1]; k++) {
                    ImageView page = activity.findViewById(activity.getResources()
                            .getIdentifier("ch" + n + "_img" + k, "id", activity.getPackageName()));
                    // Waits up to 1000 rounds of looper idling plus 20 ms of real sleep, about 20
                    // s, because idling alone does not let work outside the main looper finish.
                    for (int wait = 0; wait < 1000 && page.getDrawable() == null; wait++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(20);
                    }
                    Drawable image = page.getDrawable();
                    assertNotNull("chapter " + n + " page " + k, image);
                    // The image size ties each page to its request: width 100 + n and height 200 +
                    // k. For example, chapter 3 page 7 must be 103 by 207, which shows the right
                    // chapter and page URL was fetched.
                    assertEquals("chapter " + n + " page " + k, ChapterSites.pageWidth(n), image.getIntrinsicWidth());
                    assertEquals("chapter " + n + " page " + k, ChapterSites.pageHeight(k), image.getIntrinsicHeight());
                }

                // Laid out, the banner leaves room for the progress bar and for page 1 on screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                View firstPage = activity.findViewById(activity.getResources()
                        .getIdentifier("ch" + n + "_img1", "id", activity.getPackageName()));
                // Positive heights for the bar and for the page's grandparent show that layout
                // left them room beside the banner. The visible-rect check then requires page 1 to
                // be at least partly on screen.
                assertTrue("chapter " + n, progressBar.getHeight() > 0);
                assertTrue("chapter " + n, ((View) firstPage.getParent().getParent()).getHeight() > 0);
                assertTrue("chapter " + n, firstPage.getGlobalVisibleRect(new Rect()));

                // The bar hides 25.5 s after the choice; the frames that run the choice take a few ms.
                shadowOf(Looper.getMainLooper()).idleFor(
                        Duration.ofMillis(chosenAt + 25400 - SystemClock.uptimeMillis()));
                // Idling moves the clock to exactly 25400 ms after the choice, so the bar must
                // still be visible about 100 ms before the 25.5 s mark.
                assertEquals(View.VISIBLE, progressBar.getVisibility());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                // Now 25600 ms after the choice, past the 25.5 s mark, so the bar must be gone.
                assertEquals(View.GONE, progressBar.getVisibility());
            }
        } finally {
            sites.stop();
        }
    }

    @Test
    public void hamburgerOpensDrawerAndBackClosesItBeforeLeaving() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // The toolbar's hamburger view must open the drawer with animation, and settleDrawer steps
        // that animation to its end.
        activity.findViewById(R.id.hamburgericon).performClick();
        settleDrawer(drawer, true);

        // The first back press, with the drawer open, must only close the drawer and leave the
        // activity running.
        activity.onBackPressed();
        settleDrawer(drawer, false);
        assertFalse(activity.isFinishing());

        // With the drawer closed, the next back press must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a NetworkInfo of the given type whose detailed state and state are both connected or
     * both disconnected, with subtype 0 and marked available.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Replaces the shadow ConnectivityManager's active network and its wifi and mobile entries; a
     * null active value means no active network.
     */
    private static void setNetworks(Context context, NetworkInfo active, boolean wifi, boolean mobile) {
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(active);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
    }

    @Test
    public void offlineChoiceShowsExitDialogAndChangesNoScreen() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Networks are cut only after startup, so the startup ad messages are already logged and
        // the recorded size excludes them.
        setNetworks(activity, null, false, false);
        int logged = adLog().size();

        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.phych1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("StudyPortal Says..", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("No Internet Connection."));
        // Offline, the choice must place no fragment and log no ad message, so no interstitial is
        // shown and the screen is left unchanged.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.SreenArea));
        assertEquals(logged, adLog().size());
        // The drawer must still close even though the choice was refused.
        settleDrawer(drawer, false);

        // The dialog's positive button must finish the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void isConnectedOnlyForAnActiveNetworkWhileWifiOrMobileIsUp() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();

        // A result of connected needs an active network that is connected while wifi or mobile is
        // up. A null active network, a disconnected active wifi, or an active ethernet while both
        // are down must all count as offline.
        setNetworks(activity, network(ConnectivityManager.TYPE_WIFI, true), true, false);
        assertTrue(activity.isConnected(activity));
        setNetworks(activity, network(ConnectivityManager.TYPE_MOBILE, true), false, true);
        assertTrue(activity.isConnected(activity));
        setNetworks(activity, null, true, true);
        assertFalse(activity.isConnected(activity));
        setNetworks(activity, network(ConnectivityManager.TYPE_WIFI, false), true, false);
        assertFalse(activity.isConnected(activity));
        setNetworks(activity, network(ConnectivityManager.TYPE_ETHERNET, true), false, false);
        assertFalse(activity.isConnected(activity));
    }

    @Test
    public void websiteItemShowsInterstitialAndOpensTheSite() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();
        int logged = adLog().size();

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.edusuccessWebsite, 0);
        // Choosing the website shows the interstitial loaded at startup at once, with no idling,
        // as the first message after the recorded size.
        assertEquals("interstitial shown ADMOB_AD_UNIT_ID_PLACEHOLDER", adLog().get(logged));

        // The started intent must target EduSuccessWebView. The test then builds that activity
        // from the same intent to check its loaded URL and its JavaScript setting.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EduSuccessWebView.class.getName(), started.getComponent().getClassName());
        EduSuccessWebView site = Robolectric.buildActivity(EduSuccessWebView.class, started).setup().get();
        WebView webView = site.findViewById(R.id.webViewEduSuccess);
        assertEquals("http://www.learning-site.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void contactUsMenuItemShowsTheContactPage() {
        PhysicsXII activity = Robolectric.buildActivity(PhysicsXII.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The ContactUs item must place a ContactUsWebView in the screen area, set the title, and
        // load the contact page with JavaScript on.
        toolbar.getMenu().performIdentifierAction(R.id.ContactUs, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.SreenArea) instanceof ContactUsWebView);
        assertEquals("Contact Us", toolbar.getTitle());
        WebView webView = activity.findViewById(R.id.webViewContact);
        assertEquals("http://www.learning-site.example/contact.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
