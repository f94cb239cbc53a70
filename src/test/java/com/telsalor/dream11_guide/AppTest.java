/*
 * Drives the app through Robolectric from the manifest's launch intent to the home screen, its
 * interstitial, the guide and the guide's screens. start builds the Activity that an explicit
 * intent names, so navigation checks read the next started intent and can start that screen in
 * turn. waitForLoad idles the main looper past InterstitialAd.load's delay, and taps made before
 * it find no ad. ShadowToast and ShadowDialog keep the latest toast and dialog across a test, so
 * checks either reset them or compare against them.
 */
package com.telsalor.dream11_guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Home tiles that each toast when no ad is ready; dream_11 is checked apart because it opens
     * the guide instead.
     */
    private static final int[] TILES = {R.id.a6, R.id.a7, R.id.a9, R.id.a10, R.id.a11, R.id.a12,
            R.id.a13, R.id.a14, R.id.bn1, R.id.bn2};
    /**
     * GUIDE_TILES and SCREENS are parallel: the tile at index i must open the screen at index i,
     * so both change together.
     */
    private static final int[] GUIDE_TILES = {R.id.btn1, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8};
    private static final Class<?>[] SCREENS = {btnFirst.class, btnthree.class, btnfour.class,
            btnfive.class, btnsix.class, btnseven.class, btneight.class};

    /** Starts the activity that an intent names, as the system does. */
    private static Activity start(Intent intent) throws Exception {
        // getComponent is null for an implicit intent, so only explicit intents work here;
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the home screen the way a launcher does, from the manifest's MAIN/LAUNCHER entry. */
    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Lets the interstitial's pending load finish. */
    private static void waitForLoad() {
        // Three seconds covers the 2000 ms load delay with room to spare; idleFor runs every
        // main-looper task that falls due in that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the starts
        // in order; with none queued it returns null, and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void assertEveryTileToasts(Activity home) {
        for (int id : TILES) {
            // Reset for each tile, or a toast from an earlier tile would pass the check for a tile
            // that shows none.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertEquals("Be Here Soon..", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void launcherStartsTheHomeScreenWithItsTiles() throws Exception {
        Activity home = launch();
        assertEquals(StartActivity.class, home.getClass());
        for (int id : TILES) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertTrue(home.findViewById(R.id.dream_11).isShown());
    }

    @Test
    public void bothBannersShowTheirPlaceholder() throws Exception {
        Activity home = launch();
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adViewB1)).getText().toString());
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adViewB2)).getText().toString());
    }

    @Test
    public void tilesToastBeforeAnAdIsReady() throws Exception {
        assertEveryTileToasts(launch());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadedAdShowsOnceAndTheNextLoadsOnDismissal() throws Exception {
        Activity home = launch();
        waitForLoad();
        home.findViewById(R.id.a6).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The tap that shows the ad must not also toast; the next tap toasts because the test
        // expects a shown ad not to be reused.
        assertNull(ShadowToast.getLatestToast());
        home.findViewById(R.id.a7).performClick();
        assertEquals("Be Here Soon..", ShadowToast.getTextOfLatestToast());

        ad.dismiss();
        // Dismissal is expected to request a fresh ad; this wait lets that load finish, and
        // assertNotSame proves that bn2 gets a new dialog.
        waitForLoad();
        home.findViewById(R.id.bn2).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndReloaded() throws Exception {
        Activity home = launch();
        waitForLoad();
        // A finishing activity makes show report failure without a dialog; the ad must then be
        // dropped, so a7 toasts, and reloaded, so a9 shows no toast.
        home.finish();
        home.findViewById(R.id.a6).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        home.findViewById(R.id.a7).performClick();
        assertEquals("Be Here Soon..", ShadowToast.getTextOfLatestToast());

        waitForLoad();
        ShadowToast.reset();
        home.findViewById(R.id.a9).performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void guideTileOpensTheGuideAfterAReadyAd() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.dream_11).performClick();
        // With no ad loaded yet the guide opens at once; once an ad has loaded, the tap shows it
        // and the start waits for dismissal, which idle() then runs.
        assertEquals(GuideActivity.class.getName(), started(home));

        waitForLoad();
        home.findViewById(R.id.dream_11).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertEquals(GuideActivity.class.getName(), started(home));
    }

    @Test
    public void withoutNetworkEveryTapTakesItsFallback() throws Exception {
        Activity home = launch();
        // A null active network fails every load whose delay ends after this point, since
        // connectivity is read only when the delay ends.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        waitForLoad();
        waitForLoad();
        assertEveryTileToasts(home);
        home.findViewById(R.id.dream_11).performClick();
        assertEquals(GuideActivity.class.getName(), started(home));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void guideTilesOpenTheirScreens() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.dream_11).performClick();
        Activity guide = start(shadowOf(home).getNextStartedActivity());
        for (int i = 0; i < GUIDE_TILES.length; i++) {
            guide.findViewById(GUIDE_TILES[i]).performClick();
            assertEquals(SCREENS[i].getName(), started(guide));
        }
    }

    @Test
    public void playgameOnEachScreenOnlyToasts() throws Exception {
        Activity guide = start(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        for (int id : GUIDE_TILES) {
            guide.findViewById(id).performClick();
            Activity screen = start(shadowOf(guide).getNextStartedActivity());
            ShadowToast.reset();
            screen.findViewById(R.id.playgame).performClick();
            // Three dots, unlike the home tiles' two; each screen must also start nothing on
            // playgame.
            assertEquals("Be Here Soon...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
