/*
 * Drives the two-phone 3x3 game end to end through Robolectric, with Peer playing the other phone.
 * Each test connects as host or joiner and exchanges names and the first-move choice. It then
 * plays moves, tapping cells on the app's side and sending them from the peer, and checks toasts,
 * dialogs, score views and every message the app writes. Peer.send runs the main looper after
 * feeding the app, and peer.next returns null once nothing more was written, so
 * assertNull(peer.next()) proves a tap sent nothing. The RecordingAdapter shadow is what lets a
 * test reach the app's listening socket.
 */
package com.lorlemex.tictactoe.activities;

import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static com.lorlemex.tictactoe.TestSupport.latestDialog;
import static com.lorlemex.tictactoe.TestSupport.latestToast;
import static com.lorlemex.tictactoe.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.UUID;

/** Jobs 10 and 11: a 3x3 game against the other phone, hosted or joined. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Peer.RecordingAdapter.class)
public class BluetoothThreeTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity app;

    @Before
    public void setUp() {
        TestSupport.hostMedia();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
    }

    @After
    public void tearDown() {
        // Runs the full shutdown after every test, including tests where the activity has already
        // finished itself.
        controller.pause().stop().destroy();
    }

    /**
     * Maps a board number 1 to 9 onto boardImage1 to boardImage9, so cell(5) returns boardImage5;
     * 0 or 10 throws ArrayIndexOutOfBoundsException.
     */
    private ImageView cell(int number) {
        ImageView[] cells = {app.binding.boardImage1, app.binding.boardImage2, app.binding.boardImage3,
                app.binding.boardImage4, app.binding.boardImage5, app.binding.boardImage6,
                app.binding.boardImage7, app.binding.boardImage8, app.binding.boardImage9};
        return cells[number - 1];
    }

    /**
     * Formats both name labels as left / right; the tests expect the first mover on the left, so
     * "Bob / Ann" means Bob opens.
     */
    private String names() {
        return app.binding.player1Text.getText() + " / " + app.binding.player2Text.getText();
    }

    @Test
    public void hostAcceptsNamesPlayToAWinAndBothPlayAgain() throws IOException {
        Peer peer = Peer.connectsTo(app);
        assertEquals("Connected!", latestToast());
        // Submitting with no name only toasts; peer.next() being null shows that no A message left
        // the app.
        touch(app.findViewById(R.id.button_submit));
        assertEquals("Please Enter Your Name", latestToast());
        assertNull(peer.next());

        Peer.enterName(app, "Ann");
        // The name goes out as A followed by the text, and the choice dialog stays up until the
        // peer answers.
        assertEquals("AAnn", peer.next());
        assertTrue("waits for the peer's choice", latestDialog().isShowing());
        // C1 from the peer makes the host play second, so Bob takes the left label.
        peer.send("ABob", "C1");
        assertEquals("You will play second", latestToast());
        assertFalse(latestDialog().isShowing());
        assertEquals("Bob / Ann", names());

        // Before Bob's first move, a tap is refused with a toast and sends nothing.
        click(cell(1));
        assertEquals("It's not your turn!", latestToast());
        assertNull(peer.next());
        // Bob opens on cell 5 with X, and tapping that same cell is then refused.
        peer.send("X5,01");
        click(cell(5));
        assertEquals("This box is already taken!", latestToast());
        assertNull(peer.next());
        // Ann plays O on 1, 2 and 3 while the peer answers on 9 and 7, so O ends holding 1, 2 and
        // 3 and wins.
        peer.play(this::cell, "O", 1, 9, 2, 7, 3);
        // The end dialog does not appear at once; advancing the clock 1300 ms brings it up and
        // raises the win count to 1.
        idle(1300);
        assertEquals("You won!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("1", app.binding.multiWinsText.getText().toString());

        // Play again sends the winner's slot, player2 because Ann moved second, followed by R, and
        // clears the board.
        click(latestDialog().findViewById(R.id.endGame_play_again));
        assertEquals("Wplayer2", peer.next());
        assertEquals("R", peer.next());
        assertNull(cell(5).getDrawable());
        // A tap before the peer's own R arrives places nothing, so a new game needs R from both
        // sides.
        click(cell(4));
        assertNull("waits for the peer's play again", peer.next());
        peer.send("Wplayer2", "R");
        // Once both sides have sent R, the winner Ann opens, and her first mark is X.
        click(cell(4));
        assertEquals("the winner opens with X", "X4,01", peer.next());
    }

    @Test
    public void joinerChoosesSecondTiesChatsAndSeesThePeerLeave() throws IOException {
        Peer peer = Peer.foundBy(app);
        Peer.enterName(app, "Ann");
        assertEquals("AAnn", peer.next());
        // Choosing second sends C2 and then Ttwo; the dialog closes only once Bob's name arrives.
        click(latestDialog().findViewById(R.id.choice_second));
        assertEquals("C2", peer.next());
        assertEquals("Ttwo", peer.next());
        peer.send("ABob");
        assertFalse(latestDialog().isShowing());
        assertEquals("the first mover stands left", "Bob / Ann", names());

        // Bob opens on cell 1, and a shadow radius above zero on Ann's label marks her turn.
        peer.send("X1,01");
        assertTrue("Ann's turn glows", app.binding.player2Text.getShadowRadius() > 0);
        // Ann's O on 2, 5, 6 and 7 and Bob's X on 1, 3, 4, 8 and 9 fill the board with no line, so
        // the tie dialog shows and the tie count reads 1.
        peer.play(this::cell, "O", 2, 3, 5, 4, 6, 8, 7, 9);
        assertEquals("It's a tie!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("1", app.binding.multiTieText.getText().toString());
        // After a tie Ann, as player 2, sends no F message; Bob's F1 tells the app that he opens
        // again.
        assertNull("player 2 leaves the opening to player 1", peer.next());
        peer.send("F1");
        // After play again Ann sends R; Bob's R and his X on cell 5 then let her answer on cell 1
        // with O.
        click(latestDialog().findViewById(R.id.endGame_play_again));
        assertEquals("R", peer.next());
        peer.send("R", "X5,01");
        click(cell(1));
        assertEquals("O1,01", peer.next());

        // The smiley panel opens on its icon and closes once a smiley is picked.
        click(app.binding.smileyDialogImage);
        assertEquals(View.VISIBLE, app.binding.smileysLayout.getVisibility());
        click(app.binding.chatImage4);
        assertEquals(View.INVISIBLE, app.binding.smileysLayout.getVisibility());
        // Typed text goes out as M3: plus the text, and an incoming M message shows the text after
        // its colon in a chat toast.
        app.binding.chatEditText.setText("hi");
        click(app.binding.sendChatImage);
        assertEquals("M3:hi", peer.next());
        peer.send("M2:good game");
        assertEquals("good game", Peer.chatToast());

        // E from the peer only shows a toast; the activity finishes once the link itself drops.
        peer.send("E");
        assertEquals("Bob has left the game", latestToast());
        peer.drop();
        Peer.await(app::isFinishing);
        assertEquals("Connection failed", latestToast());
    }

    @Test
    public void hostToldToPlayFirstBeforeItsNameOpensAfterATie() throws IOException {
        // The peer's C2 arrives before Ann names herself, and the host still plays first, so Ann
        // takes the left label.
        Peer peer = Peer.toldFirstBeforeItsName(app);
        assertEquals("You will play first", latestToast());
        assertEquals("Ann / Bob", names());
        // Ann's X on 1, 3, 4, 8 and 9 against Bob's O on 2, 5, 6 and 7 ends in a tie on Ann's own
        // tap, and as player 1 she sends F1.
        peer.play(this::cell, "X", 1, 2, 3, 5, 4, 6, 8, 7, 9);
        assertEquals("It's a tie!", Peer.dialogText(R.id.textView_endResult));
        assertEquals("player 1 takes the opening", "F1", peer.next());
    }

    @Test
    public void tapsBeforeTheEndDialogChangeNeitherBoardNorCounts() throws IOException {
        Peer peer = Peer.toldFirstBeforeItsName(app);
        // Ann's X on 1, 2 and 3 wins while the end dialog is still pending, and her tap on 9 in
        // that gap changes nothing.
        peer.play(this::cell, "X", 1, 4, 2, 5, 3);
        click(cell(9));
        assertNull("the winner's tap places nothing", cell(9).getDrawable());
        assertNull(peer.next());
        idle(1300);
        click(latestDialog().findViewById(R.id.endGame_play_again));
        // Ann moved first here, so the win is reported as player1.
        assertEquals("Wplayer1", peer.next());
        assertEquals("R", peer.next());

        // Ann opens again as the winner with X, and this time Bob's O on 4, 5 and 6 wins; her tap
        // after his winning move is refused.
        peer.send("R");
        peer.play(this::cell, "X", 1, 4, 2, 5, 9, 6);
        click(cell(3));
        assertEquals("It's not your turn!", latestToast());
        idle(1300);
        assertEquals("You lose!", Peer.dialogText(R.id.textView_endResult));
        // One win and one loss are counted, read as wins / losses.
        assertEquals("1 / 1", app.binding.multiWinsText.getText() + " / " + app.binding.multiLostText.getText());
    }

    @Test
    public void aCancelledRequestStartsNothingAndAFailedConnectCloses() throws IOException {
        // Cleared so that a server socket left by an earlier test cannot satisfy the check below.
        Peer.RecordingAdapter.listening = null;
        touch(app.findViewById(R.id.accept));
        // Refusing the discoverable request must leave no waiting dialog and no server socket.
        Peer.answerDiscoverable(app, Activity.RESULT_CANCELED);
        idle(100);
        assertNull("no waiting dialog", latestDialog());
        assertNull("no listening", Peer.RecordingAdapter.listening);

        // The test expects the app's connect to this device to fail once a socket for it has been
        // closed here, and the activity then finishes with a toast.
        Peer.device("Peer").createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
        Peer.findAndTap(app);
        Peer.await(app::isFinishing);
        assertEquals("Connection failed", latestToast());
    }
}
