/*
 * Static helpers the Robolectric tests share. Each input helper (touch, click, back) also advances
 * the main looper, so work the app posted in reply runs before the test checks anything. The other
 * helpers find views by id name, read the resource id of a shown drawable, and fetch the latest
 * dialog and custom toast from Robolectric's shadows.
 */
package com.lorlemex.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the tests do as the host and as the person holding the phone. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The host's part: media files have a length, so MediaPlayer.create returns a player. */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Lets the main looper's clock run on. */
    public static void idle(long millis) {
        // Runs every task that falls due within millis of virtual time; idle(0) runs only what is
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up on the view, then time for its press animation. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the view's centre; a view that was never laid out is touched at 0,0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event in event time, well short of a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
    }

    /** A click on the view, then the main looper runs what it posted now. */
    public static void click(View view) {
        view.performClick();
        // Only tasks due now run, so anything the click scheduled for later needs its own idle.
        idle(0);
    }

    /** The view with the given id name in the activity, or in the dialog when one is given. */
    public static <T extends View> T find(Activity activity, Dialog dialog, String idName) {
        // getIdentifier gives 0 for an unknown name.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return dialog == null ? activity.findViewById(id) : dialog.findViewById(id);
    }

    /** Taps the board cells img{n}, in order, each followed by the given pause. */
    public static void tapCells(Activity activity, long pause, int... cells) {
        for (int cell : cells) {
            click(find(activity, null, "img" + cell));
            idle(pause);
        }
    }

    /** The drawable resource shown by an image view, 0 for none. */
    public static int mark(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The back key pressed and released. */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Down and up are both sent, as a real key press does.
        idle(0);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the last custom toast (layout_custom_toast). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Only toasts built from the custom layout contain textView_toast.
        TextView text = toast.getView().findViewById(R.id.textView_toast);
        return text.getText().toString();
    }
}
