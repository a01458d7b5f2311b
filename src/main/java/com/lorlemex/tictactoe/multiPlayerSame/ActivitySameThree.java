/*
 * Runs two-player tic-tac-toe on one screen. Each tap on one of nine image cells goes through
 * onClick to handleCellClick, which records the mark in cells; placeMark then draws it and calls
 * checkWinner. The board state lives in fields shared by these methods: cells, playedCells,
 * freeCells, moveCount and currentPlayer, and resetBoard restores them between rounds. When
 * checkWinner finds a full line or a full board, it sets gameOver, and endGame animates the
 * winning cells on timers, then updates the score and opens a winner dialog whose buttons start
 * the next round or leave. onCreate must run first, since it builds the bindings, dialogs,
 * animations and sound players that the other methods use; after every third round an interstitial
 * ad may be shown.
 */
package com.lorlemex.tictactoe.multiPlayerSame;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlemex.tictactoe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import app.binding.BackDialogBinding;
import app.binding.GameBoardBinding;
import app.binding.PlayerNamesDialogBinding;
import app.binding.SuccessDialogBinding;

import app.game2.LocaleManager;
import app.game2.SettingsStore;

/**
 * Two people take turns on one device. Moves by player1 are stored as "U" and moves by player2 as
 * "C", so "U" results count for player one and "C" results for player two.
 */
public class ActivitySameThree extends Activity implements View.OnClickListener {
    /**
     * Board layout binding with the nine cells img1 to img9, the two name labels, the three score
     * texts and the banner adView.
     */
    GameBoardBinding mainBinding;
    /**
     * Both are loaded near the end of onCreate: clickAnimation plays on a cell when a mark is
     * drawn, winAnimation on each cell of the winning line.
     */
    Animation clickAnimation,winAnimation;
    PlayerNamesDialogBinding namesBinding;
    BackDialogBinding exitBinding;
    SuccessDialogBinding successBinding;
    /**
     * Built once in onCreate and made non-cancelable, so only their own buttons close them; the
     * end-of-round dialog is built fresh each time in showWinnerDialog instead.
     */
    Dialog namesDialog,
            exitDialog,
            successDialog;
    /**
     * The instance is taken in the constructor but set up only by settings.init(this) in onCreate;
     * the sound methods read its "soundEnabled" flag.
     */
    SettingsStore settings;
    /**
     * Loaded after rounds whose count is not a multiple of three and offered after the third,
     * sixth and later multiples.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    ScaleAnimation scaleAnimation1,
            scaleAnimation2,
            scaleAnimation3;
    /**
     * Ten slots, where index 0 is a filler "N" so a cell number 1 to 9 is its own index; each slot
     * holds "N" for empty, "U" or "C".
     */
    List<String> cells = new ArrayList<String>();
    /**
     * Cell numbers already taken in this round; isCellPlayed looks here to reject a second tap on
     * the same cell.
     */
    ArrayList<Integer> playedCells = new ArrayList<>();
    /**
     * The click players are created in onCreate and replaced on each move; looserSound starts as a
     * bare MediaPlayer so onCreate can release it before replacing it with the one built from its
     * resource.
     */
    MediaPlayer playerClickSound,userClickSound,
            computerClickSound,
            toastSound,
            looserSound = new MediaPlayer();
    /**
     * currentPlayer is "player1" or "player2" and names who moves next; lastResult keeps the
     * result given to endGame ("U", "C" or "T") so the play-again button can pick who starts.
     */
    String difficulty,
            currentPlayer = "player1",
            lastResult;
    /**
     * moveCount runs from 0 to 9 within a round and its parity picks the mark image; roundsPlayed
     * counts winner dialogs to pace ads; the three tallies feed the score texts.
     */
    int moveCount = 0,
            roundsPlayed = 0,
            playerOneWins = 0,
            playerTwoWins = 0,ties = 0;
    /**
     * gameOver is set by checkWinner when a round ends and cleared by play again; while it is
     * true, handleCellClick places nothing on a free cell.
     */
    Boolean animating = false,
            isLocked = false,
            gameOver = false,
            winnerDialogOpen = false;
    /**
     * Cell numbers 1 to 9 not yet taken this round; placeMark removes each chosen cell.
     */
    ArrayList<Integer> freeCells = new ArrayList<Integer>();


