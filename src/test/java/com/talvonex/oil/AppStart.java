/*
 * Walks the app from WellcomeAct through at most six numbered screens, each built from the intent
 * the previous one started. settle() lets the main looper and background replies run before a
 * screen is recorded; on a screen with the guide ViewPager, the walk jumps to its last page,
 * records that page as one more screen and taps its first clickable view. show() writes the
 * visible texts and a PNG of each screen.
 */
package com.talvonex.oil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.ui.activity.WellcomeAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the splash against the stand-in server and follows the
 * app from screen to screen as it moves on, going through the first-run guide as a user would.
 * Each screen's texts go to stdout and its picture to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.setupActivity(WellcomeAct.class);
        // A guide screen uses two numbers, since screen is bumped once more for its last page.
        for (int screen = 1; activity != null && screen <= 6; screen++) {
            settle();
            show(screen, activity);
            ViewPager guide = (ViewPager) activity.findViewById(com.talvonex.oil.R.id.vp_guide);
            if (guide != null) {
                // Passing false skips the page animation, so the last page is current at once.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
                settle();
                show(++screen, activity);
                tap(findClickable(guide));
            }
            Intent next = null;
            // Polls up to 600 times, moving the looper clock 10 ms each time (6 s in all), for the
            // next started activity, as a splash may wait on a timer or a reply.
            for (int i = 0; i < 600 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // No started activity, or an intent with no component, ends the walk; otherwise the
            // named class is built from that intent so it gets its extras.
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Runs the looper 100 times, advancing its clock by 1 s in all, with real sleeps between so
     * replies from other threads can land.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    private static View findClickable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners() && child.isShown()) {
                return child;
            }
            // A nested group is searched again to return its hit, so the first shown, clickable
            // view in child order wins.
            if (child instanceof ViewGroup && findClickable((ViewGroup) child) != null) {
                return findClickable((ViewGroup) child);
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        // Returning before the children means a hidden or fully off-screen group hides its whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + screen + " " + activity.getClass().getSimpleName() + "\n");
        texts(root, out);
        System.out.print(out);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Math.max(1, …) keeps createBitmap from throwing on a root whose width or height is still
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by screen number and class, e.g. 1-WellcomeAct.png.
        try (FileOutputStream png = new FileOutputStream(new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
