/*
 * Robolectric tests that drive the app from its launch. start() checks the application class,
 * reaches the home activity through App.home(), then draws the home window's decor view into a
 * bitmap and writes it as a PNG. backAsksBeforeLeaving presses back twice so that both answers of
 * the exit screen are tried. offlineNetworkChangeIsShown launches the splash with the package's
 * own launch intent, then sends connectivity broadcasts before and after the active network is
 * cleared. NATIVE graphics mode makes draw() paint real pixels rather than a blank bitmap.
 */
package com.dalravio.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import com.dalravio.mobilenumbertracker.blocker.MyApplication;
import com.dalravio.mobilenumbertracker.splashexit.activity.ExitActivity;
import com.dalravio.mobilenumbertracker.splashexit.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: the launcher, the splash passing to the home screen, and leaving it. start()
 * is also the README's start command, and writes a picture of the home screen to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void start() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity home = App.home();
        assertTrue(home instanceof MainActivity);

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the home screen must already be
        // measured by App.home(); a zero width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the test's working directory, and the target
        // directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        Activity home = App.home();

        // Back on the home screen starts the exit screen instead of finishing home; App.next picks
        // up that started activity.
        home.onBackPressed();
        Activity exit = App.next(home);
        assertTrue(exit instanceof ExitActivity);
        // "No" closes only the exit screen and leaves home running, which is why a second back
        // press can open the exit screen again.
        exit.findViewById(R.id.no_button).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(!home.isFinishing());

        home.onBackPressed();
        exit = App.next(home);
        exit.findViewById(R.id.yes_button).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void offlineNetworkChangeIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // The first broadcast goes out while the default network is still active, so no toast is
        // expected.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only delivered to the registered receiver once the main looper runs its
        // queued work.
        ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // A null active network info is how the receiver sees the device as offline, and that is
        // when the toast appears.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }
}
