/*
 * Checks the screens around the games: the splash timeline with its skip and back handling, the
 * menu's modes, links, share and sound toggle, and the board-size screen with its locked
 * single-player 5x5 board and rate dialog. It also checks that the scores screen shows the stored
 * counts. The tests share state with the app only through the SharedPreferences file opened in
 * setUp. They write it before building an activity to choose a first or later launch, the sound
 * setting, the unlock or the rating state. Started screens are read from the shadow's queue of
 * started intents, and each read consumes one intent.
 */
package com.lorlemex.tictactoe.activities;

import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;
import com.lorlemex.tictactoe.multiPlayerSame.ActivityMultiPlayerSameFive;
import com.lorlemex.tictactoe.multiPlayerSame.ActivityMultiPlayerSameThree;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerFive;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerThree;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 1-4: splash, menu, board size, scores. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.hostMedia();
        // The file name must match the app's own, since the tests seed and read the app's settings
        // here.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("TicTacToeSharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Consumes the next started intent and returns null when none was started or the intent has no
     * component, as with an implicit intent.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /**
     * Counts any state except PREPARED as played, so a player that was started, stopped or
     * released reads true.
     */
    private static boolean played(MediaPlayer player) {
        return shadowOf(player).getState() != ShadowMediaPlayer.State.PREPARED;
    }

    private static int imageOf(ImageView view) {
        // The resource id the drawable was built from, which tells the sound icon from the muted
        // one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashRevealsPiecesThenOpensTheMenuAtTwelveSeconds() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // With no preferences stored this is a first launch, so the tone plays and there is no
        // skip.
        assertTrue("first launch plays the tone", played(splash.tonePlayer));
        assertEquals(View.INVISIBLE, splash.binding.skipText.getVisibility());
        // The clock advances in steps: the first piece shows at 2 s, the cut layout at 8 s, and
        // the menu starts only at 12 s.
        idle(2000);
        assertEquals(View.VISIBLE, splash.binding.topLeftO.getVisibility());
        idle(6000);
        assertEquals(View.VISIBLE, splash.binding.cutLayout.getVisibility());
        assertNull(startedClass(splash));
        idle(4000);
        assertEquals(ActivityGameChoice.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void secondLaunchShowsSkipAndTheToneFollowsTheSoundSetting() {
        // A later launch with sound disabled; soundEnabled decides the tone even though
        // soundStatus reads on.
        prefs.edit().putString("firstPlay", "done").putString("soundStatus", "on").putBoolean("soundEnabled", false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertFalse("sound is off", played(splash.tonePlayer));
        assertEquals(View.VISIBLE, splash.binding.skipText.getVisibility());
        click(splash.binding.skipText);
        assertEquals(ActivityGameChoice.class.getName(), startedClass(splash));

        ActivitySplash backed = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Back before the timer fires finishes the splash, and running past the 12 s mark then
        // starts nothing.
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(13000);
        assertTrue(backed.isFinishing());
        assertNull("back cancels the launch", startedClass(backed));
    }

    @Test
    public void menuOpensModesScoresLinksAndTogglesSound() {
        ActivityGameChoice menu = Robolectric.buildActivity(ActivityGameChoice.class).setup().get();
        // A first launch stores sound as enabled; the false default here makes the check fail if
        // nothing was stored.
        assertTrue("first launch turns sound on", prefs.getBoolean("soundEnabled", false));
        assertEquals(R.drawable.sound, imageOf(menu.mainBinding.imageSound));
        // Each tap flips the stored flag and swaps the icon.
        click(menu.mainBinding.imageSound);
        assertFalse(prefs.getBoolean("soundEnabled", true));
        assertEquals(R.drawable.sound_off, imageOf(menu.mainBinding.imageSound));
        click(menu.mainBinding.imageSound);
        assertEquals(R.drawable.sound, imageOf(menu.mainBinding.imageSound));

        // Both play modes open the same board-size screen, told apart only by the gameBoardSize
        // extra.
        touch(menu.mainBinding.layoutSinglePlayer);
        Intent single = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityGameBoardSizeChoice.class.getName(), single.getComponent().getClassName());
        assertEquals("singlePlayer", single.getStringExtra("gameBoardSize"));
        touch(menu.mainBinding.layoutMultiPlayerSameDevice);
        assertEquals("multiPlayerSame", shadowOf(menu).getNextStartedActivity().getStringExtra("gameBoardSize"));
        touch(menu.mainBinding.layoutScores);
        assertEquals(ActivityScores.class.getName(), startedClass(menu));

        // Rate opens the store page, Like opens a page link, and Share opens a chooser that wraps
        // a send intent.
        click(menu.mainBinding.imageRate);
        assertEquals("market://details?id=com.lorlemex.tictactoe", shadowOf(menu).getNextStartedActivity().getDataString());
        click(menu.mainBinding.imageLike);
        assertTrue(shadowOf(menu).getNextStartedActivity().getDataString().startsWith("fb://page/"));
        click(menu.mainBinding.imageShare);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void closedMenuLeavesNoBluetoothReceiverBehind() {
        Intent stateChanged = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        ActivityController<ActivityGameChoice> menu = Robolectric.buildActivity(ActivityGameChoice.class).setup();
        // Exactly one receiver for adapter state changes is registered while the menu exists, and
        // none remains after destroy.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(stateChanged).size());
        menu.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(stateChanged).isEmpty());
    }

    private static ActivityGameBoardSizeChoice boardSize(String mode) {
        // Builds a fresh board-size screen for the given mode, passed through the gameBoardSize
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGameBoardSizeChoice.class)
                .putExtra("gameBoardSize", mode);
        return Robolectric.buildActivity(ActivityGameBoardSizeChoice.class, intent).setup().get();
    }

    @Test
    public void boardSizeOpensGamesAndKeepsSinglePlayerFiveLocked() {
        ActivityGameBoardSizeChoice single = boardSize("singlePlayer");
        // While 5x5 is locked, the rate dialog stays hidden.
        assertFalse("no rate dialog while locked", single.rateDialog.isShowing());
        touch(single.mainBinding.layout3x3);
        assertEquals(ActivitySinglePlayerThree.class.getName(), startedClass(single));
        // Tapping the locked 5x5 opens no game, only the unlock dialog, with its "or" text hidden
        // and an OK button.
        touch(single.mainBinding.layout5x5);
        assertNull(startedClass(single));
        assertTrue(single.unlockDialog.isShowing());
        assertEquals(View.GONE, single.unlockBinding.textOr.getVisibility());
        assertEquals("OK", single.unlockBinding.unlockOk.getText().toString());
        click(single.unlockBinding.unlockOk);
        assertFalse(single.unlockDialog.isShowing());
        // With no ad ready, OK only closes the dialog.
        assertFalse("no ad ready, no permission dialog", single.permissionDialog.isShowing());

        ActivityGameBoardSizeChoice same = boardSize("multiPlayerSame");
        // Same-device play is never locked, so the rate dialog shows at once.
        assertTrue("same device is never locked", same.rateDialog.isShowing());
        click(same.rateBinding.rateExit);
        assertFalse(same.rateDialog.isShowing());
        touch(same.mainBinding.layout3x3);
        assertEquals(ActivityMultiPlayerSameThree.class.getName(), startedClass(same));
        touch(same.mainBinding.layout5x5);
        assertEquals(ActivityMultiPlayerSameFive.class.getName(), startedClass(same));
    }

    @Test
    public void unlockedFiveOpensAndRatingIsAskedUntilDone() {
        // Seeding the unlock flag hides the lock icon and lets the rate dialog show.
        prefs.edit().putBoolean("5x5Unlocked", true).commit();
        ActivityGameBoardSizeChoice single = boardSize("singlePlayer");
        assertEquals(View.GONE, single.mainBinding.lockedIcon.getVisibility());
        assertTrue(single.rateDialog.isShowing());
        // Rating stores isRated and opens the store page, so a later board-size screen no longer
        // asks.
        click(single.rateBinding.rateText);
        assertTrue(prefs.getBoolean("isRated", false));
        assertEquals("market://details?id=com.lorlemex.tictactoe", shadowOf(single).getNextStartedActivity().getDataString());
        touch(single.mainBinding.layout5x5);
        assertEquals(ActivitySinglePlayerFive.class.getName(), startedClass(single));
        assertFalse("rated: no more rate dialog", boardSize("singlePlayer").rateDialog.isShowing());
    }

    @Test
    public void scoresShowTheStoredCounts() {
        // Each key gets a distinct count from 1 to 9 in list order, so single5x5loses holds 8 and
        // single5x5ties holds 9, and a view showing another key's value fails.
        String[] keys = {"single3x3wins", "single3x3ties", "single3x3loses", "winsEasy", "winsMed", "winsHard",
                "single5x5wins", "single5x5loses", "single5x5ties"};
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < keys.length; i++) {
            editor.putInt(keys[i], i + 1);
        }
        editor.commit();
        ActivityScores scores = Robolectric.buildActivity(ActivityScores.class).setup().get();
        // The views are listed in the same order as the keys, so each view is checked against its
        // own key.
        TextView[] views = {scores.binding.single3x3Wins, scores.binding.single3x3Ties, scores.binding.single3x3Loses,
                scores.binding.winsEasy, scores.binding.winsMed, scores.binding.winsHard,
                scores.binding.single5x5Wins, scores.binding.single5x5Loses, scores.binding.single5x5Ties};
        for (int i = 0; i < views.length; i++) {
            // The key names the failing pair in the assertion message.
            assertEquals(keys[i], String.valueOf(i + 1), views[i].getText().toString());
        }
    }
}
