/*
 * Runs one app screen under Robolectric with native graphics at 360x640 dp, against the local
 * backend that startBackend also provides to the other tests. The screen class comes from the
 * "start" property and is prefixed with the app's package unless it already begins with "com.". An
 * optional key=value extra is split at its first '='. After about three seconds of looper idling,
 * the decor view is drawn into a bitmap and saved, and the non-empty texts of its visible views
 * are printed by a recursive walk.
 */
package com.app.EdugorillaTest1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: mvn -B test -Dtest=StartApp [-Dstart=Views.MainDashboard] [-Dextra=key=value]. Starts the backend stand-in,
 * launches the screen, lets it settle, writes target/<Screen>.png and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = startBackend();
        try {
            String name = System.getProperty("start", "Views.MainDashboard");
            // For example, "Views.MainDashboard" becomes
            // com.app.EdugorillaTest1.Views.MainDashboard; asSubclass throws ClassCastException
            // when the class is not an Activity.
            Class<? extends Activity> screen = Class.forName(name.startsWith("com.") ? name : "com.app.EdugorillaTest1." + name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            String extra = System.getProperty("extra");
            if (extra != null) {
                // "key=value" gives key "key" and value "value". A value containing '=' keeps it,
                // since only the first '=' splits. Without any '=', indexOf returns -1 and
                // substring throws.
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
            Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
            // Thirty rounds of idling and 100 ms sleeps give replies from other threads time to
            // arrive and their callbacks time to run.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            // visible() attached and laid out the decor view, so its width and height are non-zero
            // here.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/" + screen.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
            printTexts(root);
        } finally {
            backend.stop();
        }
    }

    /** Starts the backend stand-in, waiting while another run on this machine holds its port. */
    public static BackendServer startBackend() throws Exception {
        // Each BindException waits 500 ms and retries. The attempt with i == 120 is the 121st,
        // about 60 s in, and its failure is rethrown.
        for (int i = 0; ; i++) {
            try {
                // The data is read from the file on every start, so edits a test makes to
                // backend.data never reach the next backend.
                return new BackendServer(BackendServer.readData(new File("stubs/backend/data.json"))).start(BackendServer.PORT);
            } catch (java.net.BindException e) {
                if (i == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // getGlobalVisibleRect is false for a view clipped entirely off screen, so only text that
        // is actually on screen is printed.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
