/*
 * Runs the app as a single Robolectric test and records what appears. It builds the launcher
 * activity, or the one named by start.activity, then advances the main looper one second at a time
 * for start.seconds seconds. After each second it saves newly shown dialogs, and if the app asked
 * for another activity, it shows the current screen and builds the requested one in its place.
 * Screens go through show and dialogs through saveDialogs; both draw the view into a PNG via save
 * and print its visible texts.
 */
package com.lorlemex.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: runs the app under Robolectric, the host here. Not part of the test run; the README
 * gives the command. -Dstart.activity names another activity (e.g. .activities.ActivityScore),
 * -Dstart.extras gives its string extras (key=value,key=value), -Dstart.seconds how long its
 * timers run. Activities the app starts are started in turn, as Android would. Each screen and
 * each dialog shown is saved as a PNG under target/start/, and the texts on screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final File out = new File("target/start");
    /**
     * Dialogs already written, so a dialog that stays up over several seconds is saved only once.
     */
    private final Set<Dialog> saved = new HashSet<>();
    /**
     * Numbers the PNGs in the order they are taken (01-, 02- and so on), so the files sort by
     * time.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        TestSupport.hostMedia();
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        // A name starting with a dot gets the package name in front; for example,
        // .activities.ActivityScore becomes the package name followed by
        // .activities.ActivityScore. Any other name is used as given.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, (name.startsWith(".") ? app.getPackageName() : "") + name);
        // Each pair is split at its first '=', so "a=b=c" puts "b=c" under key a. Pieces with no
        // '=' are skipped, which also covers the empty default.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = start(intent);
        // Defaults to 13 seconds; a value that is not a number throws NumberFormatException and
        // ends the run.
        int seconds = Integer.parseInt(System.getProperty("start.seconds", "13"));
        for (int s = 1; s <= seconds; s++) {
            TestSupport.idle(1000);
            saveDialogs();
            // At most one started intent is taken per second, and getNextStartedActivity removes
            // it from the queue. An intent without a component is consumed and skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The old screen is captured first, because activity points to the new one after
                // the next line.
                show(activity, "after " + s + " s");
                activity = start(next);
            }
        }
        show(activity, "after " + seconds + " s");
    }

    private Activity start(Intent intent) throws Exception {
        // The named class must be on the test classpath and be an Activity, or forName or
        // asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== start " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(Activity activity, String when) throws Exception {
        View root = activity.getWindow().getDecorView();
        save(root, activity.getClass().getSimpleName());
        System.out.println("== screen " + activity.getClass().getSimpleName() + " " + when
                + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
        saveDialogs();
    }

    private void saveDialogs() throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // saved.add is false for a dialog written before, which keeps repeats out.
            if (dialog.isShowing() && saved.add(dialog)) {
                save(dialog.getWindow().getDecorView(), "dialog");
                System.out.println("== dialog");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
    }

    private void save(View view, String label) throws Exception {
        // A view that was never laid out has zero size, and createBitmap would throw on it, so it
        // is skipped without writing a file.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // shots rises only here, so the numbers count files actually written.
        File file = new File(out, String.format("%02d-%s.png", ++shots, label));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
