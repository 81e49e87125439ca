package com.dallavo.yunlai.casher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user taps its icon: the launcher activity of the manifest is started, its
 * screen (with any dialog over it) is drawn to target/screen.png and its visible texts are printed.
 * It is the README's start command, not a test of its own (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity the manifest marks as the launcher, the same one a
        // tap on the icon starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work posted during start-up, such as a dialog shown after onCreate, so it is on
        // screen before drawing.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // Robolectric may leave the decor view unlaid out at size 0, and createBitmap needs a
        // positive size, so a 1080×1920 screen is used then.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        for (View root : windowRoots(decor)) {
            if (root != decor) {
                // Each dialog window dims what is drawn so far with a translucent black, then is
                // drawn centred over it.
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            } else {
                canvas.drawColor(Color.WHITE);
                root.draw(canvas);
            }
            printTexts(root);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /** The shown windows' root views, the activity's first, dialogs after it. */
    private static List<View> windowRoots(View decor) throws Exception {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; its mViews list holds
        // the root view of every attached window in the order they were added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        roots.add(decor);
        for (Object view : (List<?>) views.get(instance)) {
            // The decor view is already first in the list, so it is skipped here; windows that are
            // not shown are left out.
            if (view != decor && ((View) view).isShown()) {
                roots.add((View) view);
            }
        }
        return roots;
    }

    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so none of its texts are printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
