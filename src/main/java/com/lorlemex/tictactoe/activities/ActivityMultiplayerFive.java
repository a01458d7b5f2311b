/*
 * Runs a two-device 5x5 tic-tac-toe match over the Bluetooth link that BluetoothActivity provides,
 * trading short text messages whose first character picks their meaning: chat, turn choice, names,
 * rematch, exit or a move. Setup runs in order: onSendPressed or onAcceptPressed sets the static
 * role, onBluetoothEnabledResult starts discovery or listening, the connection callbacks show the
 * name screen of NameEntryFragment, and then continueAfterName together with the "A", "T" and "C"
 * messages decides who moves first and removes that fragment. During play, placeMove handles local
 * taps and onMessageReceived applies the peer's moves; both write the cell strings and boardStates
 * and then call checkBoardResult, which asks WinChecker for a result and drives the counters, the
 * win animation and the end dialog. The flags myTurn and gameActive gate taps, and the parity of
 * moveCount picks X or O on each device.
 */
package com.lorlemex.tictactoe.activities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.bluetooth.activity.BluetoothActivity;
import app.bluetooth.activity.BluetoothSessionActivity;
import callbacks.GameCallbacks;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.data.GameResult;
import app.binding.FiveByFiveBinding;
import app.game2.LocaleManager;
import app.game2.NameEntryFragment;
import app.game2.SettingsStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.support.WinChecker;