    /**
     * An activity is not attached to a context in its constructor, so only the shared instance is
     * taken here and its init waits for onCreate.
     */
    public ActivitySameThree(){
        settings = SettingsStore.getInstance();
    }

    /**
     * Returns the board to its starting state for a new round: setImageResource(0) removes the
     * drawn marks, and the lists are refilled exactly as onCreate fills them. Scores, roundsPlayed
     * and currentPlayer are left alone; the caller sets who starts.
     */
    private void resetBoard() {
        mainBinding.img1.setImageResource(0);
        mainBinding.img2.setImageResource(0);
        mainBinding.img3.setImageResource(0);
        mainBinding.img4.setImageResource(0);
        mainBinding.img5.setImageResource(0);
        mainBinding.img6.setImageResource(0);
        mainBinding.img7.setImageResource(0);
        mainBinding.img8.setImageResource(0);
        mainBinding.img9.setImageResource(0);
        moveCount = 0;
        // The clears must come first, because cells.add(index, value) inserts: on a list that was
        // not cleared, the ten adds would push the old slots to higher indexes and the list would
        // grow past ten.
        cells.clear();
        freeCells.clear();
        playedCells.clear();
        freeCells.add(1);
        freeCells.add(2);
        freeCells.add(3);
        freeCells.add(4);
        freeCells.add(5);
        freeCells.add(6);
        freeCells.add(7);
        freeCells.add(8);
        freeCells.add(9);
        cells.add(0, "N");
        cells.add(1, "N");
        cells.add(2, "N");
        cells.add(3, "N");
        cells.add(4, "N");
        cells.add(5, "N");
        cells.add(6, "N");
        cells.add(7, "N");
        cells.add(8, "N");
        cells.add(9, "N");
        animating = false;
    }

