/*
 * Robolectric tests for the two-player, one-device games on 3x3 and 5x5 boards. Each test builds
 * the activity and fills its names dialog through enterNames. It then feeds scripted move lists to
 * playRound, which taps the cells alternately for the two players, reads the result from the end
 * dialog and starts the next round. The counters on the activity's binding are checked after the
 * rounds. The 5x5 activity first shows a rules dialog that must be dismissed before the names
 * dialog is reached.
 */
package com.lorlemex.tictactoe.multiPlayerSame;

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

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 8: two people on one phone, 3x3 and 5x5. */
@RunWith(RobolectricTestRunner.class)
public class SameDeviceTest {

    @Before
    public void setUp() {
        TestSupport.hostMedia();
    }

    private static void enterNames(Activity game, String first, String second) {
        // Relies on the names dialog being the most recently shown dialog, so it must be called
        // while that dialog is still up.
        Dialog names = latestDialog();
        ((EditText) find(game, names, "player1_name")).setText(first);
        ((EditText) find(game, names, "player2_name")).setText(second);
        click(find(game, names, "playerNames_submit"));
    }

    /** Plays the cells in turn, then returns the end dialog's text and taps Play again. */
    private static String playRound(Activity game, int... cells) {
        // Cells are tapped in the given order with no wait, so odd positions in the list are the
        // opener's moves and even ones the other player's.
        tapCells(game, 0, cells);
        // Gives queued work 1300 ms to run; the end dialog is only expected to show after this
        // wait.
        idle(1300);
        Dialog end = latestDialog();
        assertTrue(end.isShowing());
        String text = ((TextView) find(game, end, "textView_endResult")).getText().toString();
        click(find(game, end, "endGame_play_again"));
        // After Play again every cell must be empty again; on the 5x5 board only the first nine
        // cells are checked.
        for (int n = 1; n <= 9; n++) {
            assertEquals(0, mark(find(game, null, "img" + n)));
        }
        return text;
    }

    @Test
    public void threeByThreeNamesTurnsWinnerAndCounts() {
        ActivityMultiPlayerSameThree game = Robolectric.buildActivity(ActivityMultiPlayerSameThree.class).setup().get();
        Dialog names = latestDialog();
        // An empty second name is refused with a toast, and the dialog stays open for another try.
        enterNames(game, "Ann", "");
        assertEquals(game.getString(R.string.enterNames), latestToast());
        assertTrue(names.isShowing());
        enterNames(game, "Ann", "Bob");
        assertFalse(names.isShowing());
        assertEquals("Bob", game.binding.player2Name.getText().toString());

        // The first player takes cell 1, so the turn passes to the second name, which is lit with
        // a shadow radius of 15 while the other drops to 0.
        tapCells(game, 0, 1);
        assertEquals("Bob glows for his turn", 15f, game.binding.player2Name.getShadowRadius(), 0f);
        assertEquals(0f, game.binding.player1Name.getShadowRadius(), 0f);
        // With cell 1 already taken, the moves run first 1, second 4, first 2, second 5, first 3,
        // so the top row 1-2-3 wins for the first player.
        assertEquals("Ann won", playRound(game, 4, 2, 5, 3));
        assertEquals("1", game.binding.player1Wins.getText().toString());
        assertEquals("1", game.binding.player2Loses.getText().toString());

        // Back opens a confirm dialog, and only back_yes in it finishes the activity.
        back(game);
        click(find(game, latestDialog(), "back_yes"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void threeByThreeSecondPlayerWinAndTieCounts() {
        ActivityMultiPlayerSameThree game = Robolectric.buildActivity(ActivityMultiPlayerSameThree.class).setup().get();
        enterNames(game, "Ann", "Bob");
        // First player 1, 2, 9 and second player 4, 5, 6: the sixth move completes the middle row
        // for the second player.
        assertEquals("Bob won", playRound(game, 1, 4, 2, 5, 9, 6));
        // First player 1, 3, 4, 8, 9 and second player 2, 5, 6, 7 fill all nine cells without a
        // line.
        assertEquals(game.getString(R.string.tie_message), playRound(game, 1, 2, 3, 5, 4, 6, 8, 7, 9));
        assertEquals("1", game.binding.player1Ties.getText().toString());
        assertEquals("1", game.binding.player2Wins.getText().toString());
    }

    @Test
    public void fiveByFiveRulesNamesAndFourInARow() {
        ActivityMultiPlayerSameFive game = Robolectric.buildActivity(ActivityMultiPlayerSameFive.class).setup().get();
        Dialog rules = latestDialog();
        // Until the rules are confirmed, the names dialog is not the latest dialog.
        click(find(game, rules, "rules_5x5_Ok"));
        assertFalse(rules.isShowing());
        // Exit in the names dialog finishes the activity, so a fresh one is built for the rounds.
        click(find(game, latestDialog(), "playerNames_exit"));
        assertTrue("exit leaves the names dialog and the game", game.isFinishing());

        game = Robolectric.buildActivity(ActivityMultiPlayerSameFive.class).setup().get();
        click(find(game, latestDialog(), "rules_5x5_Ok"));
        enterNames(game, "Ann", "Bob");
        // Cells are numbered row by row, five per row, and four marks win. Every one of these
        // seven-move rounds is won by the opener, so the same player opens each round.
        assertEquals("row", "Ann won", playRound(game, 1, 6, 2, 7, 3, 8, 4));
        // Steps of 5 (1, 6, 11, 16) make a column, while the second player's 2, 3, 4 stay one
        // short.
        assertEquals("column", "Ann won", playRound(game, 1, 2, 6, 3, 11, 4, 16));
        // Steps of 6 (2, 8, 14, 20) run down to the right.
        assertEquals("diagonal", "Ann won", playRound(game, 2, 1, 8, 3, 14, 4, 20));
        // Steps of 4 (5, 9, 13, 17) run down to the left.
        assertEquals("other diagonal", "Ann won", playRound(game, 5, 1, 9, 2, 13, 3, 17));
        // Only 23 of the 25 cells are played, yet the end dialog must already show the tie
        // message.
        assertEquals(game.getString(R.string.tie_message), playRound(game,
                1, 2, 5, 3, 7, 4, 9, 6, 12, 8, 13, 10, 14, 11, 16, 15, 18, 17, 20, 19, 21, 22, 23));
        // Four wins come from the four line rounds; the tie is checked on the second player's
        // counter.
        assertEquals("4", game.binding.player1Wins.getText().toString());
        assertEquals("1", game.binding.player2Ties.getText().toString());
    }
}