public class ActivityMultiplayerFive extends BluetoothActivity implements
        GameCallbacks, BluetoothSessionActivity, OnClickListener {

    /**
     * Holds menuFragment: onCreate adds it, and it is removed once the first-player choice is
     * settled by continueAfterName or by the "C" and "A" message handlers.
     */
    FragmentManager fragmentManager;
    FragmentTransaction initialTransaction, fragmentTransaction;

    /**
     * checkBoardResult sets gameActive to false, and only an incoming "R" message sets it back to
     * true, so a device whose own player taps play again still ignores taps until the peer sends
     * "R" as well. inSetup is true while menuFragment is shown and picks the text of the back-key
     * dialog.
     */
    boolean gameActive = true, myTurn, isHost, waitingForAccept, inSetup;

    /**
     * cell1..cell25 each hold "", "X" or "O" and are the cell values checkBoardResult hands to
     * WinChecker. pendingEmoji is "e" for no emoji, or an index into emojiIconIds written as a
     * string. playerId is "1" or "2" after the "s" side picks an order. opponentName stays empty
     * until an "A" message arrives.
     */
    String currentSymbol, turnChoice = "", pendingEmoji = "e", playerId = "0",
            winnerMessage = "", leftName, rightName, localPlayerTag = "", opponentName = "",
            roundResult = "", firstPlayerChoice = "", lastOutcome = "", cell1 = "", cell2 = "", cell3 = "", cell4 = "",
            cell5 = "", cell6 = "", cell7 = "", cell8 = "", cell9 = "", cell10 = "", cell11 = "", cell12 = "", cell13 = "",
            cell14 = "", cell15 = "", cell16 = "", cell17 = "", cell18 = "", cell19 = "", cell20 = "", cell21 = "",
            cell22 = "", cell23 = "", cell24 = "", cell25 = "";
    Animation winAnimation;

    /**
     * comClickPlayer and winSoundThree are built when the field is created, so onCreate can
     * release them before replacing them. playUserClickSound and playComClickSound later overwrite
     * userClickPlayer and comClickPlayer with a new player on each click.
     */
    MediaPlayer earlyClickPlayer, chatPlayer,
            userClickPlayer, comClickPlayer = new MediaPlayer(), winSoundMain, winSoundOne, winSoundTwo,
            winSoundThree = new MediaPlayer();
    /**
     * Indexed by cell number, 1..25, with index 0 not tied to a cell: "N" is empty, "U" holds an X
     * and "C" holds an O. WinChecker receives it together with the cell strings.
     */
    List<String> boardStates = new ArrayList<>();
    ProgressDialog progressDialog;
    Dialog waitingDialog, deviceListDialog, serverOptionsDialog,
            acceptWaitDialog;
    ListView deviceListView;
    ArrayAdapter<String> deviceListAdapter;
    /**
     * Each entry reads "address name", and the device-list click handler cuts it at the first
     * space to get the address. deviceNames is kept in the same order, so a row position in the
     * list picks the matching address.
     */
    ArrayList<String> deviceAddresses = new ArrayList<>();
    ArrayList<String> deviceNames = new ArrayList<>();
    WinChecker gameEvaluator = WinChecker.getInstance();
    Drawable symbolDrawable;
    /**
     * playerOneWins counts local wins, shown in multiWinsFour. playerTwoWins counts local losses,
     * shown in multiLostFour. ties counts tied rounds. The saved* fields are read from the store
     * in onCreate.
     */
    int playerOneWins, playerTwoWins, ties, savedWins, savedLosses,
            savedTies;
    FiveByFiveBinding binding;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * Positions 0..14 line up with the chat_img1..chat_img15 buttons through pendingEmoji
     * "0".."14", and the image id of an incoming "M" message indexes the same array.
     */
    Integer[] emojiIconIds = {R.drawable.earlyclick, R.drawable.c_y, R.drawable.d_y,
            R.drawable.f_y, R.drawable.g_y, R.drawable.h_y,
            R.drawable.j_y, R.drawable.k_y, R.drawable.l_y,
            R.drawable.n_y, R.drawable.o_y, R.drawable.p_y,
            R.drawable.q_y, R.drawable.s_y, R.drawable.t_y};
    /**
     * Counts the marks on this device's board, both local and received, and resetBoard sets it
     * back to 0. An odd count places X and an even count places O, so both devices agree on the
     * next symbol.
     */
    int moveCount = 0;
    /**
     * Counts the end dialogs of this activity instance; every third one tries to show the
     * interstitial ad.
     */
    int dialogCount = 0;
    boolean endDialogShown = false;
    NameEntryFragment menuFragment = new NameEntryFragment();
    /**
     * Set to "s" by onSendPressed or to "a" by onAcceptPressed. onBluetoothEnabledResult and
     * continueAfterName branch on it. Because it is static, it keeps its value across instances of
     * the activity.
     */
    static String role;
    ImageView chatImage;
    TextView chatText;

    Typeface fontTypeface;

    /**
     * Handles a tap on a cell (1..25). A tap out of turn or on a filled cell only gives
     * feedback. Once gameActive is false, taps on my turn do nothing. The result check runs only
     * after a tap that placed a mark.
     */
    private void placeMove(int cell, ImageView cellView) {
        // An early tap plays the error sound and shows a toast, whether or not the round is still
        // active.
        if (!myTurn) {
            earlyClickPlayer.start();
            showToast(getResources().getString(R.string.notYourTurn), R.drawable.angry);
        } else if (gameActive) {
            playUserClickSound();
            // A cell with no drawable is empty. resetBoard clears every cell image back to null.
            if (cellView.getDrawable() == null) {
                moveCount += 1;

                // Tap 1, 3, ..., 25 places X and tap 2, 4, ..., 24 places O. For example, if the
                // peer has already placed one X, moveCount is 1 here, so this tap makes it 2 and
                // places O. A count above 25 matches neither branch, yet checkBoardResult still
                // runs.
                if (moveCount == 1 || moveCount == 3 || moveCount == 5
                        || moveCount == 7 || moveCount == 9 || moveCount == 11
                        || moveCount == 13 || moveCount == 15
                        || moveCount == 17 || moveCount == 19
                        || moveCount == 21 || moveCount == 23
                        || moveCount == 25) {

                    cellView.setImageDrawable(getResources().getDrawable(
                            R.drawable.cross));
                    String symbol = "X";
                    setCellState(cell, symbol);
                    myTurn = false;
                    // Removing and then inserting at the same index replaces the entry and keeps
                    // the list at 26 items, so cell i stays at index i.
                    boardStates.remove(cell);
                    boardStates.add(cell, "U");
                    // Given this device's tag, highlightActivePlayer lights the other name label,
                    // the opposite of the label highlightPlayerName picks for that tag.
                    highlightActivePlayer(localPlayerTag);
                    // Sends, for example, "X7,01". The receiver reads the cell as the text between
                    // the symbol and the comma, and reads the last character "1" as the signal to
                    // give itself the turn.
                    sendMessage(symbol + cell + "," + "01");
                } else if (moveCount == 2 || moveCount == 4 || moveCount == 6
                        || moveCount == 8 || moveCount == 10 || moveCount == 12
                        || moveCount == 14 || moveCount == 16
                        || moveCount == 18 || moveCount == 20
                        || moveCount == 22 || moveCount == 24) {

                    cellView.setImageDrawable(getResources().getDrawable(
                            R.drawable.zero));
                    String symbol = "O";
                    setCellState(cell, symbol);
                    myTurn = false;
                    boardStates.remove(cell);
                    boardStates.add(cell, "C");
                    highlightActivePlayer(localPlayerTag);
                    sendMessage(symbol + cell + "," + "01");
                }
                // myTurn is already false at this point, so a winning line found here goes through
                // the local-win branch of checkBoardResult.
                checkBoardResult();
            } else {
                playErrorSound();
                showToast(getResources().getString(R.string.alreadyTik), 0);
            }
        }
    }

    /**
     * Stores the symbol in the cell string that checkBoardResult passes to WinChecker. A cell
     * outside 1..25 changes nothing.
     */
    private void setCellState(int cell, String symbol) {
        switch (cell) {
            case 1:
                cell1 = symbol;
                break;
            case 2:
                cell2 = symbol;
                break;
            case 3:
                cell3 = symbol;
                break;
            case 4:
                cell4 = symbol;
                break;
            case 5:
                cell5 = symbol;
                break;
            case 6:
                cell6 = symbol;
                break;
            case 7:
                cell7 = symbol;
                break;
            case 8:
                cell8 = symbol;
                break;
            case 9:
                cell9 = symbol;
                break;
            case 10:
                cell10 = symbol;
                break;
            case 11:
                cell11 = symbol;
                break;
            case 12:
                cell12 = symbol;
                break;
            case 13:
                cell13 = symbol;
                break;
            case 14:
                cell14 = symbol;
                break;
            case 15:
                cell15 = symbol;
                break;
            case 16:
                cell16 = symbol;
                break;
            case 17:
                cell17 = symbol;
                break;
            case 18:
                cell18 = symbol;
                break;
            case 19:
                cell19 = symbol;
                break;
            case 20:
                cell20 = symbol;
                break;
            case 21:
                cell21 = symbol;
                break;
            case 22:
                cell22 = symbol;
                break;
            case 23:
                cell23 = symbol;
                break;
            case 24:
                cell24 = symbol;
                break;
            case 25:
                cell25 = symbol;
                break;
        }
    }

    /**
     * Set when showWinAnimation begins or an end dialog opens, and cleared only by play again.
     * While it is true, showWinAnimation does nothing, so a second result in the same round starts
     * no second animation or dialog.
     */
    boolean roundLocked = false;

    /**
     * Reads only the first four entries of winCombo as cell numbers; fewer than four entries, or
     * text that is not a number, throws before anything is scheduled. Four runnables animate one
     * cell each at 300, 600, 900 and 1200 ms, and each slot matches only a fixed set of values.
     * For example, {"1","6","11","16"} animates cell 1, then 6, 11 and 16, while a first entry of
     * 13 animates nothing at 300 ms. Each matched cell plays its own win sound.
     */
    private void showWinAnimation(final String message, final int imageRes,
                                  final String[] winCombo, final String winner) {
        final int a = Integer.parseInt(winCombo[0]);
        final int b = Integer.parseInt(winCombo[1]);
        final int c = Integer.parseInt(winCombo[2]);
        final int d = Integer.parseInt(winCombo[3]);


        if (!roundLocked) {
            roundLocked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (a == 1) {
                        playWinSound();
                        binding.imageViewBoard1Five.startAnimation(winAnimation);
                    }
                    if (a == 2) {
                        playWinSound();
                        binding.imageViewBoard2Five.startAnimation(winAnimation);
                    }

                    if (a == 6) {
                        playWinSound();
                        binding.imageViewBoard6Five.startAnimation(winAnimation);
                    }
                    if (a == 7) {
                        playWinSound();
                        binding.imageViewBoard7Five.startAnimation(winAnimation);
                    }
                    if (a == 11) {
                        playWinSound();
                        binding.imageViewBoard11Five.startAnimation(winAnimation);
                    }
                    if (a == 12) {
                        playWinSound();
                        binding.imageViewBoard12Five.startAnimation(winAnimation);
                    }

                    if (a == 16) {
                        playWinSound();
                        binding.imageViewBoard16Five.startAnimation(winAnimation);
                    }
                    if (a == 17) {
                        playWinSound();
                        binding.imageViewBoard17Five.startAnimation(winAnimation);
                    }

                    if (a == 21) {
                        playWinSound();
                        binding.imageViewBoard21Five.startAnimation(winAnimation);
                    }
                    if (a == 22) {
                        playWinSound();
                        binding.imageViewBoard22Five.startAnimation(winAnimation);
                    }
                    if (a == 3) {
                        playWinSound();
                        binding.imageViewBoard3Five.startAnimation(winAnimation);
                    }
                    if (a == 8) {
                        playWinSound();
                        binding.imageViewBoard8Five.startAnimation(winAnimation);
                    }
                    if (a == 4) {
                        playWinSound();
                        binding.imageViewBoard4Five.startAnimation(winAnimation);
                    }

                    if (a == 9) {
                        playWinSound();
                        binding.imageViewBoard9Five.startAnimation(winAnimation);
                    }
                    if (a == 5) {
                        playWinSound();
                        binding.imageViewBoard5Five.startAnimation(winAnimation);
                    }

                    if (a == 10) {
                        playWinSound();
                        binding.imageViewBoard10Five.startAnimation(winAnimation);
                    }

                }
            }, 300);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (b == 2) {
                        playWinSound();
                        binding.imageViewBoard2Five.startAnimation(winAnimation);
                    }
                    if (b == 3) {
                        playWinSound();
                        binding.imageViewBoard3Five.startAnimation(winAnimation);
                    }
                    if (b == 7) {
                        playWinSound();
                        binding.imageViewBoard7Five.startAnimation(winAnimation);
                    }
                    if (b == 8) {
                        playWinSound();
                        binding.imageViewBoard8Five.startAnimation(winAnimation);
                    }
                    if (b == 12) {
                        playWinSound();
                        binding.imageViewBoard12Five.startAnimation(winAnimation);
                    }
                    if (b == 13) {
                        playWinSound();
                        binding.imageViewBoard13Five.startAnimation(winAnimation);
                    }
                    if (b == 17) {
                        playWinSound();
                        binding.imageViewBoard17Five.startAnimation(winAnimation);
                    }
                    if (b == 18) {
                        playWinSound();
                        binding.imageViewBoard18Five.startAnimation(winAnimation);
                    }

                    if (b == 22) {
                        playWinSound();
                        binding.imageViewBoard22Five.startAnimation(winAnimation);
                    }
                    if (b == 23) {
                        playWinSound();
                        binding.imageViewBoard23Five.startAnimation(winAnimation);
                    }

                    if (b == 6) {
                        playWinSound();
                        binding.imageViewBoard6Five.startAnimation(winAnimation);
                    }
                    if (b == 11) {
                        playWinSound();
                        binding.imageViewBoard11Five.startAnimation(winAnimation);
                    }
                    if (b == 9) {
                        playWinSound();
                        binding.imageViewBoard9Five.startAnimation(winAnimation);
                    }
                    if (b == 14) {
                        playWinSound();
                        binding.imageViewBoard14Five.startAnimation(winAnimation);
                    }

                    if (b == 10) {
                        playWinSound();
                        binding.imageViewBoard10Five.startAnimation(winAnimation);
                    }
                    if (b == 15) {
                        playWinSound();
                        binding.imageViewBoard15Five.startAnimation(winAnimation);
                    }

                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (c == 3) {
                        playWinSound();
                        binding.imageViewBoard3Five.startAnimation(winAnimation);
                    }
                    if (c == 4) {
                        playWinSound();
                        binding.imageViewBoard4Five.startAnimation(winAnimation);
                    }

                    if (c == 8) {
                        playWinSound();
                        binding.imageViewBoard8Five.startAnimation(winAnimation);
                    }
                    if (c == 9) {
                        playWinSound();
                        binding.imageViewBoard9Five.startAnimation(winAnimation);
                    }

                    if (c == 13) {
                        playWinSound();
                        binding.imageViewBoard13Five.startAnimation(winAnimation);
                    }
                    if (c == 14) {
                        playWinSound();
                        binding.imageViewBoard14Five.startAnimation(winAnimation);
                    }

                    if (c == 18) {
                        playWinSound();
                        binding.imageViewBoard18Five.startAnimation(winAnimation);
                    }
                    if (c == 19) {
                        playWinSound();
                        binding.imageViewBoard19Five.startAnimation(winAnimation);
                    }

                    if (c == 23) {
                        playWinSound();
                        binding.imageViewBoard23Five.startAnimation(winAnimation);
                    }
                    if (c == 24) {
                        playWinSound();
                        binding.imageViewBoard24Five.startAnimation(winAnimation);
                    }

                    if (c == 11) {
                        playWinSound();
                        binding.imageViewBoard11Five.startAnimation(winAnimation);
                    }
                    if (c == 16) {
                        playWinSound();
                        binding.imageViewBoard16Five.startAnimation(winAnimation);
                    }

                    if (c == 12) {
                        playWinSound();
                        binding.imageViewBoard12Five.startAnimation(winAnimation);
                    }

                    if (c == 17) {
                        playWinSound();
                        binding.imageViewBoard17Five.startAnimation(winAnimation);
                    }

                    if (c == 15) {
                        playWinSound();
                        binding.imageViewBoard15Five.startAnimation(winAnimation);
                    }
                    if (c == 20) {
                        playWinSound();
                        binding.imageViewBoard20Five.startAnimation(winAnimation);
                    }

                }
            }, 900);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (d == 4) {
                        playWinSound();
                        binding.imageViewBoard4Five.startAnimation(winAnimation);
                    }
                    if (d == 5) {
                        playWinSound();
                        binding.imageViewBoard5Five.startAnimation(winAnimation);
                    }

                    if (d == 9) {
                        playWinSound();
                        binding.imageViewBoard9Five.startAnimation(winAnimation);
                    }
                    if (d == 10) {
                        playWinSound();
                        binding.imageViewBoard10Five.startAnimation(winAnimation);
                    }

                    if (d == 14) {
                        playWinSound();
                        binding.imageViewBoard14Five.startAnimation(winAnimation);
                    }
                    if (d == 15) {
                        playWinSound();
                        binding.imageViewBoard15Five.startAnimation(winAnimation);
                    }

                    if (d == 19) {
                        playWinSound();
                        binding.imageViewBoard19Five.startAnimation(winAnimation);
                    }
                    if (d == 20) {
                        playWinSound();
                        binding.imageViewBoard20Five.startAnimation(winAnimation);
                    }

                    if (d == 24) {
                        playWinSound();
                        binding.imageViewBoard24Five.startAnimation(winAnimation);
                    }
                    if (d == 25) {
                        playWinSound();
                        binding.imageViewBoard25Five.startAnimation(winAnimation);
                    }

                    if (d == 16) {
                        playWinSound();
                        binding.imageViewBoard16Five.startAnimation(winAnimation);
                    }

                    if (d == 21) {
                        playWinSound();
                        binding.imageViewBoard21Five.startAnimation(winAnimation);
                    }
                    if (d == 17) {
                        playWinSound();
                        binding.imageViewBoard17Five.startAnimation(winAnimation);
                    }
                    if (d == 22) {
                        playWinSound();
                        binding.imageViewBoard22Five.startAnimation(winAnimation);
                    }

                    if (d == 18) {
                        playWinSound();
                        binding.imageViewBoard18Five.startAnimation(winAnimation);
                    }

                    if (d == 23) {
                        playWinSound();
                        binding.imageViewBoard23Five.startAnimation(winAnimation);
                    }

                }
            }, 1200);

            // Posted after the fourth cell's runnable with the same 1200 ms delay, so the dialog
            // opens as the last cell starts to animate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEndGameDialog(message, imageRes);
                    // showEndGameDialog has just set winnerMessage to this round's message, so on
                    // a local win the local tag's label gets the red shadow; the loss message adds
                    // no highlight.
                    if (winnerMessage.equals(getResources().getString(R.string.youWon))) {
                        highlightPlayerName(localPlayerTag);
                    } else if (winnerMessage.equals(getResources().getString(R.string.tie_message))) {
                        highlightPlayerName("player1");
                    }
                }
            }, 1200);

        }
    }

    private void playErrorSound() {
        earlyClickPlayer.start();
    }

    /**
     * Labels "player1" and "tie" select textViewPl1Four and "player2" selects textViewPl2Four. The
     * selected label gets a red shadow of radius 15 and the other loses its shadow, and any other
     * string changes nothing. Both labels keep the text_light color either way.
     */
    public void highlightPlayerName(String player) {

        if (player.equals("player1") || player.equals("tie")) {

            binding.textViewPl1Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl1Four.setShadowLayer(15, 1, 1,
                    Color.RED);
            binding.textViewPl2Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl2Four.setShadowLayer(0, 0, 0,
                    Color.RED);


        } else if (player.equals("player2")) {
            binding.textViewPl2Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl2Four.setShadowLayer(15, 1, 1,
                    Color.RED);
            binding.textViewPl1Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl1Four.setShadowLayer(0, 0, 0, Color.RED);
        }
    }

    /**
     * Builds the result from the 25 cell strings and boardStates. The myTurn value at call time
     * decides who won: placeMove calls it with myTurn false and a move message ending in "1" calls
     * it with myTurn true.
     */
    void checkBoardResult() {
        GameResult result = gameEvaluator.findWinner5x5(
                cell1, cell2, cell3, cell4,
                cell5, cell6, cell7, cell8, cell9, cell10, cell11,
                cell12, cell13, cell14, cell15, cell16, cell17,
                cell18, cell19, cell20, cell21, cell22, cell23,
                cell24, cell25,
                boardStates);
        if (result.isHasResult()) {
            if (result.getWinner().equals("X") || result.getWinner().equals("O")) {
                gameActive = false;
                // myTurn is true here only when the last mark came from the peer, so the round
                // counts as a loss. The loser sets myTurn to false and the winner sets it to true,
                // so the winner opens the next round.
                if (myTurn) {
                    showWinAnimation(getResources().getString(R.string.youLose),
                            R.drawable.lose, result.getWinnerPosition(), result.getWinner());
                    myTurn = false;
                    playerTwoWins += 1;
                    binding.multiLostFour.setText(String.valueOf(playerTwoWins));

                } else if (!myTurn) {
                    showWinAnimation(getResources().getString(R.string.youWon),
                            R.drawable.won, result.getWinnerPosition(), result.getWinner());
                    roundResult = "player1";
                    lastOutcome = "player1";
                    myTurn = true;
                    playerOneWins += 1;
                    binding.multiWinsFour.setText(String.valueOf(playerOneWins));

                }
            } else if (result.isTie()) {
                roundResult = "tie";
                lastOutcome = "tie";
                ties += 1;
                binding.multiTieFour.setText(String.valueOf(ties));

                myTurn = true;
                if (localPlayerTag.equals("player1")) {
                    sendMessage("F1");
                }

                // A tie opens the end dialog at once, with no animation. Unlike the win path, it
                // does not set roundLocked before calling showEndGameDialog, though
                // showEndGameDialog then sets it.
                gameActive = false;
                showEndGameDialog(getResources().getString(R.string.tie_message),
                        R.drawable.tie);
                highlightPlayerName("player1");

            }

        }

    }

    /**
     * Every call adds "N", so an empty list ends as 26 "N" entries at indexes 0..25. It relies on
     * the list being empty: onCreate runs it on the fresh list, and resetBoard clears the list
     * first.
     */
    public void initBoardStates() {
        boardStates.add(0, "N");
        boardStates.add(1, "N");
        boardStates.add(2, "N");
        boardStates.add(3, "N");
        boardStates.add(4, "N");
        boardStates.add(5, "N");
        boardStates.add(6, "N");
        boardStates.add(7, "N");
        boardStates.add(8, "N");
        boardStates.add(9, "N");
        boardStates.add(10, "N");
        boardStates.add(11, "N");
        boardStates.add(12, "N");
        boardStates.add(13, "N");
        boardStates.add(14, "N");
        boardStates.add(15, "N");
        boardStates.add(16, "N");
        boardStates.add(17, "N");
        boardStates.add(18, "N");
        boardStates.add(19, "N");
        boardStates.add(20, "N");
        boardStates.add(2, "N");
        boardStates.add(22, "N");
        boardStates.add(23, "N");
        boardStates.add(24, "N");
        boardStates.add(25, "N");
    }

    /**
     * A singleton keyed by strings. It holds the "soundEnabled" flag, the two player names and the
     * saved 5x5 statistics, and onCreate calls init before anything reads from it.
     */
    SettingsStore store = SettingsStore.getInstance();



    /**
     * When sound is on, each tap creates a new player and releases it once it finishes playing.
     * The field then points at the newest instance, and onDestroy releases whichever instance the
     * field holds at that point.
     */
    void playUserClickSound() {
        if (store.getBoolean("soundEnabled")) {
            userClickPlayer = MediaPlayer.create(this, R.raw.userclick);
            userClickPlayer.start();
            userClickPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }

    /**
     * Does the same as playUserClickSound, but for moves that arrive from the peer.
     */
    void playComClickSound() {
        if (store.getBoolean("soundEnabled")) {
            comClickPlayer = MediaPlayer.create(this, R.raw.comclick);
            comClickPlayer.start();
            comClickPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }

    /**
     * Clears the marks, the cell images, moveCount and any pending emoji, then rebuilds
     * boardStates. It leaves myTurn, gameActive and the score counters unchanged, so the next
     * round's starter comes from checkBoardResult and the "F" message. Because moveCount returns
     * to 0, the first mark of every round is X.
     */
    void resetBoard() {
        moveCount = 0;
        pendingEmoji = "e";
        cell1 = "";
        cell2 = "";
        cell3 = "";
        cell4 = "";
        cell5 = "";
        cell6 = "";
        cell7 = "";
        cell8 = "";
        cell9 = "";

        cell10 = "";
        cell11 = "";
        cell12 = "";
        cell13 = "";
        cell14 = "";
        cell15 = "";
        cell16 = "";
        cell17 = "";
        cell18 = "";
        cell19 = "";

        cell20 = "";
        cell21 = "";
        cell22 = "";
        cell23 = "";
        cell24 = "";
        cell25 = "";
        binding.imageViewBoard1Five.setImageDrawable(null);
        binding.imageViewBoard2Five.setImageDrawable(null);
        binding.imageViewBoard3Five.setImageDrawable(null);
        binding.imageViewBoard4Five.setImageDrawable(null);
        binding.imageViewBoard5Five.setImageDrawable(null);
        binding.imageViewBoard6Five.setImageDrawable(null);
        binding.imageViewBoard7Five.setImageDrawable(null);
        binding.imageViewBoard8Five.setImageDrawable(null);
        binding.imageViewBoard9Five.setImageDrawable(null);
        binding.imageViewBoard10Five.setImageDrawable(null);
        binding.imageViewBoard11Five.setImageDrawable(null);
        binding.imageViewBoard12Five.setImageDrawable(null);
        binding.imageViewBoard13Five.setImageDrawable(null);
        binding.imageViewBoard14Five.setImageDrawable(null);
        binding.imageViewBoard15Five.setImageDrawable(null);
        binding.imageViewBoard16Five.setImageDrawable(null);
        binding.imageViewBoard17Five.setImageDrawable(null);
        binding.imageViewBoard18Five.setImageDrawable(null);
        binding.imageViewBoard19Five.setImageDrawable(null);
        binding.imageViewBoard20Five.setImageDrawable(null);
        binding.imageViewBoard21Five.setImageDrawable(null);
        binding.imageViewBoard22Five.setImageDrawable(null);
        binding.imageViewBoard23Five.setImageDrawable(null);
        binding.imageViewBoard24Five.setImageDrawable(null);
        binding.imageViewBoard25Five.setImageDrawable(null);

        boardStates.clear();
        initBoardStates();
    }

    /**
     * For "player1" it lights textViewPl2Four, and for "player2" it lights textViewPl1Four. Any
     * other tag, such as the empty default before setup, changes nothing.
     */
    void highlightActivePlayer(String player) {
        if (player.equals("player1")) {
            binding.textViewPl2Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl2Four.setShadowLayer(15, 1, 1,
                    Color.RED);
            binding.textViewPl1Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl1Four.setShadowLayer(0, 0, 0,
                    Color.RED);
        } else if (player.equals("player2")) {
            binding.textViewPl1Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl1Four.setShadowLayer(15, 1, 1,
                    Color.RED);
            binding.textViewPl2Four.setTextColor(getResources().getColor(
                    R.color.text_light));
            binding.textViewPl2Four.setShadowLayer(0, 0, 0,
                    Color.RED);
        }
    }

    /**
     * The toast sits at the top, 100 pixels down, and lasts LENGTH_LONG. An imageRes of 0 keeps
     * the image hidden and shows only the text.
     */
    public void showToast(String message, int imageRes) {
        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast,
                null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        ImageView image = layout.findViewById(R.id.imageView_toast);
        TextView text = layout.findViewById(R.id.textView_toast);
        image.setVisibility(View.GONE);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
            image.setVisibility(View.VISIBLE);
        }
        text.setText(message);
        toast.show();
    }

    /**
     * id must parse to 0..14; anything else throws a NumberFormatException or an index error. The
     * smiley button then previews the chosen emoji and the picker hides.
     */
    void showEmoji(String id) {
        int index = Integer.parseInt(id);
        binding.imageViewSmileydialogFour
                .setImageResource(emojiIconIds[index]);
        binding.layoutSmileysFour.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets roundLocked and winnerMessage before anything else, because the animation runnable and
     * the play-again handler both read winnerMessage.
     */
    public void showEndGameDialog(String message, int imageRes) {
        roundLocked = true;
        winnerMessage = message;
        dialogCount = dialogCount + 1;
        // Every third end dialog of the session, e.g. the 3rd, 6th and 9th, calls show on
        // interstitialAd, but only when the load callback in onCreate has stored one.
        if (dialogCount % 3 == 0) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
        final Dialog dialog = new Dialog(this,
                R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.dialog_end_game);
        TextView resultText = dialog
                .findViewById(R.id.textView_endResult);
        resultText.setText(message);
        ImageView image = dialog.findViewById(R.id.img_endResult);
        image.setImageResource(imageRes);
        final TextView playAgain = dialog
                .findViewById(R.id.endGame_play_again);
        TextView exit = dialog.findViewById(R.id.endGame_exit);
        playAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a local win, "W" plus this device's tag goes out twice, and the peer
                // highlights the label that tag names. "R" also goes out twice, and each "R" the
                // peer receives sets its gameActive to true.
                if (winnerMessage.equals(getResources().getString(
                        R.string.youWon))) {
                    sendMessage("W" + localPlayerTag);
                    sendMessage("W" + localPlayerTag);
                }
                sendMessage("R");
                sendMessage("R");
                // Only this device's board is cleared here. The peer clears its own board when its
                // player taps play again on its own dialog.
                resetBoard();
                dialog.dismiss();
                endDialogShown = false;
                roundLocked = false;
            }
        });
        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The peer receives "E" and shows a toast that its player2Name has left. Its
                // activity stays open.
                dialog.dismiss();
                sendMessage("E");
                finish();
                overridePendingTransition(R.anim.activity_finish_in,
                        R.anim.activity_finish_out);
            }
        });
        endDialogShown = true;
        dialog.show();
    }

    /**
     * Each call creates its own player and releases it on completion, so the four cells of a
     * winning line play four sounds that overlap.
     */
    void playWinSound() {
        if (store.getBoolean("soundEnabled")) {
            final MediaPlayer winSound = MediaPlayer.create(this, R.raw.winsound);
            winSound.start();
            winSound.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    winSound.release();
                }
            });
        }
    }

    /**
     * role must already be "a" or "s", set by onAcceptPressed or onSendPressed; a null role
     * throws here. "a" listens and shows the waiting dialog, and "s" shows the device list and
     * starts discovery.
     */
    @Override
    public void onBluetoothEnabledResult() {
        if (role.equals("a")) {
            listen();
            waitingDialog.show();
        }

        if (role.equals("s")) {
            deviceListDialog.show();
            discover();
        }
    }

    /**
     * Runs after the local name is saved. The "s" side offers a first-or-second choice, and the
     * "a" side either applies a "T" choice that has already arrived or shows serverOptionsDialog
     * and waits for a "C" message.
     */
    @Override
    public void continueAfterName() {
        if (role.equals("s")) {
            final Dialog dialog = new Dialog(this,
                    R.style.AlertDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choice);
            TextView firstChoice = dialog.findViewById(R.id.choice_first);
            TextView secondChoice = dialog.findViewById(R.id.choice_second);
            firstChoice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Choosing first gives this side playerId "1", the opening turn, its own store
                    // name on the left and the tag "player1".
                    isHost = true;
                    playerId = "1";
                    leftName = store
                            .getString("player1Name");
                    rightName = store
                            .getString("player2Name");
                    myTurn = true;
                    turnChoice = playerId;
                    dialog.dismiss();
                    // opponentName is filled only by an "A" message. While it is empty, the
                    // choice goes out as "Tone" or "Ttwo" and this side waits. The "A" handler
                    // then closes the wait dialog and the setup fragment.
                    if (opponentName.equals("")) {
                        sendMessage("Tone");
                        acceptWaitDialog = new Dialog(ActivityMultiplayerFive.this,
                                R.style.AlertDialogCustom);
                        acceptWaitDialog.setContentView(R.layout.dialog_waiting_accept);
                        acceptWaitDialog.setCancelable(false);
                        acceptWaitDialog.setCanceledOnTouchOutside(false);
                        waitingForAccept = true;
                        acceptWaitDialog.show();
                    } else {
                        // The name has already arrived, so "C1" tells the peer that it plays
                        // second, and the setup fragment closes at once.
                        sendMessage("C" + playerId);
                        fragmentTransaction = fragmentManager
                                .beginTransaction();
                        fragmentTransaction.remove(menuFragment);
                        fragmentTransaction.commit();
                        inSetup = false;
                        isHost = true;
                        binding.textViewPl1Four.setText(leftName);
                        binding.textViewPl2Four.setText(rightName);

                    }
                    localPlayerTag = "player1";
                }
            });
            secondChoice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing second gives playerId "2" and no opening turn. "C2" goes out before
                    // the name check, and when no name has arrived "Ttwo" follows it.
                    isHost = true;
                    playerId = "2";
                    leftName = store
                            .getString("player2Name");
                    rightName = store
                            .getString("player1Name");
                    myTurn = false;
                    turnChoice = playerId;
                    sendMessage("C" + playerId);
                    dialog.dismiss();
                    if (opponentName.equals("")) {
                        sendMessage("Ttwo");
                        acceptWaitDialog = new Dialog(ActivityMultiplayerFive.this,
                                R.style.AlertDialogCustom);
                        acceptWaitDialog.setContentView(R.layout.dialog_waiting_accept);
                        acceptWaitDialog.setCancelable(false);
                        acceptWaitDialog.setCanceledOnTouchOutside(false);
                        waitingForAccept = true;
                        acceptWaitDialog.show();
                    } else {
                        fragmentTransaction = fragmentManager
                                .beginTransaction();
                        fragmentTransaction.remove(menuFragment);
                        fragmentTransaction.commit();
                        inSetup = false;
                        isHost = false;
                        binding.textViewPl1Four.setText(leftName);
                        binding.textViewPl2Four.setText(rightName);
                    }
                    localPlayerTag = "player2";
                }
            });
            dialog.show();
        } else if (role.equals("a")) {
            // A "T" message stores "one" or "two" before this runs. "one" means the sender plays
            // first, so this side takes the tag "player2" and no opening turn. "two" gives the
            // reverse.
            if (!firstPlayerChoice.equals("")) {
                if (firstPlayerChoice.equals("one")) {
                    showToast(
                            getResources().getString(R.string.youWillPlaySecond),
                            0);
                    leftName = store
                            .getString("player2Name");
                    rightName = store
                            .getString("player1Name");
                    myTurn = false;
                    localPlayerTag = "player2";
                } else if (firstPlayerChoice.equals("two")) {
                    showToast(
                            getResources().getString(R.string.youWillPlayFirst),
                            0);
                    leftName = store
                            .getString("player1Name");
                    rightName = store
                            .getString("player2Name");
                    myTurn = true;
                    localPlayerTag = "player1";
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(menuFragment);
                transaction.commit();
                inSetup = false;
                binding.textViewPl1Four.setText(leftName);
                binding.textViewPl2Four.setText(rightName);
            } else {
                // No choice has arrived yet, so this dialog stays up until a "C" message is
                // handled, and that handler dismisses it.
                serverOptionsDialog = new Dialog(
                        ActivityMultiplayerFive.this, R.style.AlertDialogCustom);
                serverOptionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                serverOptionsDialog.setContentView(R.layout.dialog_options_server);
                serverOptionsDialog.show();
            }
        }
    }

    /**
     * Clears the lists left from any earlier discovery and asks for 200 seconds of
     * discoverability. The role "s" it sets is read later by onBluetoothEnabledResult and
     * continueAfterName.
     */
    @Override
    public void onSendPressed() {
        deviceAddresses.clear();
        deviceNames.clear();
        setDiscoverableSeconds(200);
        requestDiscoverable();
        role = "s";
    }

    /**
     * Asks for the same 200 seconds of discoverability and marks this device as the "a" side,
     * which listens for a connection.
     */
    @Override
    public void onAcceptPressed() {
        setDiscoverableSeconds(200);
        requestDiscoverable();
        role = "a";
    }

    /**
     * The peer stores the text after "A" as its player2Name. If that peer was waiting in
     * acceptWaitDialog, this message finishes its setup.
     */
    @Override
    public void onPlayerNameSaved() {
        sendMessage("A" + NameEntryFragment.playerName);
    }

    /**
     * The same constant is returned on both devices, so listen and connect use one service id.
     */
    @Override
    public UUID getAppUuid() {

        return UUID.fromString("c47914a1-c8a2-45f0-a900-bc686b9328ab");
    }

    /**
     * Branches on the first character: M, F, R, C, T, W, E and A are control messages, and any
     * other first character is treated as a move. An outer catch drops any message that throws,
     * for example an empty string failing at charAt(0), without a trace.
     */
    @Override
    public void onMessageReceived(String message) {


        try {

            String firstCharacter = String.valueOf(message.charAt(0));

            if (firstCharacter.equals("M")) {
                chatPlayer.start();
                View layout = getLayoutInflater().inflate(R.layout.chat_toast,
                        null);
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.TOP, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                chatImage = layout
                        .findViewById(R.id.imageView_recimage);
                chatText = layout.findViewById(R.id.textView_rectext);
                chatImage.setVisibility(View.GONE);
                // Chat format is "M<imageId>:<text>", split at the first colon, so the text may
                // contain colons. For example, "M3:hi" shows emojiIconIds[3] with "hi", and
                // "Me:hi" shows only the text.
                String imageId = message.substring(1,
                        message.indexOf(":"));
                String text = message.substring(message.indexOf(":") + 1);
                // Receiving a chat also drops any emoji picked locally but not yet sent.
                pendingEmoji = "e";
                // A bad image id is caught here, so the text still shows.
                try {
                    if (!imageId.equals("e")) {
                        chatImage.setVisibility(View.VISIBLE);
                        chatImage.setImageResource(emojiIconIds[Integer
                                .parseInt(imageId)]);
                    } else {
                        chatImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                chatText.setText(text);
                toast.show();
            } else if (firstCharacter.equals("F")) {
                // Sent by the "player1" side after a tie; this side gave up the turn it set for
                // itself in checkBoardResult.
                myTurn = false;
            } else if (firstCharacter.equals("R")) {
                // The peer tapped play again, so this side's taps work again once it also has the
                // turn.
                gameActive = true;
            } else if (firstCharacter.equals("C")) {
                // "C1" means the sender plays first, so this side plays second and takes the tag
                // "player2". "C2" gives the reverse. Any other value leaves the names and turn
                // unchanged but still closes the setup.
                turnChoice = message.substring(1);
                if (turnChoice.equals("1")) {
                    showToast(
                            getResources().getString(R.string.youWillPlaySecond),
                            0);
                    leftName = store
                            .getString("player2Name");
                    rightName = store
                            .getString("player1Name");
                    myTurn = false;
                    localPlayerTag = "player2";
                } else if (turnChoice.equals("2")) {
                    showToast(
                            getResources().getString(R.string.youWillPlayFirst),
                            0);
                    leftName = store
                            .getString("player1Name");
                    rightName = store
                            .getString("player2Name");
                    myTurn = true;
                    localPlayerTag = "player1";
                }
                // serverOptionsDialog is created only in the "a" branch of continueAfterName. If
                // "C" arrives before that dialog exists, this call throws and the outer catch
                // drops the rest of the handling.
                serverOptionsDialog.dismiss();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(menuFragment);
                transaction.commit();
                inSetup = false;
                binding.textViewPl1Four.setText(leftName);
                binding.textViewPl2Four.setText(rightName);
            } else if (firstCharacter.equals("T")) {
                // Stored for continueAfterName on the "a" side, which expects "one" or "two".
                firstPlayerChoice = message.substring(1);
            } else if (firstCharacter.equals("W")) {
                // The text after "W" is the sender's own tag, and highlightPlayerName maps it onto
                // this device's labels.
                highlightPlayerName(message.substring(1));
            } else if (firstCharacter.equals("E")) {
                showToast(store.getString(
                        "player2Name")
                        + getResources().getString(R.string.hasLeftGame), 0);
            } else if (firstCharacter.equals("A")) {
                // Holds the text after "A", which is the name the peer sent from onPlayerNameSaved.
                // It is saved as player2Name.
                opponentName = message.substring(1);
                // Overwrites the locally stored player2Name, so later toasts and labels use the
                // name the peer entered.
                store.putString("player2Name",
                        opponentName);
                // After choosing "second" (playerId "2") the peer moves first and stands left.
                leftName = store
                        .getString(playerId.equals("2") ? "player2Name" : "player1Name");
                rightName = store
                        .getString(playerId.equals("2") ? "player1Name" : "player2Name");
                // Only the "s" side that chose an order before the name arrived is waiting here.
                // That side closes the setup now, using the names just worked out.
                if (waitingForAccept) {
                    acceptWaitDialog.dismiss();
                    waitingForAccept = false;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(menuFragment);
                    fragmentTransaction.commit();
                    inSetup = false;
                    isHost = false;
                    binding.textViewPl1Four.setText(leftName);
                    binding.textViewPl2Four.setText(rightName);
                }
            } else {
                // Counted before parsing, so both devices step moveCount once for each mark and
                // keep the same X and O parity.
                moveCount += 1;
                String symbol = String.valueOf(message.charAt(0));
                // Move format as sent by placeMove, e.g. "X7,01": cell becomes "7", turnChoice
                // becomes "01" and turn becomes "1", which gives this device the turn.
                String cell = message.substring(1, message.indexOf(","));
                turnChoice = message.substring(message
                        .indexOf(",") + 1);
                String turn = message.substring(message.indexOf(",") + 2);
                // A turn value other than "1" leaves myTurn as it was.
                if (turn.equals("1")) {
                    myTurn = true;
                }

                if (symbol.equals("X") || role.equals("O")) {

                }
                // For either symbol, this lights the label highlightPlayerName would pick for this
                // device's tag: textViewPl1Four for "player1" and textViewPl2Four for "player2".
                if (symbol.equals("X")) {

                    symbolDrawable = getResources().getDrawable(
                            R.drawable.cross);
                    currentSymbol = "X";
                    if (localPlayerTag.equals("player1")) {
                        binding.textViewPl1Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl1Four.setShadowLayer(
                                15, 1, 1, Color.RED);
                        binding.textViewPl2Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl2Four.setShadowLayer(
                                0, 0, 0, Color.RED);
                    } else if (localPlayerTag.equals("player2")) {
                        binding.textViewPl2Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl2Four.setShadowLayer(
                                15, 1, 1, Color.RED);
                        binding.textViewPl1Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl1Four.setShadowLayer(
                                0, 0, 0, Color.RED);
                    }
                } else if (symbol.equals("O")) {
                    symbolDrawable = getResources().getDrawable(R.drawable.zero);
                    currentSymbol = "O";
                    if (localPlayerTag.equals("player1")) {
                        binding.textViewPl1Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl1Four.setShadowLayer(
                                15, 1, 1, Color.RED);
                        binding.textViewPl2Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl2Four.setShadowLayer(
                                0, 0, 0, Color.RED);
                    } else if (localPlayerTag.equals("player2")) {
                        binding.textViewPl2Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl2Four.setShadowLayer(
                                15, 1, 1, Color.RED);
                        binding.textViewPl1Four.setTextColor(getResources()
                                .getColor(R.color.text_light));
                        binding.textViewPl1Four.setShadowLayer(
                                0, 0, 0, Color.RED);
                    }
                }

                playComClickSound();
                // A cell that is not a number throws here, and the outer catch drops the message
                // before the board changes.
                int cellIndex = Integer.parseInt(cell);
                String boardState = "";
                // currentSymbol keeps its previous value if the first character is neither X nor
                // O, and boardState stays "" in that case.
                if (currentSymbol.equals("X")) {
                    boardState = "U";
                } else if (currentSymbol.equals("O")) {
                    boardState = "C";
                }
                // Replaces the entry at the cell's index, the same way placeMove does, so the list
                // length stays 26.
                boardStates.remove(cellIndex);
                boardStates.add(cellIndex, boardState);
                // A cell string outside "1".."25" that still passes the list update returns here,
                // skipping both the board image and the result check.
                switch (cell) {
                    case "1":
                        binding.imageViewBoard1Five
                                .setImageDrawable(symbolDrawable);
                        cell1 = currentSymbol;
                        break;

                    case "2":
                        binding.imageViewBoard2Five
                                .setImageDrawable(symbolDrawable);
                        cell2 = currentSymbol;
                        break;

                    case "3":
                        binding.imageViewBoard3Five
                                .setImageDrawable(symbolDrawable);
                        cell3 = currentSymbol;
                        break;

                    case "4":
                        binding.imageViewBoard4Five
                                .setImageDrawable(symbolDrawable);
                        cell4 = currentSymbol;
                        break;
                    case "5":
                        binding.imageViewBoard5Five
                                .setImageDrawable(symbolDrawable);
                        cell5 = currentSymbol;
                        break;
                    case "6":
                        binding.imageViewBoard6Five
                                .setImageDrawable(symbolDrawable);
                        cell6 = currentSymbol;
                        break;
                    case "7":
                        binding.imageViewBoard7Five
                                .setImageDrawable(symbolDrawable);
                        cell7 = currentSymbol;
                        break;
                    case "8":
                        binding.imageViewBoard8Five
                                .setImageDrawable(symbolDrawable);
                        cell8 = currentSymbol;
                        break;
                    case "9":
                        binding.imageViewBoard9Five
                                .setImageDrawable(symbolDrawable);
                        cell9 = currentSymbol;
                        break;
                    case "10":
                        binding.imageViewBoard10Five
                                .setImageDrawable(symbolDrawable);
                        cell10 = currentSymbol;
                        break;
                    case "11":
                        binding.imageViewBoard11Five
                                .setImageDrawable(symbolDrawable);
                        cell11 = currentSymbol;
                        break;
                    case "12":
                        binding.imageViewBoard12Five
                                .setImageDrawable(symbolDrawable);
                        cell12 = currentSymbol;
                        break;
                    case "13":
                        binding.imageViewBoard13Five
                                .setImageDrawable(symbolDrawable);
                        cell13 = currentSymbol;
                        break;
                    case "14":
                        binding.imageViewBoard14Five
                                .setImageDrawable(symbolDrawable);
                        cell14 = currentSymbol;
                        break;
                    case "15":
                        binding.imageViewBoard15Five
                                .setImageDrawable(symbolDrawable);
                        cell15 = currentSymbol;
                        break;
                    case "16":
                        binding.imageViewBoard16Five
                                .setImageDrawable(symbolDrawable);
                        cell16 = currentSymbol;
                        break;
                    case "17":
                        binding.imageViewBoard17Five
                                .setImageDrawable(symbolDrawable);
                        cell17 = currentSymbol;
                        break;

                    case "18":
                        binding.imageViewBoard18Five
                                .setImageDrawable(symbolDrawable);
                        cell18 = currentSymbol;
                        break;
                    case "19":
                        binding.imageViewBoard19Five
                                .setImageDrawable(symbolDrawable);
                        cell19 = currentSymbol;
                        break;

                    case "20":
                        binding.imageViewBoard20Five
                                .setImageDrawable(symbolDrawable);
                        cell20 = currentSymbol;
                        break;
                    case "21":
                        binding.imageViewBoard21Five
                                .setImageDrawable(symbolDrawable);
                        cell21 = currentSymbol;
                        break;
                    case "22":
                        binding.imageViewBoard22Five
                                .setImageDrawable(symbolDrawable);
                        cell22 = currentSymbol;
                        break;
                    case "23":
                        binding.imageViewBoard23Five
                                .setImageDrawable(symbolDrawable);
                        cell23 = currentSymbol;
                        break;
                    case "24":
                        binding.imageViewBoard24Five
                                .setImageDrawable(symbolDrawable);
                        cell24 = currentSymbol;
                        break;
                    case "25":
                        binding.imageViewBoard25Five
                                .setImageDrawable(symbolDrawable);
                        cell25 = currentSymbol;
                        break;
                    default:
                        return;
                }
                // If the message gave this side the turn, myTurn is true here, so a winning line
                // counts as a local loss.
                checkBoardResult();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Adds a device only if its name is new, so a second device with the same name is not listed.
     * The list view gets a new DeviceListAdapter over deviceNames each time.
     */
    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        if (!deviceNames.contains(device.getName())) {
            deviceAddresses
                    .add(device.getAddress() + " " + device.getName());
            deviceNames.add(device.getName());
            deviceListView.setAdapter(new DeviceListAdapter());
        }
    }

    @Override
    public void onBluetoothUnavailable() {

    }

    @Override
    public void onBluetoothEnabled() {
    }

    /**
     * Shows the failure toast, closes the waiting dialog and ends the activity with the finish
     * animation.
     */
    @Override
    public void onDisconnected() {
        showToast(getResources().getString(R.string.connectionFailed), 0);
        waitingDialog.dismiss();
        finish();
        overridePendingTransition(R.anim.activity_finish_in,
                R.anim.activity_finish_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //Chat Button
            case R.id.imageView_sendchat_four:
                // Sends "M" plus pendingEmoji, a colon and the typed text; for example, emoji
                // index 4 with "gg" becomes "M4:gg". The input box, the smiley preview and
                // pendingEmoji are then reset.
                String text = binding.editTextChatFour.getText().toString();
                binding.editTextChatFour.setText("");
                binding.imageViewSmileydialogFour.setImageResource(R.drawable.p_y);
                sendMessage("M" + pendingEmoji + ":" + text);
                pendingEmoji = "e";
                break;

            case R.id.imageView_smileydialog_four:
                binding.layoutSmileysFour.setVisibility(View.VISIBLE);
                break;

            // Button chat_imgN stores index N-1, which is the position of its icon in
            // emojiIconIds.
            case R.id.chat_img1_four:
                pendingEmoji = "0";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img2_four:
                pendingEmoji = "1";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img3_four:
                pendingEmoji = "2";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img4_four:
                pendingEmoji = "3";
                showEmoji(pendingEmoji);
                break;

            case R.id.chat_img5_four:
                pendingEmoji = "4";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img6_four:
                pendingEmoji = "5";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img7_four:
                pendingEmoji = "6";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img8_four:
                pendingEmoji = "7";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img9_four:
                pendingEmoji = "8";
                showEmoji(pendingEmoji);
                break;

            case R.id.chat_img10_four:
                pendingEmoji = "9";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img11_four:
                pendingEmoji = "10";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img12_four:
                pendingEmoji = "11";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img13_four:
                pendingEmoji = "12";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img14_four:
                pendingEmoji = "13";
                showEmoji(pendingEmoji);
                break;
            case R.id.chat_img15_four:
                pendingEmoji = "14";
                showEmoji(pendingEmoji);
                break;
            //Chat Button Ended

            //Cell Buttons Started
            case R.id.imageView_board1_five:
                // Each board view passes its cell number, 1..25, together with the view that
                // placeMove checks and draws on.
                placeMove(1, binding.imageViewBoard1Five);
                break;

            case R.id.imageView_board2_five:
                placeMove(2, binding.imageViewBoard2Five);
                break;

            case R.id.imageView_board3_five:
                placeMove(3, binding.imageViewBoard3Five);
                break;
            case R.id.imageView_board4_five:
                placeMove(4, binding.imageViewBoard4Five);
                break;
            case R.id.imageView_board5_five:
                placeMove(5, binding.imageViewBoard5Five);
                break;

            case R.id.imageView_board6_five:
                placeMove(6, binding.imageViewBoard6Five);
                break;
            case R.id.imageView_board7_five:
                placeMove(7, binding.imageViewBoard7Five);
                break;

            case R.id.imageView_board8_five:
                placeMove(8, binding.imageViewBoard8Five);
                break;

            case R.id.imageView_board9_five:
                placeMove(9, binding.imageViewBoard9Five);
                break;
            case R.id.imageView_board10_five:
                placeMove(10, binding.imageViewBoard10Five);
                break;
            case R.id.imageView_board11_five:
                placeMove(11, binding.imageViewBoard11Five);
                break;
            case R.id.imageView_board12_five:
                placeMove(12, binding.imageViewBoard12Five);
                break;
            case R.id.imageView_board13_five:
                placeMove(13, binding.imageViewBoard13Five);
                break;
            case R.id.imageView_board14_five:
                placeMove(14, binding.imageViewBoard14Five);
                break;
            case R.id.imageView_board15_five:
                placeMove(15, binding.imageViewBoard15Five);
                break;
            case R.id.imageView_board16_five:
                placeMove(16, binding.imageViewBoard16Five);
                break;
            case R.id.imageView_board17_five:
                placeMove(17, binding.imageViewBoard17Five);
                break;
            case R.id.imageView_board18_five:
                placeMove(18, binding.imageViewBoard18Five);
                break;
            case R.id.imageView_board19_five:
                placeMove(19, binding.imageViewBoard19Five);
                break;
            case R.id.imageView_board20_five:
                placeMove(20, binding.imageViewBoard20Five);
                break;
            case R.id.imageView_board21_five:
                placeMove(21, binding.imageViewBoard21Five);
                break;
            case R.id.imageView_board22_five:
                placeMove(22, binding.imageViewBoard22Five);
                break;
            case R.id.imageView_board23_five:
                placeMove(23, binding.imageViewBoard23Five);
                break;
            case R.id.imageView_board24_five:
                placeMove(24, binding.imageViewBoard24Five);
                break;
            case R.id.imageView_board25_five:
                placeMove(25, binding.imageViewBoard25Five);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the no-title and fullscreen
        // flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);

        // The locale is applied before the layout is inflated, so the inflated views use strings
        // for that locale.
        LocaleManager localeManager = LocaleManager.getInstance();
        localeManager.init(this);
        localeManager.applyLocale();
        binding = FiveByFiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init must run before any store read in this method, such as the saved statistics below.
        store.init(this);

        adRequest = new AdRequest.Builder().build();

        // Loads the ad asynchronously. The callback sets interstitialAd to the loaded ad, or to
        // null on failure, and showEndGameDialog checks it before calling show.
        InterstitialAd.load(this,
                getResources().getString(R.string.admob_full_screen_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                    }
                });

        earlyClickPlayer = MediaPlayer.create(this, R.raw.earlyclick);
        chatPlayer = MediaPlayer.create(this, R.raw.chat);
        userClickPlayer = MediaPlayer.create(this, R.raw.userclick);
        // Releases the player created when the field was built before replacing it.
        comClickPlayer.release();
        comClickPlayer = MediaPlayer.create(this, R.raw.comclick);

        // Saved 5x5 statistics for this mode, read under their store keys.
        savedWins = store.getInt("double5x5wins");
        savedTies = store.getInt("double5x5tie");
        savedLosses = store.getInt("double5x5lost");
        winAnimation = AnimationUtils.loadAnimation(this, R.anim.win_animation_five);
        winSoundOne = MediaPlayer.create(this, R.raw.winsound);
        winSoundTwo= MediaPlayer.create(this, R.raw.winsound);
        winSoundThree.release();
        winSoundThree = MediaPlayer.create(this, R.raw.winsound);
        playerOneWins = 0;
        playerTwoWins = 0;
        ties = 0;
        fontTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/KaushanScript-Regular.otf");
        //Views created
        progressDialog = new ProgressDialog(this);
        waitingDialog = new Dialog(ActivityMultiplayerFive.this,
                R.style.AlertDialogCustom);
        waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitingDialog.setContentView(R.layout.dialog_waiting_accept);
        TextView text = waitingDialog
                .findViewById(R.id.textView_dialogaccept);
        deviceListDialog = new Dialog(ActivityMultiplayerFive.this,
                R.style.AlertDialogCustom);
        deviceListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deviceListDialog.setContentView(R.layout.dialog_layout);
        deviceListView = deviceListDialog
                .findViewById(R.id.listView);
        deviceListAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, deviceNames);

        // menuFragment goes into frag_layout_four, and inSetup stays true until a setup path
        // removes it.
        fragmentManager = this.getFragmentManager();
        initialTransaction = fragmentManager.beginTransaction();
        initialTransaction.add(R.id.frag_layout_four, menuFragment);
        initialTransaction.commit();
        inSetup = true;

        // Fills boardStates once for the first round; resetBoard refills it for each later round.
        initBoardStates();

        winSoundMain = MediaPlayer.create(this,
                R.raw.winsound);
        binding.layoutSmileysFour.setVisibility(View.INVISIBLE);
        binding.imageViewSmileydialogFour.setOnClickListener(this);
        binding.imageViewSendchatFour.setOnClickListener(this);
        binding.chatImg1Four.setOnClickListener(this);
        binding.chatImg2Four.setOnClickListener(this);
        binding.chatImg3Four.setOnClickListener(this);
        binding.chatImg4Four.setOnClickListener(this);
        binding.chatImg5Four.setOnClickListener(this);
        binding.chatImg6Four.setOnClickListener(this);
        binding.chatImg7Four.setOnClickListener(this);
        binding.chatImg8Four.setOnClickListener(this);
        binding.chatImg9Four.setOnClickListener(this);
        binding.chatImg10Four.setOnClickListener(this);
        binding.chatImg11Four.setOnClickListener(this);
        binding.chatImg12Four.setOnClickListener(this);
        binding.chatImg13Four.setOnClickListener(this);
        binding.chatImg14Four.setOnClickListener(this);
        binding.chatImg15Four.setOnClickListener(this);
        binding.imageViewBoard1Five.setOnClickListener(this);
        binding.imageViewBoard2Five.setOnClickListener(this);
        binding.imageViewBoard3Five.setOnClickListener(this);
        binding.imageViewBoard4Five.setOnClickListener(this);
        binding.imageViewBoard5Five.setOnClickListener(this);
        binding.imageViewBoard6Five.setOnClickListener(this);
        binding.imageViewBoard7Five.setOnClickListener(this);
        binding.imageViewBoard8Five.setOnClickListener(this);
        binding.imageViewBoard9Five.setOnClickListener(this);
        binding.imageViewBoard10Five.setOnClickListener(this);
        binding.imageViewBoard11Five.setOnClickListener(this);
        binding.imageViewBoard12Five.setOnClickListener(this);
        binding.imageViewBoard13Five.setOnClickListener(this);
        binding.imageViewBoard14Five.setOnClickListener(this);
        binding.imageViewBoard15Five.setOnClickListener(this);
        binding.imageViewBoard16Five.setOnClickListener(this);
        binding.imageViewBoard17Five.setOnClickListener(this);
        binding.imageViewBoard18Five.setOnClickListener(this);
        binding.imageViewBoard19Five.setOnClickListener(this);
        binding.imageViewBoard20Five.setOnClickListener(this);
        binding.imageViewBoard21Five.setOnClickListener(this);
        binding.imageViewBoard22Five.setOnClickListener(this);
        binding.imageViewBoard23Five.setOnClickListener(this);
        binding.imageViewBoard24Five.setOnClickListener(this);
        binding.imageViewBoard25Five.setOnClickListener(this);
        // Cuts the row's entry at the first space to get the address, connects, and swaps the
        // device list for the waiting dialog. Both lists are then cleared, so the next discovery
        // starts with empty lists.
        deviceListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                String entry = deviceAddresses.get(position);
                connect(entry.substring(0, entry.indexOf(" ")));
                deviceListDialog.dismiss();
                waitingDialog.show();
                deviceAddresses.clear();
                deviceNames.clear();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        earlyClickPlayer.release();
        chatPlayer.release();
        userClickPlayer.release();
        comClickPlayer.release();
        winSoundOne.release();
        winSoundTwo.release();
        winSoundThree.release();
        winSoundMain.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirm dialog. Its text warns that the connection will be lost
        // during setup, or asks whether to leave once play has begun.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Dialog dialog = new Dialog(
                    ActivityMultiplayerFive.this, R.style.AlertDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_leavegame);
            dialog.show();

            final TextView messageText = dialog
                    .findViewById(R.id.textView_playerNames);
            TextView yes = dialog.findViewById(R.id.leavefrag_yes);
            TextView no = dialog.findViewById(R.id.leavefrag_no);
            if (inSetup) {
                messageText.setText(getResources().getString(R.string.connectionWillBeLost));
            } else {
                messageText.setText(getResources().getString(R.string.areYouLeaving));
            }
            yes.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ends the activity without sending "E", so the peer gets no leave notice from
                    // this path.
                    finish();
                    overridePendingTransition(R.anim.activity_finish_in,
                            R.anim.activity_finish_out);
                }
            });
            no.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Returns false for every key, the back key included.
        return false;
    }

    @Override
    public void onConnectionStarted() {
        showToast(getResources().getString(R.string.connectionSuccess), 0);
        waitingDialog.dismiss();
        menuFragment.showNameScreen();
    }

    @Override
    public void onConnectionStopped() {
        showToast(getResources().getString(R.string.connectionFailed), 0);
        finish();
        overridePendingTransition(R.anim.activity_finish_in,
                R.anim.activity_finish_out);
        waitingDialog.dismiss();
    }

    @Override
    public void onServerStarted() {
        showToast(getResources().getString(R.string.connectionSuccess), 0);
        waitingDialog.dismiss();
        menuFragment.showNameScreen();
    }

    /**
     * Inflates a new row for each position and shows the matching name from deviceNames. getItem
     * and getItemId return fixed values; the click handler reads deviceAddresses by position
     * instead.
     */
    public class DeviceListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return deviceNames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = getLayoutInflater().inflate(R.layout.row_devicelist, null);
            TextView tv = v.findViewById(R.id.textView_devicename);
            tv.setText(deviceNames.get(position));
            return v;
        }
    }
}