    /**
     * Sound for player two's moves. When sound is on, it releases the player held in the field,
     * creates a new one from comclick and starts it, and the completion listener releases that one
     * once it ends. It relies on onCreate having created the first player.
     */
    private void playComputerClickSound() {
        if (settings.getBoolean("soundEnabled")) {
            computerClickSound.release();
            computerClickSound = MediaPlayer.create(ActivitySameThree.this, R.raw.comclick);
            computerClickSound.start();
            computerClickSound.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    }
            );
        }
    }

    /**
     * The banner is made visible only from the listener's onAdLoaded() callback.
     * onAdFailedToLoad() adds nothing beyond the base class.
     */
    private void setupAds() {
        // Include a banner ad to the activity
        mainBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
            }

            @Override
            public void onAdLoaded() {
                mainBinding.adView.setVisibility(View.VISIBLE);
            }

        });
        // adRequest is assigned in onCreate before setupAds is called, so the banner load has a
        // request to use.
        mainBinding.adView.loadAd(adRequest);
    }

    /**
     * A taken cell is checked first, so it shows the toast even after the round has ended.
     * Otherwise, the move flips currentPlayer, counts the move, stores the mark and draws it. For
     * example, player one tapping cell 5 at the start of a round makes moveCount 1 and cells slot
     * 5 "U", draws a cross there, runs checkWinner and then highlights player two.
     */
    private void handleCellClick(int cell) {
        if (isCellPlayed(cell)) {
            // An image id of 0 leaves the toast's image empty.
            showToast(getResources().getString(R.string.alreadyClicked), 0);
        } else {
            // While isLocked is true, a tap places nothing and only plays a taunt.
            if (isLocked) {
                playToastSound();
                showTaunt();
            } else {
                if (!gameOver) {
                    // currentPlayer names who is moving now, and it is switched to the other
                    // player before the mark is placed.
                    if (currentPlayer.equals("player1")) {
                        currentPlayer = "player2";
                        moveCount++;
                        playPlayerClickSound();
                        // remove(cell) takes an int, so it removes by index; adding at the same
                        // index puts the new value into that slot, and the list stays at ten
                        // entries.
                        cells.remove(cell);
                        cells.add(cell, "U");
                        // placeMark ends by calling checkWinner, so gameOver is already set before
                        // the next tap can arrive.
                        placeMark(cell, moveCount);
                        highlightPlayerTwo();
                    } else {
                        currentPlayer = "player1";
                        moveCount++;
                        playComputerClickSound();
                        cells.remove(cell);
                        cells.add(cell, "C");
                        placeMark(cell, moveCount);
                        highlightPlayerOne();
                    }
                }
            }
        }
    }

    /**
     * Routes the board cells and the dialog buttons to onClick. It runs at the end of onCreate,
     * after anonymous listeners were set on backNo and backYes, so those are replaced and onClick
     * handles both buttons.
     */
    private void setClickListeners() {
        exitBinding.backNo.setOnClickListener(this);
        exitBinding.backYes.setOnClickListener(this);
        namesBinding.submitButton.setOnClickListener(this);
        namesBinding.exitButton.setOnClickListener(this);
        successBinding.successOk.setOnClickListener(this);
        mainBinding.img1.setOnClickListener(this);
        mainBinding.img2.setOnClickListener(this);
        mainBinding.img3.setOnClickListener(this);
        mainBinding.img4.setOnClickListener(this);
        mainBinding.img5.setOnClickListener(this);
        mainBinding.img6.setOnClickListener(this);
        mainBinding.img7.setOnClickListener(this);
        mainBinding.img8.setOnClickListener(this);
        mainBinding.img9.setOnClickListener(this);
    }

    /**
     * Plays the end of a round in timed steps: the first cell animates at 300 ms, the second at
     * 600 ms and the third at 900 ms, each with the winning tune; the score and dialog follow at
     * 1200 ms, or at 900 ms for a tie, whose cells are 0 and match no animation branch. For
     * example, endGame("U", 3, 5, 7) animates img3, img5 and img7 in turn, then adds one to
     * playerOneWins at 1200 ms.
     */
    private void endGame(final String result, final int cell1, final int cell2, final int cell3) {
        animating = true;
        lastResult = result;
        int delayTime = 1200;
        if (result.equals("T")) {
            delayTime = 900;
        }
        // A Handler made with no arguments posts to the calling thread's looper; this is reached
        // from click handling, so the runnables touch views on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each runnable matches only the cell numbers that can stand at its place in a
                // line that checkWinner reports: first cells 1, 2, 3, 4 and 7; middle cells 2, 4,
                // 5, 6 and 8; last cells 3, 6, 7, 8 and 9.
                if (cell1 == 1) {
                    playWinningTune();
                    mainBinding.img1.startAnimation(winAnimation);
                }
                if (cell1 == 2) {
                    playWinningTune();
                    mainBinding.img2.startAnimation(winAnimation);
                }
                if (cell1 == 3) {
                    playWinningTune();
                    mainBinding.img3.startAnimation(winAnimation);
                }
                if (cell1 == 4) {
                    playWinningTune();
                    mainBinding.img4.startAnimation(winAnimation);
                }
                if (cell1 == 7) {
                    playWinningTune();
                    mainBinding.img7.startAnimation(winAnimation);
                }
            }
        }, 300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cell2 == 2) {
                    playWinningTune();
                    mainBinding.img2.startAnimation(winAnimation);
                }
                if (cell2 == 5) {
                    playWinningTune();
                    mainBinding.img5.startAnimation(winAnimation);
                }
                if (cell2 == 8) {
                    playWinningTune();
                    mainBinding.img8.startAnimation(winAnimation);
                }
                if (cell2 == 4) {
                    playWinningTune();
                    mainBinding.img4.startAnimation(winAnimation);
                }
                if (cell2 == 6) {
                    playWinningTune();
                    mainBinding.img6.startAnimation(winAnimation);
                }
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cell3 == 3) {
                    playWinningTune();
                    mainBinding.img3.startAnimation(winAnimation);
                }
                if (cell3 == 6) {
                    playWinningTune();
                    mainBinding.img6.startAnimation(winAnimation);
                }
                if (cell3 == 9) {
                    playWinningTune();
                    mainBinding.img9.startAnimation(winAnimation);
                }
                if (cell3 == 7) {
                    playWinningTune();
                    mainBinding.img7.startAnimation(winAnimation);
                }
                if (cell3 == 8) {
                    playWinningTune();
                    mainBinding.img8.startAnimation(winAnimation);
                }
            }
        }, 900);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any result other than "U" or "C", such as "T", goes to the tie branch.
                if (result.equals("U")) {
                    playerOneWins++;
                    mainBinding.textPlayerOneScore.setText("" + playerOneWins);
                    showWinnerDialog(mainBinding.textPlayerOne.getText().toString() + " " + getResources().getString(R.string.won), R.drawable.won);
                } else {
                    if (result.equals("C")) {
                        playerTwoWins++;
                        mainBinding.textPlayerTwoScore.setText("" + playerTwoWins);
                        showWinnerDialog(mainBinding.textPlayerTwo.getText().toString() + " " + getResources().getString(R.string.won), R.drawable.won);
                    } else {
                        ties++;
                        mainBinding.textTieScore.setText("" + ties);
                        showWinnerDialog(getResources().getString(R.string.tie_message), R.drawable.tie);
                    }
                }
            }
        }, delayTime);
    }

    /**
     * After 300 ms, the ad is shown only if the winner dialog is still marked open and the ad has
     * finished loading. Tapping play again within that time clears winnerDialogOpen, so no ad is
     * shown.
     */
    private void showInterstitialAd() {
        new Handler().postDelayed(new Runnable() {
                                      public void run() {
                                          if (winnerDialogOpen && interstitialAd.isLoaded())
                                              interstitialAd.show();
                                      }
                                  },
                300);

    }

    /**
     * Creates a new player for each taunt, and the completion listener releases it. No earlier
     * player is kept in a field and released here, unlike with the click sounds.
     */
    private void playToastSound() {
        toastSound = MediaPlayer.create(ActivitySameThree.this, R.raw.toast);
        toastSound.start();
        toastSound.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                }
        );
    }

    /**
     * contains compares by value, so the boxed cell number matches a stored one.
     */
    boolean isCellPlayed(int cell) {
        if (playedCells.contains(cell))
            return true;
        return false;
    }

    /**
     * Clears isLocked. It then tests the eight lines for "U" before the eight for "C", and calls
     * endGame for the first match only, passing the line's cells in ascending order. For example,
     * if slots 1, 5 and 9 all hold "U", the call is endGame("U", 1, 5, 9).
     */
    void checkWinner() {
        isLocked = false;
        if (cells.get(1).equals("U") &&
                cells.get(2).equals("U") &&
                cells.get(3).equals("U")) {
            gameOver = true;
            endGame("U", 1, 2, 3);
        } else if (cells.get(4).equals("U") &&
                cells.get(5).equals("U") &&
                cells.get(6).equals("U")) {
            gameOver = true;
            endGame("U", 4, 5, 6);
        } else if (cells.get(7).equals("U") &&
                cells.get(8).equals("U") &&
                cells.get(9).equals("U")) {
            gameOver = true;
            endGame("U", 7, 8, 9);
        } else if (cells.get(1).equals("U") &&
                cells.get(4).equals("U") &&
                cells.get(7).equals("U")) {
            gameOver = true;
            endGame("U", 1, 4, 7);
        } else if (cells.get(2).equals("U") &&
                cells.get(5).equals("U") &&
                cells.get(8).equals("U")) {
            gameOver = true;
            endGame("U", 2, 5, 8);
        } else if (cells.get(3).equals("U") &&
                cells.get(6).equals("U") &&
                cells.get(9).equals("U")) {
            gameOver = true;
            endGame("U", 3, 6, 9);
        } else if (cells.get(1).equals("U") &&
                cells.get(5).equals("U") &&
                cells.get(9).equals("U")) {
            gameOver = true;
            endGame("U", 1, 5, 9);
        } else if (cells.get(3).equals("U") &&
                cells.get(5).equals("U") &&
                cells.get(7).equals("U")) {
            gameOver = true;
            endGame("U", 3, 5, 7);
        } else if (cells.get(1).equals("C") &&
                cells.get(2).equals("C") &&
                cells.get(3).equals("C")) {
            gameOver = true;
            endGame("C", 1, 2, 3);
        } else if (cells.get(4).equals("C") &&
                cells.get(5).equals("C") &&
                cells.get(6).equals("C")) {
            gameOver = true;
            endGame("C", 4, 5, 6);
        } else if (cells.get(7).equals("C") &&
                cells.get(8).equals("C") &&
                cells.get(9).equals("C")) {
            gameOver = true;
            endGame("C", 7, 8, 9);
        } else if (cells.get(1).equals("C") &&
                cells.get(4).equals("C") &&
                cells.get(7).equals("C")) {
            gameOver = true;
            endGame("C", 1, 4, 7);
        } else if (cells.get(2).equals("C") &&
                cells.get(5).equals("C") &&
                cells.get(8).equals("C")) {
            gameOver = true;
            endGame("C", 2, 5, 8);
        } else if (cells.get(3).equals("C") &&
                cells.get(6).equals("C") &&
                cells.get(9).equals("C")) {
            gameOver = true;
            endGame("C", 3, 6, 9);
        } else if (cells.get(1).equals("C") &&
                cells.get(5).equals("C") &&
                cells.get(9).equals("C")) {
            gameOver = true;
            endGame("C", 1, 5, 9);
        } else if (cells.get(3).equals("C") &&
                cells.get(5).equals("C") &&
                cells.get(7).equals("C")) {
            gameOver = true;
            endGame("C", 3, 5, 7);
        } else {
            // Only when no line matched is a tie checked, and it needs moveCount to have reached 9
            // along with the slot tests.
            if (moveCount == 9 &&
                    !cells.get(1).equals("N") &&
                    !cells.get(2).equals("N") &&
                    !cells.get(2).equals("N") &&
                    !cells.get(4).equals("N") &&
                    !cells.get(5).equals("N") &&
                    !cells.get(6).equals("N") &&
                    !cells.get(7).equals("N") &&
                    !cells.get(8).equals("N") &&
                    !cells.get(9).equals("N")) {
                gameOver = true;
                endGame("T", 0, 0, 0);
            }
        }
    }

    /**
     * Sound for player one's moves, with the same release, create and start pattern as
     * playComputerClickSound, using playerclick1.
     */
    void playPlayerClickSound() {
        if (settings.getBoolean("soundEnabled")) {
            playerClickSound.release();
            playerClickSound = MediaPlayer.create(ActivitySameThree.this, R.raw.playerclick1);
            playerClickSound.start();
            playerClickSound.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    }
            );
        }
    }

    /**
     * nextInt(3) returns 0, 1 or 2, each with equal chance, so exactly one of the three branches
     * shows its message.
     */
    void showTaunt() {
        int tauntIndex = new Random().nextInt(3);
        if (tauntIndex == 0)
            showToast(getResources().getString(R.string.cantYouWait), R.drawable.a_y);
        else if (tauntIndex == 1)
            showToast(getResources().getString(R.string.cantYouSee), R.drawable.a_y);
        else if (tauntIndex == 2)
            showToast(getResources().getString(R.string.whySoFurious), R.drawable.a_y);
    }

    /**
     * The moveCount parameter shadows the field, and callers pass the field after incrementing it.
     * The cell must still be in freeCells: indexOf boxes the number and finds its position, which
     * remove(int) then drops; for a missing cell indexOf gives -1 and remove throws, which the
     * isCellPlayed check in handleCellClick avoids. Odd move numbers draw a cross and even ones a
     * zero, so the image follows the move's parity and not the player. After a "C" round, player
     * two opens with move 1 and draws crosses.
     */
    void placeMark(int cell, int moveCount) {
        playedCells.add(cell);
        freeCells.remove(freeCells.indexOf(cell));
        if (moveCount % 2 == 1) {
            if (cell == 1) {
                mainBinding.img1.setImageResource(R.drawable.cross);
                mainBinding.img1.startAnimation(clickAnimation);
            }
            if (cell == 2) {
                mainBinding.img2.setImageResource(R.drawable.cross);
                mainBinding.img2.startAnimation(clickAnimation);
            }
            if (cell == 3) {
                mainBinding.img3.setImageResource(R.drawable.cross);
                mainBinding.img3.startAnimation(clickAnimation);
            }
            if (cell == 4) {
                mainBinding.img4.setImageResource(R.drawable.cross);
                mainBinding.img4.startAnimation(clickAnimation);
            }
            if (cell == 5) {
                mainBinding.img5.setImageResource(R.drawable.cross);
                mainBinding.img5.startAnimation(clickAnimation);
            }
            if (cell == 6) {
                mainBinding.img6.setImageResource(R.drawable.cross);
                mainBinding.img6.startAnimation(clickAnimation);
            }
            if (cell == 7) {
                mainBinding.img7.setImageResource(R.drawable.cross);
                mainBinding.img7.startAnimation(clickAnimation);
            }
            if (cell == 8) {
                mainBinding.img8.setImageResource(R.drawable.cross);
                mainBinding.img8.startAnimation(clickAnimation);
            }
            if (cell == 9) {
                mainBinding.img9.setImageResource(R.drawable.cross);
                mainBinding.img9.startAnimation(clickAnimation);
            }
        }
        if (moveCount % 2 == 0) {
            if (cell == 1) {
                mainBinding.img1.setImageResource(R.drawable.zero);
                mainBinding.img1.startAnimation(clickAnimation);
            }
            if (cell == 2) {
                mainBinding.img2.setImageResource(R.drawable.zero);
                mainBinding.img2.startAnimation(clickAnimation);
            }
            if (cell == 3) {
                mainBinding.img3.setImageResource(R.drawable.zero);
                mainBinding.img3.startAnimation(clickAnimation);
            }
            if (cell == 4) {
                mainBinding.img4.setImageResource(R.drawable.zero);
                mainBinding.img4.startAnimation(clickAnimation);
            }
            if (cell == 5) {
                mainBinding.img5.setImageResource(R.drawable.zero);
                mainBinding.img5.startAnimation(clickAnimation);
            }
            if (cell == 6) {
                mainBinding.img6.setImageResource(R.drawable.zero);
                mainBinding.img6.startAnimation(clickAnimation);
            }
            if (cell == 7) {
                mainBinding.img7.setImageResource(R.drawable.zero);
                mainBinding.img7.startAnimation(clickAnimation);
            }
            if (cell == 8) {
                mainBinding.img8.setImageResource(R.drawable.zero);
                mainBinding.img8.startAnimation(clickAnimation);
            }
            if (cell == 9) {
                mainBinding.img9.setImageResource(R.drawable.zero);
                mainBinding.img9.startAnimation(clickAnimation);
            }
        }
        // Runs last, after the mark is drawn and recorded, so the winning mark shows before the
        // round ends.
        checkWinner();
    }

    /**
     * Puts a red glow of radius 15 on the label of the player who moves next; a radius of 0
     * removes the shadow from the other label.
     */
    void highlightPlayerTwo() {
        mainBinding.textPlayerTwo.setShadowLayer(15, 1, 1, Color.RED);
        mainBinding.textPlayerOne.setShadowLayer(0, 0, 0, Color.WHITE);
    }

    /**
     * Mirror of highlightPlayerTwo for player one's turn.
     */
    void highlightPlayerOne() {
        mainBinding.textPlayerOne.setShadowLayer(15, 1, 1, Color.RED);
        mainBinding.textPlayerTwo.setShadowLayer(0, 0, 0, Color.WHITE);
    }

    /**
     * Inflates the custom layout with no parent, because the view becomes the toast's own content.
     * The toast is placed at the top, 100 pixels down, and an imageId of 0 leaves the image empty.
     */
    public void showToast(String message, int imageId) {
        View view = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        ImageView image = view.findViewById(R.id.imageView_toast);
        TextView text = view.findViewById(R.id.textView_toast);
        image.setImageResource(imageId);
        text.setText(message);
        toast.show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.success_ok:
                successDialog.dismiss();
                break;

            case R.id.img1:
                handleCellClick(1);
                break;

            case R.id.img2:
                handleCellClick(2);
                break;

            case R.id.img3:
                handleCellClick(3);
                break;

            case R.id.img4:
                handleCellClick(4);
                break;

            case R.id.img5:
                handleCellClick(5);
                break;

            case R.id.img6:
                handleCellClick(6);
                break;

            case R.id.img7:
                handleCellClick(7);
                break;

            case R.id.img8:
                handleCellClick(8);
                break;

            case R.id.img9:
                handleCellClick(9);
                break;

            // Both names must be non-empty. Otherwise, a toast asks for them, and the dialog,
            // which cannot be cancelled, stays open.
            case R.id.playerNames_submit:
                if (namesBinding.player1Name.getText().toString().equals("") ||
                        namesBinding.player2Name.getText().toString().equals("")
                ) {
                    showToast(getResources().getString(R.string.enterNames), 0);
                } else {
                    mainBinding.textPlayerOne.setText(namesBinding.player1Name.getText().toString());
                    mainBinding.textPlayerTwo.setText(namesBinding.player2Name.getText().toString());
                    namesDialog.dismiss();
                }
                break;
            // Both buttons leave the game. overridePendingTransition is called right after finish
            // so the exit animation applies to this closing activity.
            case R.id.back_yes:
            case R.id.playerNames_exit:
                finish();
                overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
                break;
            case R.id.back_no:
                exitDialog.dismiss();
                break;
        }
    }

    /**
     * The window features, locale and settings are set up before the content is inflated. Then
     * come the board lists, dialogs, banner, labels, sounds and animations. Finally, the names
     * dialog is shown and the click listeners are installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must be called before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LocaleManager localeManager = LocaleManager.getInstance();
        localeManager.init(this);
        localeManager.applyLocale();
        // Must run before any move, since each click sound reads this store.
        settings.init(this);
        mainBinding = GameBoardBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        // The first interstitial load happens only in showWinnerDialog, after round one, so one
        // can be ready when round three ends.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));

        adRequest = new AdRequest.Builder().build();

        // Adding at indexes 0 to 9 in order on an empty list gives slot i at index i, the same
        // layout resetBoard builds.
        freeCells.add(1);
        freeCells.add(2);
        freeCells.add(3);
        freeCells.add(4);
        freeCells.add(5);
        freeCells.add(6);
        freeCells.add(7);
        freeCells.add(8);
        freeCells.add(9);
        cells.add(0, "N");
        cells.add(1, "N");
        cells.add(2, "N");
        cells.add(3, "N");
        cells.add(4, "N");
        cells.add(5, "N");
        cells.add(6, "N");
        cells.add(7, "N");
        cells.add(8, "N");
        cells.add(9, "N");

        scaleAnimation1 = new ScaleAnimation(1, 1.8f, 1, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setFillAfter(true);
        scaleAnimation1.setDuration(200);

        scaleAnimation2 = new ScaleAnimation(1, 1.8f, 1, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setFillAfter(true);
        scaleAnimation2.setDuration(200);

        scaleAnimation3 = new ScaleAnimation(1, 1.8f, 1, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation3.setFillAfter(true);
        scaleAnimation3.setDuration(200);

        namesDialog = new Dialog(this, R.style.AlertDialogCustom);
        namesBinding = PlayerNamesDialogBinding.inflate(LayoutInflater.from(this));
        namesDialog.setContentView(namesBinding.getRoot());
        namesDialog.setCancelable(false);
        namesDialog.setCanceledOnTouchOutside(false);

        exitDialog = new Dialog(this, R.style.AlertDialogCustom);
        exitBinding = BackDialogBinding.inflate(LayoutInflater.from(this));
        exitDialog.setContentView(exitBinding.getRoot());
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        // Made non-cancelable like the others; successOk is its only close button, through
        // onClick.
        successDialog = new Dialog(this, R.style.AlertDialogCustom);
        successBinding = SuccessDialogBinding.inflate(LayoutInflater.from(this));
        successDialog.setContentView(successBinding.getRoot());
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        // Include a banner ad to the activity
        setupAds();

        mainBinding.textPlayerOne.setText("");
        mainBinding.textPlayerTwo.setText("");
        exitBinding.textBack.setText(getResources().getString(R.string.areYouLeaving));
        exitBinding.endResultImage.setImageResource(R.drawable.cry);
        exitBinding.backNo.setText(getResources().getString(R.string.no));
        exitBinding.backYes.setText(getResources().getString(R.string.yes));
        // These first players exist so that the release() call in each play method has an object
        // on the first move.
        playerClickSound = MediaPlayer.create(ActivitySameThree.this, R.raw.playerclick1);
        computerClickSound = MediaPlayer.create(ActivitySameThree.this, R.raw.comclick);
        looserSound.release();
        looserSound = MediaPlayer.create(ActivitySameThree.this, R.raw.looser);
        userClickSound = MediaPlayer.create(ActivitySameThree.this, R.raw.userclick);
        difficulty = "easy";

        // Both anonymous listeners are replaced when setClickListeners runs below, so the matching
        // cases in onClick are the ones that take effect.
        exitBinding.backNo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                }
        );
        exitBinding.backYes.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
                    }
                }
        );


        winAnimation = AnimationUtils.loadAnimation(this, R.anim.win_animation);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_effect);
        // The board can only be played once the names dialog closes, because the dialog is modal
        // and non-cancelable.
        namesDialog.show();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Players for the winning tune and the toast are not kept in fields; they release
        // themselves on completion.
        super.onDestroy();
        // The players made in onCreate, or the last ones that replaced them.
        playerClickSound.release();
        computerClickSound.release();
        looserSound.release();
        userClickSound.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit confirmation, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog.show();
        }
        return false;
    }

    /**
     * Builds a new non-cancelable dialog each round with the message and image passed in. Play
     * again clears both flags, resets the board and picks who starts from lastResult: player two
     * after a "C" win, player one after a "U" win or a tie, with the starter's label highlighted.
     * Exit closes the dialog and the activity.
     */
    public void showWinnerDialog(String message, int imageId) {
        final Dialog winnerDialog = new Dialog(this, R.style.AlertDialogCustom);
        winnerDialog.setContentView(R.layout.dialog_end_game);
        winnerDialog.setCancelable(false);
        winnerDialog.setCanceledOnTouchOutside(false);
        TextView text = winnerDialog.findViewById(R.id.textView_endResult);
        ImageView image = winnerDialog.findViewById(R.id.img_endResult);
        text.setText(message);
        image.setImageResource(imageId);
        TextView playAgain = winnerDialog.findViewById(R.id.endGame_play_again);
        TextView exit = winnerDialog.findViewById(R.id.endGame_exit);
        playAgain.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chained assignment: false goes to gameOver, then to winnerDialogOpen, so
                        // a pending showInterstitialAd sees the dialog as closed.
                        winnerDialogOpen = gameOver = false;
                        resetBoard();
                        winnerDialog.dismiss();
                        if (lastResult.equals("C")) {
                            mainBinding.textPlayerTwo.setShadowLayer(15, 1, 1, Color.RED);
                            mainBinding.textPlayerOne.setShadowLayer(0, 0, 0, Color.WHITE);
                            currentPlayer = "player2";
                        } else {
                            mainBinding.textPlayerOne.setShadowLayer(15, 1, 1, Color.RED);
                            mainBinding.textPlayerTwo.setShadowLayer(0, 0, 0, Color.WHITE);
                            currentPlayer = "player1";
                        }
                    }
                }
        );
        exit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        winnerDialog.dismiss();
                        finish();
                        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
                    }
                }
        );
        // If the activity is already finishing, the dialog is not shown.
        if (!isFinishing())
            winnerDialog.show();
        // Set after show so showInterstitialAd can tell whether the dialog is still up when its
        // delay ends. It is also set when a finishing activity skipped the dialog.
        winnerDialogOpen = true;
        // Ad pacing: rounds 1 and 2 load an ad and round 3 tries to show it, and the cycle repeats
        // for rounds 4 to 6.
        roundsPlayed++;
        if (roundsPlayed % 3 == 0) {
            showInterstitialAd();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }
    /**
     * Called once for each animated cell, so a win can play up to three overlapping copies; each
     * creates its own player and releases the one captured in the final local when it completes.
     */
    void playWinningTune() {
        if (settings.getBoolean("soundEnabled")) {
            final MediaPlayer winningTune = MediaPlayer.create(ActivitySameThree.this, R.raw.winning_tune);
            winningTune.start();
            winningTune.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            winningTune.release();
                        }
                    }
            );
        }
    }
}
