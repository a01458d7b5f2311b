/*
 * Robolectric tests that drive the level choice screen, the single-player and same-phone boards,
 * and the score screen, each built from its own intent. A test starts a screen through start,
 * which adds the level extra only when one is given. It then acts through TestSupport with clicks,
 * board taps, back presses and idling of the main looper's clock, so the games' delayed moves,
 * animations and result dialogs get to run. Results are read from the latest dialog and from the
 * shared preferences file named by AppConfig.prefsName.
 */
package com.lorlemex.tictactoe;

import static com.lorlemex.tictactoe.TestSupport.back;
import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.tapCells;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlemex.tictactoe.activities.ActivityLevelChoice;
import com.lorlemex.tictactoe.activities.ActivityScore;
import com.lorlemex.tictactoe.multiPlayerSame.ActivitySameFive;
import com.lorlemex.tictactoe.multiPlayerSame.ActivitySameThree;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayer;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerFive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game2.AppConfig;

/** Jobs 15-18: the older-version screens, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * The test application, which owns the preferences the screens read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.hostMedia();
    }

    /**
     * This is the file the games add their totals to and the score screen reads. Tests seed it
     * with commit, so the values are written before any screen starts.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * setup takes the activity through create, start and resume, so anything it shows while
     * starting, such as its first dialog, can be read right after this returns.
     */
    private static <T extends Activity> T start(Class<T> screen, String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (level != null) {
            intent.putExtra("level", level);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Cells are looked up by the id name img{n}, so the same helper serves every board in this
     * class.
     */
    private static ImageView cell(Activity activity, int number) {
        return TestSupport.find(activity, null, "img" + number);
    }

    private static void tap(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    private static void enterNames(Dialog names) {
        // The first submit has both fields empty and must only raise the enterNames toast. The
        // second submit fills both, and the dialog must close.
        tap(names, R.id.playerNames_submit);
        assertEquals(names.getContext().getString(R.string.enterNames), TestSupport.latestToast());
        ((EditText) names.findViewById(R.id.player1_name)).setText("Ann");
        ((EditText) names.findViewById(R.id.player2_name)).setText("Bob");
        tap(names, R.id.playerNames_submit);
        assertFalse(names.isShowing());
    }

    private static String resultText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.textView_endResult)).getText().toString();
    }

    /** Back and Yes while a decided round's result is still due, then the result's time passes. */
    private static void leaveBeforeTheResult(Activity game) {
        back(game);
        tap(latestDialog(), R.id.back_yes);
        // 2500 ms is long enough for any pending result to come due. The check below then proves
        // the latest dialog is still the exit dialog, not an end-of-game dialog with a play-again
        // button.
        idle(2500);
        assertTrue(game.isFinishing());
        assertNull(latestDialog().findViewById(R.id.endGame_play_again));
    }

    @Test
    public void levelChoiceOpensEachOfItsFourGames() {
        // Each row holds the level extra, then the 3x3 screen and the 5x5 screen it should open.
        Object[][] cases = {{"singlePlayer", ActivitySinglePlayer.class, ActivitySinglePlayerFive.class},
                {"multiPlayerSame", ActivitySameThree.class, ActivitySameFive.class}};
        for (Object[] c : cases) {
            ActivityLevelChoice choice = start(ActivityLevelChoice.class, (String) c[0]);
            TestSupport.touch(choice.findViewById(R.id.layout3x3));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // screen started by the touch just before it.
            assertEquals(((Class<?>) c[1]).getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
            TestSupport.touch(choice.findViewById(R.id.layout5x5));
            assertEquals(((Class<?>) c[2]).getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void levelChoiceLeavesVolumeKeysToTheSystemAndClosesOnBack() {
        ActivityLevelChoice choice = start(ActivityLevelChoice.class, "singlePlayer");
        // false means the activity did not consume the key, which leaves the volume key to the
        // system.
        assertFalse(choice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        back(choice);
        assertTrue(choice.isFinishing());
    }

    @Test
    public void singlePlayerLevelTappedWhileThePhoneThinksStartsAnEmptyBoard() {
        ActivitySinglePlayer game = start(ActivitySinglePlayer.class, null);
        tap(latestDialog(), R.id.choice_first);
        // Cell 9 is taken and only 400 ms pass, so the phone's reply is still due when the level
        // changes. After 1200 ms more, every cell must still be empty, which means the late reply
        // did not land on the new board.
        tapCells(game, 400, 9);
        click(game.findViewById(R.id.diff_med));
        idle(1200);
        for (int number = 1; number <= 9; number++) {
            assertNull(cell(game, number).getDrawable());
        }
    }

    @Test
    public void aResultDueAfterTheGameWasLeftShowsNoDialog() {
        ActivitySinglePlayer single = start(ActivitySinglePlayer.class, null);
        tap(latestDialog(), R.id.choice_second);
        // A tap that leaves its free cell empty finds the round decided, at most 1 s before.
        ImageView free;
        do {
            idle(1000);
            free = null;
            // Counting down and keeping each empty cell found leaves free at the lowest-numbered
            // empty cell. For example, with 1 and 2 taken and 3 and 7 empty, free ends at img3.
            for (int number = 9; number >= 1; number--) {
                free = cell(single, number).getDrawable() == null ? cell(single, number) : free;
            }
            // When no cell is free the loop ends without a tap. Otherwise it ends as soon as a tap
            // leaves its cell empty.
            if (free != null) {
                click(free);
            }
        } while (free != null && free.getDrawable() != null);
        leaveBeforeTheResult(single);
        ActivitySameThree same = start(ActivitySameThree.class, null);
        enterNames(latestDialog());
        // The first player takes 1, 2 and 3 while the second takes 4 and 5, so the fifth tap
        // completes a line and its result is due when the screen is left.
        tapCells(same, 0, 1, 4, 2, 5, 3);
        leaveBeforeTheResult(same);
    }

    @Test
    public void singlePlayerRoundEndsAndAddsToTheMainVersionsTotals() {
        // Every total starts at 4, so the round must raise exactly one of them to 5.
        prefs().edit().putInt("single3x3wins", 4).putInt("single3x3ties", 4).putInt("single3x3loses", 4).commit();
        ActivitySinglePlayer game = start(ActivitySinglePlayer.class, null);
        tap(latestDialog(), R.id.choice_first);
        click(game.findViewById(R.id.diff_hard));
        Dialog end = null;
        // The player always takes the lowest free cell and then waits 2500 ms for the phone's
        // reply and any result dialog. The loop stops at the first showing dialog that has a
        // play-again button.
        for (int number = 1; number <= 9 && end == null; number++) {
            if (cell(game, number).getDrawable() == null) {
                click(cell(game, number));
                idle(2500);
                Dialog latest = latestDialog();
                end = latest.isShowing() && latest.findViewById(R.id.endGame_play_again) != null ? latest : null;
            }
        }
        String result = resultText(end);
        // The result text picks the key: youWon maps to wins, youLose to loses and anything else
        // to ties.
        String key = result.equals(game.getString(R.string.youWon)) ? "single3x3wins"
                : result.equals(game.getString(R.string.youLose)) ? "single3x3loses" : "single3x3ties";
        for (String stored : new String[] {"single3x3wins", "single3x3ties", "single3x3loses"}) {
            assertEquals(stored.equals(key) ? 5 : 4, prefs().getInt(stored, 0));
        }
        tap(end, R.id.endGame_play_again);
        assertFalse(end.isShowing());
        for (int number = 1; number <= 9; number++) {
            assertNull(cell(game, number).getDrawable());
        }
    }

    @Test
    public void sameThreeRoundWithNamesToTheWinnerDialogThenPlayAgainAndExit() {
        ActivitySameThree game = start(ActivitySameThree.class, null);
        enterNames(latestDialog());
        // With no pause, the first player taps 1, 2, 3 and the second taps 4, 5, so the fifth tap
        // wins for the first name.
        tapCells(game, 0, 1, 4, 2, 5, 3);
        idle(1500);
        Dialog end = latestDialog();
        assertEquals("Ann " + game.getString(R.string.won), resultText(end));
        tap(end, R.id.endGame_play_again);
        assertNull(cell(game, 1).getDrawable());
        // Now the first tapper holds 4, 5, 9 and the second completes 1, 2, 3 on the sixth tap, so
        // the win must go to the second name.
        tapCells(game, 0, 4, 1, 5, 2, 9, 3);
        idle(1500);
        assertEquals("Bob " + game.getString(R.string.won), resultText(latestDialog()));
        tap(latestDialog(), R.id.endGame_exit);
        assertTrue(game.isFinishing());
    }

    @Test
    public void sameFiveWinIsScoredOnceEvenWhenTappedDuringItsAnimation() {
        ActivitySameFive game = start(ActivitySameFive.class, null);
        enterNames(latestDialog());
        // The first player completes 1, 2, 3, 4 on the seventh tap. The eighth tap, on cell 10,
        // arrives during the win animation and must neither mark the cell nor raise the score past
        // 1.
        tapCells(game, 0, 1, 6, 2, 7, 3, 8, 4, 10);
        idle(2000);
        Dialog end = latestDialog();
        assertEquals("Ann " + game.getString(R.string.won), resultText(end));
        assertNull(cell(game, 10).getDrawable());
        assertEquals("1", ((TextView) game.findViewById(R.id.player_one_score)).getText().toString());
        tap(end, R.id.endGame_play_again);
        assertFalse(end.isShowing());
        assertNull(cell(game, 1).getDrawable());
    }

    @Test
    public void exitAndNamesDialogButtonsReachTheirCases() {
        ActivitySinglePlayer single = start(ActivitySinglePlayer.class, null);
        tap(latestDialog(), R.id.choice_second);
        back(single);
        Dialog exit = latestDialog();
        tap(exit, R.id.back_no);
        assertFalse(exit.isShowing());
        assertFalse(single.isFinishing());
        back(single);
        tap(latestDialog(), R.id.back_yes);
        assertTrue(single.isFinishing());

        // For both same-phone boards, exit on the names dialog finishes at once. After names are
        // entered, back with No keeps the game running, and back with Yes finishes it.
        for (Class<? extends Activity> screen : new Class[] {ActivitySameThree.class, ActivitySameFive.class}) {
            Activity game = start(screen, null);
            tap(latestDialog(), R.id.playerNames_exit);
            assertTrue(game.isFinishing());
            game = start(screen, null);
            enterNames(latestDialog());
            back(game);
            tap(latestDialog(), R.id.back_no);
            assertFalse(game.isFinishing());
            back(game);
            tap(latestDialog(), R.id.back_yes);
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void scoreScreenShowsTheStoredTotals() {
        prefs().edit().putInt("single3x3wins", 3).putInt("single3x3loses", 4).putInt("single3x3ties", 5)
                .putInt("single5x5wins", 6).putInt("single5x5loses", 7).putInt("single5x5ties", 8).commit();
        ActivityScore scores = start(ActivityScore.class, null);
        int[] ids = {R.id.single3x3_wins, R.id.single3x3_loses, R.id.single3x3_ties,
                R.id.single5x5_wins, R.id.single5x5_loses, R.id.single5x5_ties};
        // The stored values 3 to 8 are distinct, so each id is checked against i + 3; for example,
        // single5x5_wins at index 3 must show 6.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(String.valueOf(i + 3), ((TextView) scores.findViewById(ids[i])).getText().toString());
        }
    }
}
