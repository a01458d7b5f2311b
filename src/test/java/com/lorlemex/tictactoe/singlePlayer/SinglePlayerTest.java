/*
 * Robolectric tests of the games against the phone on 3x3 and 5x5 boards. startThree opens the 3x3
 * activity and picks choice_first in its opening dialog. cell and endText read the board and the
 * end dialog, and tapCells with 1100 ms waits leaves time for the phone to answer each tap.
 * Results are read back both from the binding's counters and from the TicTacToeSharedPreferences
 * file held in prefs. One test drives choose, a fixed line-completing strategy, round after round
 * until the user wins on the easy level.
 */
package com.lorlemex.tictactoe.singlePlayer;

import static com.lorlemex.tictactoe.TestSupport.back;
import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.find;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.latestToast;
import static com.lorlemex.tictactoe.TestSupport.mark;
import static com.lorlemex.tictactoe.TestSupport.tapCells;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Jobs 5 and 6: 3x3 and 5x5 against the phone. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerTest {
    /**
     * The eight winning lines of the 3x3 board, with cells numbered 1 to 9 row by row.
     */
    private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
    /**
     * The preferences file the activities write scores and unlock flags to, opened again in setUp.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.hostMedia();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("TicTacToeSharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * 0 for an empty cell, else the drawable of its mark, R.drawable.cross or R.drawable.zero.
     */
    private static int cell(Activity game, int n) {
        return mark(find(game, null, "img" + n));
    }

    private static void tapDialog(Activity game, Dialog dialog, String idName) {
        click(find(game, dialog, idName));
    }

    /** The end dialog's text once it shows, else null. */
    private static String endText(Activity game) {
        Dialog dialog = latestDialog();
        TextView text = find(game, dialog, "textView_endResult");
        // The latest dialog may be another dialog or already closed; returning null then lets
        // callers poll until a round ends.
        return dialog.isShowing() && text != null ? text.getText().toString() : null;
    }

    private static ActivitySinglePlayerThree startThree() {
        ActivitySinglePlayerThree game = Robolectric.buildActivity(ActivitySinglePlayerThree.class).setup().get();
        // The user opens the first round and plays crosses, as the later checks on cell marks
        // show.
        tapDialog(game, latestDialog(), "choice_first");
        return game;
    }

    @Test
    public void aLevelChosenWhileThePhoneThinksStartsAnEmptyRoundThatTheUserOpens() {
        ActivitySinglePlayerThree game = startThree();
        // Only 400 ms pass before the level is changed, less than the 1100 ms other taps allow for
        // the reply, so the phone is still thinking.
        tapCells(game, 400, 9);
        click(game.binding.diffMed);
        // 1200 ms would let a pending reply land, so an empty board afterwards, cell 9 included,
        // shows the level change cleared the round and dropped the reply.
        idle(1200);
        for (int n = 1; n <= 9; n++) {
            assertEquals("cell " + n, 0, cell(game, n));
        }
        tapCells(game, 1100, 1);
        assertEquals(R.drawable.cross, cell(game, 1));
        int marks = 0;
        for (int n = 1; n <= 9; n++) {
            marks += cell(game, n) == 0 ? 0 : 1;
        }
        // One user mark plus one answer means the reply pending from the old round never lands
        // late.
        assertEquals("the phone answers once", 2, marks);
    }

    @Test
    public void hardPhoneTakesTheCentreBlocksAndCompletesBeforeBlocking() {
        ActivitySinglePlayerThree game = startThree();
        click(game.binding.diffHard);
        // The chosen level's button gets button_bg and the others button_bg_dark.
        assertEquals(R.drawable.button_bg, shadowOf(game.binding.diffHard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_bg_dark, shadowOf(game.binding.diffEasy.getBackground()).getCreatedFromResId());
        tapCells(game, 1100, 1);
        // Against the user's cross in corner 1, the phone takes the centre at 5.
        assertEquals("the phone takes the centre", R.drawable.zero, cell(game, 5));
        tapCells(game, 0, 5);
        // Tapping a taken cell is refused with a toast.
        assertEquals(game.getString(R.string.alreadyClicked), latestToast());
        // Cell 2 is the user's move; 9 is tapped at once, during the phone's turn, so it draws one
        // of three taunts and stays empty.
        tapCells(game, 0, 2, 9);
        assertTrue("a tap in the phone's turn is taunted", Arrays.asList(game.getString(R.string.cantYouWait),
                game.getString(R.string.cantYouSee), game.getString(R.string.whySoFurious)).contains(latestToast()));
        idle(1100);
        // The user holds 1 and 2, so the phone blocks the top row at 3.
        assertEquals("blocks the top row", R.drawable.zero, cell(game, 3));
        tapCells(game, 1100, 7);
        // With 1 and 7 the user threatens column 1-4-7, so the phone blocks at 4.
        assertEquals("blocks the left column", R.drawable.zero, cell(game, 4));
        tapCells(game, 1100, 8);
        // The phone holds 3, 4 and 5 while the user threatens 7-8-9; taking 6 finishes row 4-5-6
        // and wins, leaving 9 free.
        assertEquals("completes its row rather than block", R.drawable.zero, cell(game, 6));
        assertEquals(0, cell(game, 9));
        idle(1300);
        assertEquals(game.getString(R.string.youLose), endText(game));
        assertEquals("1", game.binding.singleLoses.getText().toString());
        // The loss is stored under single3x3loses as well as shown on the counter.
        assertEquals(1, prefs.getInt("single3x3loses", 0));

        tapDialog(game, latestDialog(), "endGame_play_again");
        assertEquals(0, cell(game, 5));
        // The last winner's opening move arrives within this wait, and the opener's mark is the
        // cross.
        idle(1100);
        assertEquals("the phone opens after its win", R.drawable.cross, cell(game, 5));

        back(game);
        assertTrue(latestDialog().isShowing());
        // back_no closes the confirm dialog and keeps the game running.
        tapDialog(game, latestDialog(), "back_no");
        assertFalse(game.isFinishing());
        back(game);
        tapDialog(game, latestDialog(), "back_yes");
        assertTrue(game.isFinishing());
    }

    @Test
    public void userOpensTheRoundAfterATieEvenWhenThePhoneWonBefore() {
        ActivitySinglePlayerThree game = startThree();
        click(game.binding.diffHard);
        // Same moves as the hard test, so the phone wins the first round by completing 4-5-6.
        tapCells(game, 1100, 1, 2, 7, 8);
        idle(1300);
        tapDialog(game, latestDialog(), "endGame_play_again");
        idle(1100);
        // Picking the level again, as in the first test, starts a fresh round that the user opens.
        click(game.binding.diffHard);
        // The user's 6 blocks the row 4-5-6 that the phone builds from 5, 3 and 4, and the round
        // ends in a tie.
        tapCells(game, 1100, 1, 2, 7, 6);
        idle(1000);
        assertEquals(game.getString(R.string.tie_message), endText(game));
        // Ties are stored under single3x3ties.
        assertEquals(1, prefs.getInt("single3x3ties", 0));
        tapDialog(game, latestDialog(), "endGame_play_again");
        idle(1100);
        // An empty board after 1100 ms shows the phone did not open after the tie.
        for (int n = 1; n <= 9; n++) {
            assertEquals("after a tie the user opens", 0, cell(game, n));
        }
    }

    /** A cell that wins for owner, else one that blocks the other, else the first free of a fixed order. */
    private static int choose(int[] board) {
        // Crosses are checked before zeros; with the user on crosses, this completes the user's
        // line before blocking the phone's.
        for (int owner : new int[]{R.drawable.cross, R.drawable.zero}) {
            for (int[] line : LINES) {
                int mine = 0, free = 0;
                for (int n : line) {
                    mine += board[n] == owner ? 1 : 0;
                    // free ends as the last empty cell in the line. With two of the owner's marks,
                    // the third cell is the only candidate, and free stays 0 when the other player
                    // holds it.
                    free = board[n] == 0 ? n : free;
                }
                // Example: crosses on 1 and 2 with 3 empty give mine 2 and free 3, so 3 is
                // returned.
                if (mine == 2 && free != 0) {
                    return free;
                }
            }
        }
        // Centre first, then the corners, then the edges, so an empty board gives 5.
        for (int n : new int[]{5, 1, 3, 7, 9, 2, 4, 6, 8}) {
            if (board[n] == 0) {
                return n;
            }
        }
        // Reached only on a full board, so the polling loop in the win test fails rather than
        // spins when no end dialog appears.
        throw new AssertionError("board full");
    }

    @Test
    public void winsOnAllThreeLevelsUnlockFiveAndTheWinnerOpensNext() {
        // Wins on medium and hard are preset, so one easy win completes all three levels, which
        // the test expects to unlock 5x5.
        prefs.edit().putInt("winsMed", 1).putInt("winsHard", 1).commit();
        ActivitySinglePlayerThree game = startThree();
        String result = null;
        // Up to 40 rounds, stopping at the first win; a phone that never loses fails the test
        // rather than looping forever.
        for (int round = 0; round < 40 && !game.getString(R.string.youWon).equals(result); round++) {
            if (round > 0) {
                tapDialog(game, latestDialog(), "endGame_play_again");
                // Waits for the phone's opening move if it won; clicking diffEasy then, as in the
                // first test, gives a fresh round that the user opens.
                idle(1100);
                click(game.binding.diffEasy);
            }
            result = null;
            while (result == null) {
                // Index 0 is unused, so array positions match cell numbers 1 to 9.
                int[] board = new int[10];
                for (int n = 1; n <= 9; n++) {
                    board[n] = cell(game, n);
                }
                // Each tap is followed by 1100 ms for the phone's answer and then 1300 ms for a
                // possible end dialog.
                tapCells(game, 1100, choose(board));
                idle(1300);
                result = endText(game);
            }
        }
        assertEquals(game.getString(R.string.youWon), result);
        assertTrue(prefs.getBoolean("5x5Unlocked", false));
        assertEquals(1, prefs.getInt("winsEasy", 0));
        // The end dialog is the latest one and is tapped next, so all shown dialogs are searched
        // for one still showing with success_ok.
        List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        assertTrue("success dialog", shown.stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.success_ok) != null));
        tapDialog(game, latestDialog(), "endGame_play_again");
        idle(1100);
        for (int n = 1; n <= 9; n++) {
            assertEquals("after a win the user opens", 0, cell(game, n));
        }
    }

    @Test
    public void fiveByFiveShowsRulesThenPlaysToAnEndAndStoresIt() {
        // The 5x5 activity opens with its rules dialog, before the choice dialog.
        ActivitySinglePlayerFive game = Robolectric.buildActivity(ActivitySinglePlayerFive.class).setup().get();
        Dialog rules = latestDialog();
        assertTrue(rules.isShowing());
        tapDialog(game, rules, "rules_5x5_Ok");
        assertFalse(rules.isShowing());
        tapDialog(game, latestDialog(), "choice_first");
        String result = null;
        // 13 user moves and 12 answers fill all 25 cells, so the round must end within 13 moves.
        for (int moves = 0; result == null && moves < 13; moves++) {
            int n = 1;
            // The user always takes the lowest-numbered free cell.
            while (cell(game, n) != 0) {
                n++;
            }
            tapCells(game, 1100, n);
            if (moves == 0) {
                // Checked after the first move only: one user mark plus the phone's answer.
                assertEquals("the phone answered", 2, countMarks(game));
            }
            idle(1300);
            result = endText(game);
        }
        String[] texts = {game.getString(R.string.youWon), game.getString(R.string.youLose), game.getString(R.string.tie_message)};
        String[] keys = {"single5x5wins", "single5x5loses", "single5x5ties"};
        // -1 when the text is none of the three results; indexes 0, 1 and 2 map to the wins, loses
        // and ties keys.
        int index = Arrays.asList(texts).indexOf(result);
        assertTrue("ended with " + result, index >= 0);
        assertEquals(1, prefs.getInt(keys[index], 0));
        tapDialog(game, latestDialog(), "endGame_play_again");
        // Checked at once, before the phone could open.
        assertEquals(0, cell(game, 1));
        back(game);
        tapDialog(game, latestDialog(), "back_yes");
        assertTrue(game.isFinishing());
    }

    private static int countMarks(Activity game) {
        int count = 0;
        // Counts marks over all 25 cells of the 5x5 board.
        for (int n = 1; n <= 25; n++) {
            count += cell(game, n) != 0 ? 1 : 0;
        }
        return count;
    }
}
