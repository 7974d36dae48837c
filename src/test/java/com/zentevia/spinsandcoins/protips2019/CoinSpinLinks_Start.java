/*
 * Runs the app from the launcher activity named in its manifest, with CoinSpinLinks_LinksServer
 * serving the stubs/links folder, and records each screen it reaches. For the splash, its progress
 * dialog and the main screen, show prints every non-empty text in the view tree and writes a PNG
 * to target. Native graphics mode makes draw produce real pixels for those images.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

// Starts the app from its launcher activity, with the links server stand-in serving stubs/links:
// mvn -q test -Dtest=CoinSpinLinks_Start
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinSpinLinks_Start {

    @Test
    public void start() throws Exception {
        // The relative path resolves against the JVM's working directory.
        CoinSpinLinks_LinksServer.start(Paths.get("stubs/links"));
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launcher from the manifest rather than naming the splash class here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show("splash", splash.getWindow().getDecorView());
        show("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Waits longer than the splash's 3 s delay so its download and hand-off are due; idle then
        // runs them.
        Thread.sleep(3500);
        shadowOf(splash.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The recorded intent is passed on, so the main screen starts just as the splash asked.
        show("principal", Robolectric.buildActivity(CoinSpinLinks_ActivityPrincipal.class, next).setup().get().getWindow().getDecorView());
    }

    private static void show(String screen, View view) throws Exception {
        System.out.println("== " + screen + ": target/" + screen + ".png");
        print(view);
        // Uses the view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Depth-first, with a parent's text before its children's; empty texts are skipped so
        // blank views print no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
