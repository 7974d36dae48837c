/*
 * Robolectric tests for the splash screen, which downloads two link lists and then starts the main
 * screen. Each test serves a temporary folder through CoinSpinLinks_LinksServer, which binds a
 * local port and points the JVM's http proxy at it, so the splash's requests are answered from
 * these files. The static link arrays are cleared first because they outlive each activity.
 * waitForNextScreen polls until the splash starts its next activity, and then each test checks
 * both arrays.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinSpinLinks_ActivityMainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Both arrays have ten slots, as the assertions show, and earlier tests may have filled
        // them.
        Arrays.fill(CoinSpinLinks_ActivityMain.mylinkweb, null);
        Arrays.fill(CoinSpinLinks_ActivityMain.mylinkrewards, null);
        server = CoinSpinLinks_LinksServer.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Without this, later tests in the same JVM would still route HTTP through a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void downloadsLinksThenOpensMainScreen() throws Exception {
        // 12 lines of about 120 bytes: more than one 1024-byte read
        String path = "x".repeat(100);
        StringBuilder web = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            web.append("http://web.example/").append(path).append(i).append('\n');
        }
        // Twelve lines against ten slots: only the first ten are checked, and the last two are
        // expected to be left out.
        Files.writeString(folder.getRoot().toPath().resolve("linkWeb.txt"), web);
        // There is no trailing newline, so the final line must still be read; the other eight
        // slots stay null.
        Files.writeString(folder.getRoot().toPath().resolve("rewards.txt"), "http://rewards.example/a\nhttp://rewards.example/b");

        Activity splash = Robolectric.buildActivity(CoinSpinLinks_ActivityMain.class).setup().get();
        // The progress dialog is up as soon as the splash is created, before any download lands.
        assertEquals("Please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // Pressing back during the wait must not finish the splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        Intent next = waitForNextScreen(splash);
        assertEquals(CoinSpinLinks_ActivityPrincipal.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        for (int i = 0; i < 10; i++) {
            assertEquals("http://web.example/" + path + i, CoinSpinLinks_ActivityMain.mylinkweb[i]);
        }
        assertArrayEquals(new String[] {"http://rewards.example/a", "http://rewards.example/b", null, null, null, null, null, null, null, null},
                CoinSpinLinks_ActivityMain.mylinkrewards);
    }

    @Test
    public void opensMainScreenWithNoLinksWhenFilesAreMissing() throws Exception {
        // No files are written, so the server answers 404 for both lists, and the splash must
        // still move on with every slot null.
        Activity splash = Robolectric.buildActivity(CoinSpinLinks_ActivityMain.class).setup().get();

        Intent next = waitForNextScreen(splash);
        assertEquals(CoinSpinLinks_ActivityPrincipal.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(new String[10], CoinSpinLinks_ActivityMain.mylinkweb);
        assertArrayEquals(new String[10], CoinSpinLinks_ActivityMain.mylinkrewards);
    }

    // the splash waits 3 s of real time; its download lands when the main looper idles
    private static Intent waitForNextScreen(Activity splash) throws InterruptedException {
        Intent next = null;
        // Up to 100 rounds of 50 ms, about 5 s, which leaves room beyond the 3 s wait; returns
        // null if no activity starts in that time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }
}
