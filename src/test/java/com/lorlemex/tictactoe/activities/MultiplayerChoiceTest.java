/*
 * Checks the screen that picks the 3x3 or 5x5 two-phone board. Without both location permissions
 * it shows an allow/deny dialog on start and again on any board tap; Allow requests both
 * permissions, while Deny only closes the dialog. With the permissions granted, each board tap
 * starts its own game activity. It also checks that volume keys are left to the system and that
 * closing the screen releases its click sound.
 */
package com.lorlemex.tictactoe.activities;

import static com.lorlemex.tictactoe.TestSupport.back;
import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 9: the board choice for two phones, behind the location permissions. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerChoiceTest {
    /**
     * Both permissions in the order the app must request them, since assertArrayEquals compares
     * them position by position.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void setUp() {
        TestSupport.hostMedia();
    }

    @Test
    public void withoutThePermissionsTheDialogAsksAllowRequestsDenyCloses() {
        ActivityMultiplayerChoice choice = Robolectric.buildActivity(ActivityMultiplayerChoice.class).setup().get();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.text_deny));
        assertFalse(dialog.isShowing());
        // Deny only dismisses the dialog; no permission request has been made.
        assertNull(shadowOf(choice).getLastRequestedPermission());

        // While the permissions are missing, a board tap reopens the same dialog and starts no
        // activity.
        touch(choice.findViewById(R.id.layout3x3));
        assertTrue("asks again instead of opening the board", dialog.isShowing());
        assertNull(shadowOf(choice).getNextStartedActivity());
        click(dialog.findViewById(R.id.text_allow));
        assertFalse(dialog.isShowing());
        assertArrayEquals(LOCATION, shadowOf(choice).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withThePermissionsThreeAndFiveOpenTheirGames() {
        // Granting before the build means the permission dialog never appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityMultiplayerChoice choice = Robolectric.buildActivity(ActivityMultiplayerChoice.class).setup().get();
        assertNull(latestDialog());
        touch(choice.findViewById(R.id.layout3x3));
        // getNextStartedActivity removes the intent it returns, so the 5x5 check below sees only
        // the next start.
        Intent three = shadowOf(choice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), three.getComponent().getClassName());
        touch(choice.findViewById(R.id.layout5x5));
        Intent five = shadowOf(choice).getNextStartedActivity();
        assertEquals(ActivityMultiplayerFive.class.getName(), five.getComponent().getClassName());
    }

    @Test
    public void volumeKeysPassThroughAndBackClosesAndFreesTheClickSound() {
        ActivityController<ActivityMultiplayerChoice> controller = Robolectric.buildActivity(ActivityMultiplayerChoice.class).setup();
        ActivityMultiplayerChoice choice = controller.get();
        // False means the screen did not consume volume up, which leaves the key to the system.
        assertFalse("volume stays with the system", choice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The player is read before back and destroy so that its final state can still be checked
        // afterwards.
        MediaPlayer click = choice.clickSound;
        back(choice);
        assertTrue(choice.isFinishing());
        // Destroying the activity releases the click sound, and ShadowMediaPlayer reports a
        // released player as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
    }
}
