/*
 * Robolectric tests of the 5x5 two-phone screen. Each test reaches a connected game through Peer,
 * reads what the screen sends with peer.next, and feeds replies with peer.send. The messages seen
 * here are short strings that start with a letter, such as A followed by a name, Tone, Wplayer1,
 * R, M0:hi, F1 and E. The last test calls WinChecker directly on fixed boards instead of the
 * screen.
 */
package com.lorlemex.tictactoe.activities;

import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;
import com.lorlemex.tictactoe.data.GameResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.support.WinChecker;

/** Job 12: a 5x5 game against the other phone, four in a row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Peer.RecordingAdapter.class)
public class BluetoothFiveTest {
    private ActivityController<ActivityMultiplayerFive> controller;
    private ActivityMultiplayerFive app;

    @Before
    public void setUp() {
        TestSupport.hostMedia();
        controller = Robolectric.buildActivity(ActivityMultiplayerFive.class).setup();
        app = controller.get();
    }

    @After
    public void tearDown() {
        // Each test's screen is taken through pause, stop and destroy, so it ends as a real screen
        // would before the next one is built.
        controller.pause().stop().destroy();
    }

    private ImageView cell(int number) {
        // 5x5 cells are named imageView_board{n}_five.
        return app.findViewById(app.getResources().getIdentifier("imageView_board" + number + "_five", "id", app.getPackageName()));
    }

    private static String sent(Peer peer) throws IOException {
        List<String> messages = new ArrayList<>();
        // Reads until next gives null and returns the list's toString, so a whole exchange
        // compares as one string such as [R, R].
        for (String message = peer.next(); message != null; message = peer.next()) {
            messages.add(message);
        }
        return messages.toString();
    }

    private String names() {
        return app.binding.textViewPl1Four.getText() + " / " + app.binding.textViewPl2Four.getText();
    }

    @Test
    public void joinerChoosesFirstWinsFourInARowPlaysAgainChatsAndLeaves() throws IOException {
        Peer peer = Peer.foundBy(app);
        Peer.enterName(app, "Ann");
        // The entered name goes out with A in front of it.
        assertEquals("AAnn", peer.next());
        click(latestDialog().findViewById(R.id.choice_first));
        // Choosing to play first sends Tone.
        assertEquals("Tone", peer.next());
        peer.send("ABob");
        // Once the peer's name arrives, the dialog is closed and both names show, this phone's
        // first.
        assertFalse(latestDialog().isShowing());
        assertEquals("Ann / Bob", names());

        // With X taking every other listed cell, 1, 2, 3 and 4 make X's row on the seventh move,
        // while 6, 7 and 8 go to the other side.
        peer.play(this::cell, "X", 1, 6, 2, 7, 3, 8, 4);
        idle(1300);
        assertEquals("You won!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("1", app.binding.multiWinsFour.getText().toString());
        click(latestDialog().findViewById(R.id.endGame_play_again));
        // Play again sends the winner twice and then R twice; the peer answers with two R.
        assertEquals("Wplayer1", peer.next());
        assertEquals("Wplayer1", peer.next());
        assertEquals("R", peer.next());
        assertEquals("R", peer.next());
        peer.send("R", "R");

        click(app.binding.imageViewSmileydialogFour);
        click(app.binding.chatImg1Four);
        app.binding.editTextChatFour.setText("hi");
        click(app.binding.imageViewSendchatFour);
        // The first smiley plus the typed text goes out as M0:hi.
        assertEquals("M0:hi", peer.next());
        peer.send("Me:hello");
        // From the received Me:hello, only the text after the colon appears in the toast.
        assertEquals("hello", Peer.chatToast());

        // This round X holds 25, 23, 21 and 19, which form no line, while 1, 2, 3 and 4 complete
        // the other side's row on the eighth move.
        peer.play(this::cell, "X", 25, 1, 23, 2, 21, 3, 19, 4);
        idle(1300);
        assertEquals("You lose!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("1", app.binding.multiLostFour.getText().toString());
        click(latestDialog().findViewById(R.id.endGame_exit));
        // Exit sends E and finishes the screen.
        assertEquals("E", peer.next());
        assertTrue(app.isFinishing());
    }

    @Test
    public void hostToldToPlayFirstShowsItsOwnNameFirstWinsAsPlayer1AndAfterATieSendsNoWinner() throws IOException {
        Peer peer = Peer.toldFirstBeforeItsName(app);
        assertEquals("You will play first", latestToast());
        assertEquals("Ann / Bob", names());
        // X takes 5, 10, 15 and 20 and wins on the seventh move, which leads to the Wplayer1
        // messages.
        peer.play(this::cell, "X", 5, 1, 10, 2, 15, 3, 20);
        idle(1300);
        click(latestDialog().findViewById(R.id.endGame_play_again));
        assertEquals("[Wplayer1, Wplayer1, R, R]", sent(peer));
        peer.send("R", "R");

        // After these 23 moves, two cells short of a full board, the round ends in a tie and sends
        // F1. Play again after a tie sends only the two R.
        peer.play(this::cell, "X", 1, 2, 5, 3, 7, 4, 9, 6, 12, 8, 13, 10, 14, 11, 16, 15, 18, 17, 20, 19, 21, 22, 23);
        assertEquals("It's a tie!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("F1", peer.next());
        click(latestDialog().findViewById(R.id.endGame_play_again));
        assertEquals("no W after a tie", "[R, R]", sent(peer));
        // A dropped link finishes the screen with the Connection failed toast.
        peer.drop();
        Peer.await(app::isFinishing);
        assertEquals("Connection failed", latestToast());
    }

    /** A line still open as _XX_ or _OO_ keeps the round going: no tie yet. */
    @Test
    public void anOpenMiddlePairIsNoTie() {
        // The second board is the first with U and C swapped, so the same shape is checked for
        // both marks.
        for (String board : new String[] {"NUUNCUCUUUCCUCUUUCUCCUCUC", "NCCNUCUCCCUUCUCCCUCUUCUCU"}) {
            List<String> states = new ArrayList<>();
            String[] cells = new String[25];
            // states starts with an extra N, so its entry n belongs to cell n counted from 1.
            states.add("N");
            for (int i = 0; i < 25; i++) {
                char state = board.charAt(i);
                states.add(String.valueOf(state));
                // U becomes X, C becomes O, and N becomes an empty cell.
                cells[i] = state == 'U' ? "X" : state == 'C' ? "O" : "";
            }
            GameResult result = WinChecker.getInstance().findWinner5x5(cells[0], cells[1], cells[2], cells[3],
                    cells[4], cells[5], cells[6], cells[7], cells[8], cells[9], cells[10], cells[11], cells[12],
                    cells[13], cells[14], cells[15], cells[16], cells[17], cells[18], cells[19], cells[20],
                    cells[21], cells[22], cells[23], cells[24], states);
            // The board string is the assertion message, so a failure names the board.
            assertFalse(board, result.isHasResult());
        }
    }
}
