/*
 * Runs a single-player tic-tac-toe screen in which the user plays a computer opponent at easy,
 * medium or hard level. Game state lives in a ten-slot board list indexed by cell number 1 to 9,
 * with freeCells and playedCells tracking which cells are taken. A tap goes through onClick and
 * onCellClicked, and scheduleComputerMove then posts the computer's reply one second later. Every
 * mark from either side passes through placeMark, which draws it and calls checkGameState. A win
 * or tie goes to finishGame, which animates the line, updates the tallies and opens an end dialog
 * whose play-again button calls resetBoard.
 */
package com.lorlemex.tictactoe.singlePlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import app.binding.SinglePlayerBoardBinding;
import app.binding.ChoiceDialogBinding;
import app.binding.SuccessDialogBinding;
import app.binding.UnlockDialogBinding;
import app.binding.BackDialogBinding;

import app.game2.LocaleManager;
import app.game2.SettingsStore;

/**
 * Acts as the shared click listener for the nine board cells, the three difficulty buttons and the
 * buttons of the exit, choice and success dialogs. Every one of those views is routed to the
 * single onClick switch, which dispatches on view id.
 */
public class ActivitySinglePlayer extends Activity implements OnClickListener {

    /**
     * View bindings inflated once in onCreate. The board binding is the activity's content view,
     * and each dialog binding becomes the content of the matching dialog below.
     */
    SinglePlayerBoardBinding binding;
    ChoiceDialogBinding choiceBinding;
    BackDialogBinding exitBinding;
    SuccessDialogBinding successBinding;
    UnlockDialogBinding unlockBinding;

    /**
     * These four dialogs are built once in onCreate and made non-cancellable by back or outside
     * touch. The end-of-game dialog is not among them: showWinnerDialog builds a new one for each
     * result.
     */
    Dialog successDialog, choiceDialog, exitDialog, unlockDialog;

    AdRequest adRequest;
    InterstitialAd interstitialAd;

    /**
     * startingPlayer is set only by the choice dialog, to "first" or "second". difficulty holds
     * "easy", "med" or "hard" and is compared against exactly those strings in
     * scheduleComputerMove and finishGame.
     */
    String startingPlayer, difficulty;

    /**
     * Lifetime tallies read from prefs in onCreate, then incremented and written back under the
     * same keys in finishGame after each result.
     */
    int totalWins, totalLost, totalTie;// default 0
    /**
     * Count of marks placed this round, from 0 to 9. Both sides increment it before calling
     * placeMark, and its parity picks the symbol. For example, when the player starts, the
     * player's moves are 1, 3 and 5 (crosses) and the computer's are 2, 4 and 6 (zeros).
     */
    int moveCount = 0;
    /**
     * Session counters exist only in memory and feed the score texts on the board. dialogCounter
     * counts end dialogs so that only every third one tries to show an interstitial.
     */
    int sessionWins = 0, sessionLost = 0, sessionTie = 0, dialogCounter = 0;
    /**
     * placeMark keeps these two lists complementary: each mark moves its cell number out of
     * freeCells and into playedCells. isPlayed reads playedCells, and randomMove draws from
     * freeCells.
     */
    ArrayList<Integer> playedCells = new ArrayList<>();
    ArrayList<Integer> freeCells = new ArrayList<>();

    /**
     * gameOver makes onCellClicked ignore taps on free cells once a line or tie is found.
     * computerTurn turns taps into taunts while a computer move is pending. busy makes a pending
     * computer move do nothing after a result. dialogShown lets showInterstitial run only when an
     * end dialog is up.
     */
    Boolean gameOver = false,computerTurn = false, busy = false, dialogShown = false;// default as false;
    /**
     * Corner cell numbers that the hard level picks from when the player opens in the centre.
     */
    int corners[] = {1, 3, 7, 9};
    /**
     * Holds "U", "C" or "T" from the last finishGame. The play-again handler reads it, and the
     * computer opens the next round only when this is "C".
     */
    String lastResult;
    /**
     * Carries only the delayed computer moves. resetBoard can therefore clear its whole queue
     * without touching the result runnables, which finishGame posts on separate Handler instances.
     */
    Handler moveHandler = new Handler();

    /**
     * Index 0 is a filler so that board.get(n) is cell n. Each slot is "N" when empty, "U" for the
     * player or "C" for the computer. Replacing a value is always a remove-by-index followed by an
     * add at that index, so the list stays ten long.
     */
    List<String> board = new ArrayList<String>();

    //Animations
    ScaleAnimation scaleAnim1, scaleAnim2, scaleAnim3;
    /**
     * winAnimation is played on each cell of a winning line in finishGame. clickAnimation is
     * played on every newly placed mark.
     */
    Animation winAnimation, clickAnimation;

    //Sounds
    MediaPlayer playerClickSound, comClickSound,toastSound, loserSound = new MediaPlayer(), userClickSound;

    /**
     * Shared settings store. onCreate calls init on it before any getInt or getBoolean, including
     * the tally reads and the soundEnabled checks made later.
     */
    SettingsStore prefs = SettingsStore.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and requestWindowFeature come before setContentView, because Android
        // only accepts window features requested before the content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Locale set-up runs before the binding is inflated and before any string resource is read
        // in this method.
        LocaleManager localeManager = LocaleManager.getInstance();
        localeManager.init(this);
        localeManager.applyLocale();
        binding = SinglePlayerBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs.init(this);
        // The interstitial gets its unit id here but is first loaded in showWinnerDialog.
        // adRequest is used only for the banner in setupAds.
        interstitialAd = new InterstitialAd(ActivitySinglePlayer.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        adRequest = new AdRequest.Builder().build();

        // These three keys are the same ones finishGame writes back after each result.
        totalWins = prefs.getInt("single3x3wins");
        totalTie = prefs.getInt("single3x3ties");
        totalLost = prefs.getInt("single3x3loses");

        // All nine cells start free. resetBoard rebuilds this same list for each new round.
        freeCells.add(1);
        freeCells.add(2);
        freeCells.add(3);
        freeCells.add(4);
        freeCells.add(5);
        freeCells.add(6);
        freeCells.add(7);
        freeCells.add(8);
        freeCells.add(9);
        // Ten entries, not nine: the extra "N" at index 0 lets cell numbers index the list
        // directly.
        board.add(0, "N");
        board.add(1, "N");
        board.add(2, "N");
        board.add(3, "N");
        board.add(4, "N");
        board.add(5, "N");
        board.add(6, "N");
        board.add(7, "N");
        board.add(8, "N");
        board.add(9, "N");

        // Three identical scale animations grow a view to 1.8 times its size about its own centre
        // over 200 ms. setFillAfter keeps the view enlarged once the animation ends.
        scaleAnim1 = new ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim1.setFillAfter(true);
        scaleAnim1.setDuration(200);

        scaleAnim2 = new ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim2.setFillAfter(true);
        scaleAnim2.setDuration(200);

        scaleAnim3 = new ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim3.setFillAfter(true);
        scaleAnim3.setDuration(200);

        // Each dialog here uses the custom style, and none can be dismissed by back or by an
        // outside touch. The choice dialog in particular must be answered through its buttons
        // before play can start.
        choiceDialog = new Dialog(this, R.style.AlertDialogCustom);
        choiceBinding = ChoiceDialogBinding.inflate(LayoutInflater.from(this));
        choiceDialog.setContentView(choiceBinding.getRoot());
        choiceDialog.setCancelable(false);
        choiceDialog.setCanceledOnTouchOutside(false);

        exitDialog = new Dialog(this, R.style.AlertDialogCustom);
        exitBinding = BackDialogBinding.inflate(LayoutInflater.from(this));
        exitDialog.setContentView(exitBinding.getRoot());
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        successDialog = new Dialog(this, R.style.AlertDialogCustom);
        successBinding = SuccessDialogBinding.inflate(LayoutInflater.from(this));
        successDialog.setContentView(successBinding.getRoot());
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        unlockDialog = new Dialog(this, R.style.AlertDialogCustom);
        unlockBinding = UnlockDialogBinding.inflate(LayoutInflater.from(this));
        unlockDialog.setContentView(unlockBinding.getRoot());
        unlockDialog.setCancelable(false);
        unlockDialog.setCanceledOnTouchOutside(false);
        unlockBinding.unlockOk.setText(getResources().getString(R.string.ok));

        // The banner starts loading before the rest of the screen is finished; setupAds only
        // registers a visibility listener and requests an ad.
        setupAds();

        exitBinding.textBack.setText(getResources().getString(R.string.areYouLeaving));
        exitBinding.endResultImage.setImageResource(R.drawable.cry);
        exitBinding.backNo.setText(getResources().getString(R.string.no));
        exitBinding.backYes.setText(getResources().getString(R.string.yes));

        // Each click player is created once here. The play methods release it and create a new one
        // before every sound, so these first instances only matter if no sound plays before
        // onDestroy.
        playerClickSound = MediaPlayer.create(ActivitySinglePlayer.this, R.raw.playerclick1);
        comClickSound = MediaPlayer.create(this, R.raw.comclick);
        // loserSound already holds an empty MediaPlayer from its field initialiser, and that
        // player is released before the reference is replaced.
        loserSound.release();
        loserSound = MediaPlayer.create(this, R.raw.looser);
        userClickSound = MediaPlayer.create(this, R.raw.userclick);


        // Difficulty starts as "easy" while the choice dialog asks who moves first. Because the
        // dialog is not cancellable, the player must choose before the board takes taps.
        difficulty = "easy";
        choiceDialog.show();

        winAnimation = AnimationUtils.loadAnimation(this, R.anim.win_animation);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_effect);

        // Listeners are attached last, after every binding they touch has been inflated.
        setClickListeners();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only passes the change to the superclass and adds no handling of its own.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players made in onCreate, or the last ones that replaced them.
        playerClickSound.release();
        comClickSound.release();
        loserSound.release();
        userClickSound.release();
    }

    private void setupAds() {
        //Setup Ad
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad view is made visible only from the listener's onAdLoaded callback.
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
        // Uses the request built in onCreate. The banner's visibility then depends on the listener
        // set just above.
        binding.adView.loadAd(adRequest);
    }

    /**
     * Draws 0, 1 or 2 with equal chance, and each value maps to one taunt string shown with the
     * same image. Since nextInt(3) never yields anything else, one branch always runs.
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
     * Fallback move for all three levels. It picks a random free cell, writes "C" there and hands
     * the cell to placeMark. Its caller must ensure at least one free cell remains, which the
     * moveCount < 9 guard in scheduleComputerMove does.
     */
    void randomMove() {
        Random random = new Random();
        int randomIndex;
        // The bound is freeCells.size(), so any free cell can be drawn. For example, after four
        // moves freeCells holds 5 cells and nextInt(5) yields 0 to 4. On the ninth move one cell
        // is left and index 0 is used directly.
        moveCount++;
        if (moveCount == 9)
            randomIndex = 0;

        else
            randomIndex = random.nextInt(freeCells.size());

        // The drawn index selects a position in freeCells, not a cell number. For example, if
        // freeCells is [2, 6, 8] and index 1 is drawn, cell 6 is played.
        int cellNumber = freeCells.get(randomIndex);
        // cellNumber is an int, so this is List.remove(int index): it removes the slot at that
        // position. The add on the next line puts "C" back at the same index.
        board.remove(cellNumber);
        board.add(cellNumber, "C");
        placeMark(cellNumber, moveCount);
    }

    /**
     * Scans all eight lines, first for three "U" and then for three "C". At most one finishGame
     * call happens per scan, because the checks form a single else-if chain. A tie is considered
     * only when no line is complete and moveCount has reached 9.
     */
    void checkGameState() {
        // Cleared on every mark. onCellClicked calls scheduleComputerMove after placeMark returns,
        // so the player's own mark does not leave computerTurn false while a reply is pending.
        computerTurn = false;
        // The eight player lines are checked first. If a board somehow held both a player line and
        // a computer line, the player would be reported as the winner.
        if (board.get(1).equals("U") && board.get(2).equals("U") && board.get(3).equals("U")) {
            gameOver = true;
            finishGame("U", 1, 2, 3);
        } else if (board.get(4).equals("U") && board.get(5).equals("U") && board.get(6).equals("U")) {
            gameOver = true;
            finishGame("U", 4, 5, 6);
        } else if (board.get(7).equals("U") && board.get(8).equals("U") && board.get(9).equals("U")) {
            gameOver = true;
            finishGame("U", 7, 8, 9);
        } else if (board.get(1).equals("U") && board.get(4).equals("U") && board.get(7).equals("U")) {
            gameOver = true;
            finishGame("U", 1, 4, 7);
        } else if (board.get(2).equals("U") && board.get(5).equals("U") && board.get(8).equals("U")) {
            gameOver = true;
            finishGame("U", 2, 5, 8);
        } else if (board.get(3).equals("U") && board.get(6).equals("U") && board.get(9).equals("U")) {
            gameOver = true;
            finishGame("U", 3, 6, 9);
        } else if (board.get(1).equals("U") && board.get(5).equals("U") && board.get(9).equals("U")) {
            gameOver = true;
            finishGame("U", 1, 5, 9);
        } else if (board.get(3).equals("U") && board.get(5).equals("U") && board.get(7).equals("U")) {
            gameOver = true;
            finishGame("U", 3, 5, 7);
        }

        //For Computer
        else if (board.get(1).equals("C") && board.get(2).equals("C") && board.get(3).equals("C")) {
            gameOver = true;
            finishGame("C", 1, 2, 3);
        } else if (board.get(4).equals("C") && board.get(5).equals("C") && board.get(6).equals("C")) {
            gameOver = true;
            finishGame("C", 4, 5, 6);
        } else if (board.get(7).equals("C") && board.get(8).equals("C") && board.get(9).equals("C")) {
            gameOver = true;
            finishGame("C", 7, 8, 9);
        } else if (board.get(1).equals("C") && board.get(4).equals("C") && board.get(7).equals("C")) {
            gameOver = true;
            finishGame("C", 1, 4, 7);
        } else if (board.get(2).equals("C") && board.get(5).equals("C") && board.get(8).equals("C")) {
            gameOver = true;
            finishGame("C", 2, 5, 8);
        } else if (board.get(3).equals("C") && board.get(6).equals("C") && board.get(9).equals("C")) {
            gameOver = true;
            finishGame("C", 3, 6, 9);
        } else if (board.get(1).equals("C") && board.get(5).equals("C") && board.get(9).equals("C")) {
            gameOver = true;
            finishGame("C", 1, 5, 9);
        } else if (board.get(3).equals("C") && board.get(5).equals("C") && board.get(7).equals("C")) {
            gameOver = true;
            finishGame("C", 3, 5, 7);
        }

        //Check for Tie
        else if (moveCount == 9 && !board.get(1).equals("N") && !board.get(2).equals("N") &&
                !board.get(2).equals("N") && !board.get(4).equals("N") && !board.get(5).equals("N") &&
                !board.get(6).equals("N") && !board.get(7).equals("N") && !board.get(8).equals("N") &&
                !board.get(9).equals("N")) {
            gameOver = true;
            finishGame("T", 0, 0, 0);//tie
        }
    }

    /**
     * Shows whose turn it is: a red glow on the player's label and none on the computer's.
     * highlightComputer is the mirror image.
     */
    void highlightPlayer() {
        binding.playerLabel.setShadowLayer(15, 1, 1, Color.RED);
        binding.computerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
    }

    void highlightComputer() {
        binding.computerLabel.setShadowLayer(15, 1, 1, Color.RED);
        binding.playerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The back key opens the exit dialog instead of leaving directly, and leaving then
        // requires the Yes button. The method returns false for every key and does not call the
        // superclass.
        if (key == KeyEvent.KEYCODE_BACK) {
            exitDialog.show();
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the id of the tapped view. The board cells and the buttons of the exit,
        // choice and success dialogs all arrive here through setClickListeners.
        switch (v.getId()) {
            case R.id.back_no:
                exitDialog.dismiss();
                break;
            // finish is followed immediately by overridePendingTransition so the custom exit
            // animation replaces the default one.
            case R.id.back_yes:
                ActivitySinglePlayer.this.finish();
                ActivitySinglePlayer.this.overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
                break;
            // Each difficulty button stores its level, highlights itself and dims the other two,
            // then starts a fresh round. resetBoard drops any pending computer move first, so the
            // move scheduled below is the only one queued.
            case R.id.diff_easy:
                difficulty = "easy";
                playUserClick();
                binding.easyButton.setBackgroundResource(R.drawable.button_bg);
                binding.mediumButton.setBackgroundResource(R.drawable.button_bg_dark);
                binding.hardButton.setBackgroundResource(R.drawable.button_bg_dark);
                resetBoard();

                // When the player starts, nothing is scheduled and the board waits for a tap.
                // Otherwise the computer opens the new round.
                if (startingPlayer.equals("first")) {

                } else {
                    scheduleComputerMove();
                }

                break;
            case R.id.diff_med:
                difficulty = "med";
                playUserClick();
                binding.easyButton.setBackgroundResource(R.drawable.button_bg_dark);
                binding.mediumButton.setBackgroundResource(R.drawable.button_bg);
                binding.hardButton.setBackgroundResource(R.drawable.button_bg_dark);
                resetBoard();

                if (startingPlayer.equals("first")) {

                } else {
                    scheduleComputerMove();
                }

                break;
            case R.id.diff_hard:
                difficulty = "hard";
                playUserClick();
                binding.easyButton.setBackgroundResource(R.drawable.button_bg_dark);
                binding.mediumButton.setBackgroundResource(R.drawable.button_bg_dark);
                binding.hardButton.setBackgroundResource(R.drawable.button_bg);
                resetBoard();

                if (startingPlayer.equals("first")) {

                } else {
                    scheduleComputerMove();
                }
                break;
            // The player starts: their label glows and the board waits for a cell tap.
            case R.id.choice_first:
                binding.playerLabel.setShadowLayer(15, 1, 1, Color.RED);
                binding.computerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
                startingPlayer = "first";
                choiceDialog.dismiss();
                break;
            // The computer starts: its label glows and its first move is posted, to land one
            // second later.
            case R.id.choice_second:
                binding.computerLabel.setShadowLayer(15, 1, 1, Color.RED);
                binding.playerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
                startingPlayer = "second";
                choiceDialog.dismiss();
                scheduleComputerMove();
                break;
            case R.id.success_ok:
                successDialog.dismiss();
                break;
            // Each cell view maps to its cell number 1 to 9, in the same numbering that board,
            // freeCells and placeMark use.
            case R.id.img1:
                onCellClicked(1);
                break;
            case R.id.img2:
                onCellClicked(2);
                break;
            case R.id.img3:
                onCellClicked(3);
                break;
            case R.id.img4:
                onCellClicked(4);
                break;
            case R.id.img5:
                onCellClicked(5);
                break;
            case R.id.img6:
                onCellClicked(6);
                break;
            case R.id.img7:
                onCellClicked(7);
                break;
            case R.id.img8:
                onCellClicked(8);
                break;
            case R.id.img9:
                onCellClicked(9);
                break;
        }
    }

    /**
     * The checks run in a fixed order. A taken cell always gets the already-clicked toast, even
     * during the computer's turn or after a result. A free cell during the computer's turn gets a
     * sound and a taunt. A free cell after a result does nothing.
     */
    private void onCellClicked(int cellNumber) {
        if (isPlayed(cellNumber)) {
            showToast(getResources().getString(R.string.alreadyClicked), 0);
        } else if (computerTurn) {
            playToastSound();
            showTaunt();
        } else if (!gameOver) {
            playPlayerClick();
            // moveCount is incremented before placeMark so that placeMark sees this move's number
            // and picks the right symbol from its parity.
            moveCount++;
            board.remove(cellNumber);
            board.add(cellNumber, "U");
            placeMark(cellNumber, moveCount);
            // Scheduled even when this tap ends the game. In that case busy is already true, or
            // moveCount is 9, so the posted runnable only clears computerTurn after its one-second
            // delay.
            scheduleComputerMove();
            highlightComputer();
        }
    }

    /**
     * contains boxes cellNumber to an Integer and compares by value, so any cell number placed
     * this round matches.
     */
    boolean isPlayed(int cellNumber) {
        if (playedCells.contains(cellNumber))
            return true;
        else
            return false;
    }

    /**
     * Creates a new player for every toast sound and releases it from its own completion callback.
     * Nothing else in the class holds or releases toastSound.
     */
    private void playToastSound() {
        if (prefs.getBoolean("soundEnabled")) {
            toastSound = MediaPlayer.create(ActivitySinglePlayer.this, R.raw.toast);
            toastSound.start();
            toastSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }

    /**
     * Plays the short click for the difficulty buttons when sound is on. The previous player is
     * released first, which stops any click still sounding, so only one click plays at a time.
     */
    void playUserClick() {
        if (prefs.getBoolean("soundEnabled")) {
            userClickSound.release();
            userClickSound = MediaPlayer.create(ActivitySinglePlayer.this, R.raw.userclick);
            userClickSound.start();
            userClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }


    /**
     * Same release-and-recreate pattern as playUserClick, used for the player's board taps.
     */
    void playPlayerClick() {
        if (prefs.getBoolean("soundEnabled")) {
            playerClickSound.release();
            playerClickSound = MediaPlayer.create(ActivitySinglePlayer.this, R.raw.playerclick1);
            playerClickSound.start();
            playerClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }

    /**
     * Returns the board to its starting state: empty images, moveCount 0, all cells free and every
     * board slot "N". gameOver and dialogShown are left alone; the play-again handler clears them
     * itself before calling this.
     */
    private void resetBoard() {
        // Resource id 0 clears the image, so the cell shows neither a cross nor a zero.
        binding.cell1.setImageResource(0);
        binding.cell2.setImageResource(0);
        binding.cell3.setImageResource(0);
        binding.cell4.setImageResource(0);
        binding.cell5.setImageResource(0);
        binding.cell6.setImageResource(0);
        binding.cell7.setImageResource(0);
        binding.cell8.setImageResource(0);
        binding.cell9.setImageResource(0);

        moveCount = 0;

        // All three lists are emptied before being refilled. Adding the "N" slots without clear
        // would make board longer than ten entries.
        board.clear();
        freeCells.clear();
        playedCells.clear();

        // Cells 1 to 9 again, in the same order onCreate uses.
        freeCells.add(1);
        freeCells.add(2);
        freeCells.add(3);
        freeCells.add(4);
        freeCells.add(5);
        freeCells.add(6);
        freeCells.add(7);
        freeCells.add(8);
        freeCells.add(9);

        // Index 0 filler plus nine empty cells, as in onCreate.
        board.add(0, "N");
        board.add(1, "N");
        board.add(2, "N");
        board.add(3, "N");
        board.add(4, "N");
        board.add(5, "N");
        board.add(6, "N");
        board.add(7, "N");
        board.add(8, "N");
        board.add(9, "N");
        // Clearing busy lets scheduleComputerMove place moves again. A computer move still
        // pending belongs to the old board, so it is dropped and the player may tap.
        busy = false;
        moveHandler.removeCallbacksAndMessages(null);
        computerTurn = false;
    }

    /**
     * Shared step for every move. It records the cell, draws the symbol for moveNumber's parity
     * and then checks for a result. The caller must have already written the board slot and
     * incremented moveCount, and the cell must still be in freeCells.
     */
    void placeMark(int cellNumber, int moveNumber) {

        // playedCells feeds isPlayed, which decides whether a later tap on this cell gets the
        // already-clicked toast.
        playedCells.add(cellNumber);
        // indexOf finds the cell's position in freeCells, and remove(int) deletes by that
        // position. If the cell were not free, indexOf would return -1, which is why every caller
        // checks that the slot is "N" or free before marking.
        freeCells.remove(freeCells.indexOf(cellNumber));
        // Odd move numbers draw a cross and even ones a zero, regardless of who moved. For
        // example, when the computer starts, its first mark is move 1 and is a cross.
        if (moveNumber % 2 == 1) {

            if (cellNumber == 1) {
                binding.cell1.setImageResource(R.drawable.cross);
                binding.cell1.startAnimation(clickAnimation);
            }
            if (cellNumber == 2) {
                binding.cell2.setImageResource(R.drawable.cross);
                binding.cell2.startAnimation(clickAnimation);
            }
            if (cellNumber == 3) {
                binding.cell3.setImageResource(R.drawable.cross);
                binding.cell3.startAnimation(clickAnimation);
            }
            if (cellNumber == 4) {
                binding.cell4.setImageResource(R.drawable.cross);
                binding.cell4.startAnimation(clickAnimation);
            }
            if (cellNumber == 5) {
                binding.cell5.setImageResource(R.drawable.cross);
                binding.cell5.startAnimation(clickAnimation);
            }
            if (cellNumber == 6) {
                binding.cell6.setImageResource(R.drawable.cross);
                binding.cell6.startAnimation(clickAnimation);
            }
            if (cellNumber == 7) {
                binding.cell7.setImageResource(R.drawable.cross);
                binding.cell7.startAnimation(clickAnimation);
            }
            if (cellNumber == 8) {
                binding.cell8.setImageResource(R.drawable.cross);
                binding.cell8.startAnimation(clickAnimation);
            }
            if (cellNumber == 9) {
                binding.cell9.setImageResource(R.drawable.cross);
                binding.cell9.startAnimation(clickAnimation);
            }
        }

        // Even move numbers draw a zero. The two checks are separate ifs, but a number is never
        // both odd and even, so exactly one block runs.
        if (moveNumber % 2 == 0) {

            if (cellNumber == 1) {
                binding.cell1.setImageResource(R.drawable.zero);
                binding.cell1.startAnimation(clickAnimation);
            }
            if (cellNumber == 2) {
                binding.cell2.setImageResource(R.drawable.zero);
                binding.cell2.startAnimation(clickAnimation);
            }
            if (cellNumber == 3) {
                binding.cell3.setImageResource(R.drawable.zero);
                binding.cell3.startAnimation(clickAnimation);
            }
            if (cellNumber == 4) {
                binding.cell4.setImageResource(R.drawable.zero);
                binding.cell4.startAnimation(clickAnimation);
            }
            if (cellNumber == 5) {
                binding.cell5.setImageResource(R.drawable.zero);
                binding.cell5.startAnimation(clickAnimation);
            }
            if (cellNumber == 6) {
                binding.cell6.setImageResource(R.drawable.zero);
                binding.cell6.startAnimation(clickAnimation);
            }
            if (cellNumber == 7) {
                binding.cell7.setImageResource(R.drawable.zero);
                binding.cell7.startAnimation(clickAnimation);
            }
            if (cellNumber == 8) {
                binding.cell8.setImageResource(R.drawable.zero);
                binding.cell8.startAnimation(clickAnimation);
            }
            if (cellNumber == 9) {
                binding.cell9.setImageResource(R.drawable.zero);
                binding.cell9.startAnimation(clickAnimation);
            }
        }

        // Runs after every mark, so a win or tie is detected right after the deciding move and
        // before any further computer move can act on the board.
        checkGameState();
    }

    /**
     * Routes every interactive view, including the dialog buttons, to onClick. The end dialog's
     * buttons are not set here; showWinnerDialog gives them their own listeners.
     */
    private void setClickListeners() {
        exitBinding.backNo.setOnClickListener(ActivitySinglePlayer.this);
        exitBinding.backYes.setOnClickListener(ActivitySinglePlayer.this);

        choiceBinding.choiceFirst.setOnClickListener(ActivitySinglePlayer.this);
        choiceBinding.choiceSecond.setOnClickListener(ActivitySinglePlayer.this);

        successBinding.successOk.setOnClickListener(ActivitySinglePlayer.this);

        binding.easyButton.setOnClickListener(ActivitySinglePlayer.this);
        binding.mediumButton.setOnClickListener(ActivitySinglePlayer.this);
        binding.hardButton.setOnClickListener(ActivitySinglePlayer.this);

        binding.cell1.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell2.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell3.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell4.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell5.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell6.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell7.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell8.setOnClickListener(ActivitySinglePlayer.this);
        binding.cell9.setOnClickListener(ActivitySinglePlayer.this);

    }

    /**
     * Posts the computer's move one second later through moveHandler, which resetBoard empties.
     */
    private void scheduleComputerMove() {

        // Set before posting so that taps during the one-second delay get a taunt instead of a
        // move.
        computerTurn = true;

        moveHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The move runs only while a free cell remains and no result is being shown. In
                // any other case the runnable just hands the turn back by clearing computerTurn.
                if (moveCount < 9 && !busy) {

                    // Same release-and-recreate sound pattern as the player clicks, but using the
                    // computer's click sound.
                    if (prefs.getBoolean("soundEnabled")) {
                        comClickSound.release();
                        comClickSound = MediaPlayer.create(ActivitySinglePlayer.this, R.raw.comclick);
                        comClickSound.start();
                        comClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                    }

                    // Hard level opening: take the centre if it is free. If the player opened in
                    // the centre and every other cell is still empty, take a random corner. In all
                    // other positions it plays like medium through computeBestMove.
                    if (difficulty.equals("hard")) {
                        if (board.get(5).equals("N")) {
                            moveCount++;
                            board.remove(5);
                            board.add(5, "C");
                            placeMark(5, moveCount);
                        } else if (board.get(5).equals("U") &&
                                board.get(1).equals("N") && board.get(2).equals("N") &&
                                board.get(3).equals("N") && board.get(4).equals("N") &&
                                board.get(6).equals("N") && board.get(7).equals("N") &&
                                board.get(8).equals("N") && board.get(9).equals("N")) {
                            moveCount++;
                            // nextInt(4) yields 0 to 3, one per corner. For example, a draw of 2
                            // gives corners[2], which is cell 7.
                            int randomCorner = new Random().nextInt(4);
                            int cornerNumber = corners[randomCorner];
                            board.remove(cornerNumber);
                            board.add(cornerNumber, "C");
                            placeMark(cornerNumber, moveCount);
                        } else
                            computeBestMove();
                    } else if (difficulty.equals("med")) {
                        // Medium always uses computeBestMove. It therefore differs from hard only
                        // in the opening rules above.
                        computeBestMove();
                    } else if (difficulty.equals("easy")) {
                        // Block the player's open lines
                        if (board.get(1).equals("U") && board.get(4).equals("U") && board.get(7).equals("N")) {
                            moveCount++;
                            board.remove(7);
                            board.add(7, "C");
                            placeMark(7, moveCount);
                        } else if (board.get(1).equals("U") && board.get(7).equals("U") && board.get(4).equals("N")) {
                            moveCount++;
                            board.remove(4);
                            board.add(4, "C");
                            placeMark(4, moveCount);
                        } else if (board.get(4).equals("U") && board.get(7).equals("U") && board.get(1).equals("N")) {
                            moveCount++;
                            board.remove(1);
                            board.add(1, "C");
                            placeMark(1, moveCount);
                        } else if (board.get(1).equals("U") && board.get(2).equals("U") && board.get(3).equals("N")) {
                            moveCount++;
                            board.remove(3);
                            board.add(3, "C");
                            placeMark(3, moveCount);
                        } else if (board.get(2).equals("U") && board.get(3).equals("U") && board.get(1).equals("N")) {
                            moveCount++;
                            board.remove(1);
                            board.add(1, "C");
                            placeMark(1, moveCount);
                        } else if (board.get(1).equals("U") && board.get(3).equals("U") && board.get(2).equals("N")) {
                            moveCount++;
                            board.remove(2);
                            board.add(2, "C");
                            placeMark(2, moveCount);
                        } else if (board.get(2).equals("U") && board.get(5).equals("U") && board.get(8).equals("N")) {
                            moveCount++;
                            board.remove(8);
                            board.add(8, "C");
                            placeMark(8, moveCount);
                        } else if (board.get(2).equals("U") && board.get(8).equals("U") && board.get(5).equals("N")) {
                            moveCount++;
                            board.remove(5);
                            board.add(5, "C");
                            placeMark(5, moveCount);
                        } else if (board.get(5).equals("U") && board.get(8).equals("U") && board.get(2).equals("N")) {
                            moveCount++;
                            board.remove(2);
                            board.add(2, "C");
                            placeMark(2, moveCount);
                        } else if (board.get(3).equals("U") && board.get(6).equals("U") && board.get(9).equals("N")) {
                            moveCount++;
                            board.remove(9);
                            board.add(9, "C");
                            placeMark(9, moveCount);
                        } else if (board.get(3).equals("U") && board.get(9).equals("U") && board.get(6).equals("N")) {
                            moveCount++;
                            board.remove(6);
                            board.add(6, "C");
                            placeMark(6, moveCount);
                        } else if (board.get(6).equals("U") && board.get(9).equals("U") && board.get(3).equals("N")) {
                            moveCount++;
                            board.remove(3);
                            board.add(3, "C");
                            placeMark(3, moveCount);
                        } else if (board.get(4).equals("U") && board.get(5).equals("U") && board.get(6).equals("N")) {
                            moveCount++;
                            board.remove(6);
                            board.add(6, "C");
                            placeMark(6, moveCount);
                        } else if (board.get(4).equals("U") && board.get(6).equals("U") && board.get(5).equals("N")) {
                            moveCount++;
                            board.remove(5);
                            board.add(5, "C");
                            placeMark(5, moveCount);
                        } else if (board.get(5).equals("U") && board.get(6).equals("U") && board.get(4).equals("N")) {
                            moveCount++;
                            board.remove(4);
                            board.add(4, "C");
                            placeMark(4, moveCount);
                        } else if (board.get(7).equals("U") && board.get(8).equals("U") && board.get(9).equals("N")) {
                            moveCount++;
                            board.remove(9);
                            board.add(9, "C");
                            placeMark(9, moveCount);
                        } else if (board.get(7).equals("U") && board.get(9).equals("U") && board.get(8).equals("N")) {
                            moveCount++;
                            board.remove(8);
                            board.add(8, "C");
                            placeMark(8, moveCount);
                        } else if (board.get(8).equals("U") && board.get(9).equals("U") && board.get(7).equals("N")) {
                            moveCount++;
                            board.remove(7);
                            board.add(7, "C");
                            placeMark(7, moveCount);
                        } else if (board.get(1).equals("U") && board.get(5).equals("U") && board.get(9).equals("N")) {
                            moveCount++;
                            board.remove(9);
                            board.add(9, "C");
                            placeMark(9, moveCount);
                        } else if (board.get(1).equals("U") && board.get(9).equals("U") && board.get(5).equals("N")) {
                            moveCount++;
                            board.remove(5);
                            board.add(5, "C");
                            placeMark(5, moveCount);
                        } else if (board.get(5).equals("U") && board.get(9).equals("U") && board.get(1).equals("N")) {
                            moveCount++;
                            board.remove(1);
                            board.add(1, "C");
                            placeMark(1, moveCount);
                        } else if (board.get(3).equals("U") && board.get(5).equals("U") && board.get(7).equals("N")) {
                            moveCount++;
                            board.remove(7);
                            board.add(7, "C");
                            placeMark(7, moveCount);
                        } else if (board.get(3).equals("U") && board.get(7).equals("U") && board.get(5).equals("N")) {
                            moveCount++;
                            board.remove(5);
                            board.add(5, "C");
                            placeMark(5, moveCount);
                        } else if (board.get(5).equals("U") && board.get(7).equals("U") && board.get(3).equals("N")) {
                            moveCount++;
                            board.remove(3);
                            board.add(3, "C");
                            placeMark(3, moveCount);

                        } else randomMove();
                    }
                    // The player's label glows once the computer has moved, whether or not that
                    // move ended the game.
                    highlightPlayer();
                } else {
                    // Reached when the board is full or a result is already being shown. Clearing
                    // computerTurn lets the next tap be handled normally instead of taunted.
                    computerTurn = false;
                }
            }
        }, 1000);
    }

    /**
     * Tries 24 patterns that complete the computer's own two-in-a-row, then 24 that block the
     * player's, then a random free cell. Winning therefore beats blocking. For example, with "C"
     * at 1 and 2, "U" at 4 and 5, and cells 3 and 6 empty, it takes 3 and wins rather than
     * blocking at 6. Exactly one branch places one mark.
     */
    private void computeBestMove() {
        if ((board.get(1).equals("C")) && (board.get(4).equals("C")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(1).equals("C")) && (board.get(7).equals("C")) && (board.get(4).equals("N"))) {
            moveCount++;
            board.remove(4);
            board.add(4, "C");
            placeMark(4, moveCount);
        } else if ((board.get(4).equals("C")) && (board.get(7).equals("C")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(1).equals("C")) && (board.get(2).equals("C")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else if ((board.get(2).equals("C")) && (board.get(3).equals("C")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(1).equals("C")) && (board.get(3).equals("C")) && (board.get(2).equals("N"))) {
            moveCount++;
            board.remove(2);
            board.add(2, "C");
            placeMark(2, moveCount);
        } else if ((board.get(2).equals("C")) && (board.get(5).equals("C")) && (board.get(8).equals("N"))) {
            moveCount++;
            board.remove(8);
            board.add(8, "C");
            placeMark(8, moveCount);
        } else if ((board.get(2).equals("C")) && (board.get(8).equals("C")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("C")) && (board.get(8).equals("C")) && (board.get(2).equals("N"))) {
            moveCount++;
            board.remove(2);
            board.add(2, "C");
            placeMark(2, moveCount);
        } else if ((board.get(3).equals("C")) && (board.get(6).equals("C")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(3).equals("C")) && (board.get(9).equals("C")) && (board.get(6).equals("N"))) {
            moveCount++;
            board.remove(6);
            board.add(6, "C");
            placeMark(6, moveCount);
        } else if ((board.get(6).equals("C")) && (board.get(9).equals("C")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else if ((board.get(4).equals("C")) && (board.get(5).equals("C")) && (board.get(6).equals("N"))) {
            moveCount++;
            board.remove(6);
            board.add(6, "C");
            placeMark(6, moveCount);
        } else if ((board.get(4).equals("C")) && (board.get(6).equals("C")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("C")) && (board.get(6).equals("C")) && (board.get(4).equals("N"))) {
            moveCount++;
            board.remove(4);
            board.add(4, "C");
            placeMark(4, moveCount);
        } else if ((board.get(7).equals("C")) && (board.get(8).equals("C")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(7).equals("C")) && (board.get(9).equals("C")) && (board.get(8).equals("N"))) {
            moveCount++;
            board.remove(8);
            board.add(8, "C");
            placeMark(8, moveCount);
        } else if ((board.get(8).equals("C")) && (board.get(9).equals("C")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(1).equals("C")) && (board.get(5).equals("C")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(1).equals("C")) && (board.get(9).equals("C")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("C")) && (board.get(9).equals("C")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(3).equals("C")) && (board.get(5).equals("C")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(3).equals("C")) && (board.get(7).equals("C")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("C")) && (board.get(7).equals("C")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(4).equals("U")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(7).equals("U")) && (board.get(4).equals("N"))) {
            moveCount++;
            board.remove(4);
            board.add(4, "C");
            placeMark(4, moveCount);
        } else if ((board.get(4).equals("U")) && (board.get(7).equals("U")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(2).equals("U")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else if ((board.get(2).equals("U")) && (board.get(3).equals("U")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(3).equals("U")) && (board.get(2).equals("N"))) {
            moveCount++;
            board.remove(2);
            board.add(2, "C");
            placeMark(2, moveCount);
        } else if ((board.get(2).equals("U")) && (board.get(5).equals("U")) && (board.get(8).equals("N"))) {
            moveCount++;
            board.remove(8);
            board.add(8, "C");
            placeMark(8, moveCount);
        } else if ((board.get(2).equals("U")) && (board.get(8).equals("U")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("U")) && (board.get(8).equals("U")) && (board.get(2).equals("N"))) {
            moveCount++;
            board.remove(2);
            board.add(2, "C");
            placeMark(2, moveCount);
        } else if ((board.get(3).equals("U")) && (board.get(6).equals("U")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(3).equals("U")) && (board.get(9).equals("U")) && (board.get(6).equals("N"))) {
            moveCount++;
            board.remove(6);
            board.add(6, "C");
            placeMark(6, moveCount);
        } else if ((board.get(6).equals("U")) && (board.get(9).equals("U")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else if ((board.get(4).equals("U")) && (board.get(5).equals("U")) && (board.get(6).equals("N"))) {
            moveCount++;
            board.remove(6);
            board.add(6, "C");
            placeMark(6, moveCount);
        } else if ((board.get(4).equals("U")) && (board.get(6).equals("U")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("U")) && (board.get(6).equals("U")) && (board.get(4).equals("N"))) {
            moveCount++;
            board.remove(4);
            board.add(4, "C");
            placeMark(4, moveCount);
        } else if ((board.get(7).equals("U")) && (board.get(8).equals("U")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(7).equals("U")) && (board.get(9).equals("U")) && (board.get(8).equals("N"))) {
            moveCount++;
            board.remove(8);
            board.add(8, "C");
            placeMark(8, moveCount);
        } else if ((board.get(8).equals("U")) && (board.get(9).equals("U")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(5).equals("U")) && (board.get(9).equals("N"))) {
            moveCount++;
            board.remove(9);
            board.add(9, "C");
            placeMark(9, moveCount);
        } else if ((board.get(1).equals("U")) && (board.get(9).equals("U")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("U")) && (board.get(9).equals("U")) && (board.get(1).equals("N"))) {
            moveCount++;
            board.remove(1);
            board.add(1, "C");
            placeMark(1, moveCount);
        } else if ((board.get(3).equals("U")) && (board.get(5).equals("U")) && (board.get(7).equals("N"))) {
            moveCount++;
            board.remove(7);
            board.add(7, "C");
            placeMark(7, moveCount);
        } else if ((board.get(3).equals("U")) && (board.get(7).equals("U")) && (board.get(5).equals("N"))) {
            moveCount++;
            board.remove(5);
            board.add(5, "C");
            placeMark(5, moveCount);
        } else if ((board.get(5).equals("U")) && (board.get(7).equals("U")) && (board.get(3).equals("N"))) {
            moveCount++;
            board.remove(3);
            board.add(3, "C");
            placeMark(3, moveCount);
        } else {
            randomMove();
        }
    }

    /**
     * A drawableId of 0 leaves the image empty, as in the already-clicked toast. The toast
     * sits at the top, offset 100 px down.
     */
    public void showToast(String message, int drawableId) {
        // The toast view is inflated without a parent and handed to the Toast as its custom view.
        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);

        // Built on the application context. The toast is short and placed at the top of the
        // screen.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        ImageView img = layout.findViewById(R.id.imageView_toast);
        TextView text = layout.findViewById(R.id.textView_toast);

        // Image and text are set after setView but before show, so the toast appears with both
        // filled in.
        img.setImageResource(drawableId);
        text.setText(message);
        toast.show();
    }


    /**
     * Builds a new non-cancellable end dialog for each result with the given message and image.
     * Play again starts a fresh round, and exit closes the activity. It also advances
     * dialogCounter, which decides between showing an interstitial and loading the next one.
     */
    public void showWinnerDialog(String message, int drawableId) {

        final Dialog dialog = new Dialog(ActivitySinglePlayer.this, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.dialog_end_game);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView winnerLabel = dialog.findViewById(R.id.textView_endResult);
        winnerLabel.setText(message);

        ImageView imageView = dialog.findViewById(R.id.img_endResult);
        imageView.setImageResource(drawableId);

        TextView playAgainButton = dialog.findViewById(R.id.endGame_play_again);
        TextView exitButton = dialog.findViewById(R.id.endGame_exit);

        playAgainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are cleared here because resetBoard leaves them as they are. Without
                // this, taps on free cells would stay ignored in the new round.
                dialogShown = gameOver = false;
                resetBoard();
                dialog.dismiss();
                // A computer win lets the computer open the next round. After a player win or a
                // tie the player opens, and the board waits for a tap.
                if (lastResult.equals("C")) {
                    binding.computerLabel.setShadowLayer(15, 1, 1, Color.RED);
                    binding.playerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
                    scheduleComputerMove();
                } else {
                    binding.playerLabel.setShadowLayer(15, 1, 1, Color.RED);
                    binding.computerLabel.setShadowLayer(0, 0, 0, Color.WHITE);
                }
            }
        });

        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivitySinglePlayer.this.finish();
                ActivitySinglePlayer.this.overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
            }
        });

        // dialogShown becomes true only when the dialog really appears. showInterstitial checks
        // this flag before showing an ad over it.
        dialogShown = false;
        // A result that comes due after the player has left is not shown.
        if (!dialogShown && !isFinishing()) {
            dialogShown = true;
            dialog.show();
        }

        // Pre-increment, so the check uses the new count. The third, sixth and later multiples
        // show an interstitial, and the first and second results start loading one. For example,
        // the counter goes 1, 2 and then 3, and the third result shows the ad if it has loaded.
        if (++dialogCounter % 3 == 0) {
            showInterstitial();
        } else {
            // On the other results a fresh request object is built and passed to interstitialAd.loadAd.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Makes a new player for each call and releases it on completion through the captured final
     * reference. finishGame calls this once per winning cell, so a win plays the tune three times,
     * 300 ms apart.
     */
    void playOnWin() {
        if (prefs.getBoolean("soundEnabled")) {
            final MediaPlayer tune = MediaPlayer.create(this, R.raw.winning_tune);
            tune.start();
            tune.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    tune.release();
                }
            });
        }
    }

    /**
     * Marks a result in progress, pulses the three winning cells at 300, 600 and 900 ms, then
     * records the result and opens the end dialog. It posts on new Handler instances, so
     * resetBoard's clearing of moveHandler does not cancel these steps.
     */
    private void finishGame(final String result, final int cell1, final int cell2, final int cell3) {
        // Set first so that a computer move still waiting in moveHandler finds busy true and does
        // nothing.
        busy = true;
        lastResult = result;
        int delay = 1200;

        // A tie has no cell animation, so its dialog comes after 900 ms instead of the 1200 ms
        // used after a win's three pulses.
        if (result.equals("T")) delay = 900;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cell1 == 1) {
                    playOnWin();
                    binding.cell1.startAnimation(winAnimation);
                }
                if (cell1 == 2) {
                    playOnWin();
                    binding.cell2.startAnimation(winAnimation);
                }
                if (cell1 == 3) {
                    playOnWin();
                    binding.cell3.startAnimation(winAnimation);
                }
                if (cell1 == 4) {
                    playOnWin();
                    binding.cell4.startAnimation(winAnimation);
                }
                if (cell1 == 7) {
                    playOnWin();
                    binding.cell7.startAnimation(winAnimation);
                }

            }
        }, 300);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cell2 == 2) {
                    playOnWin();
                    binding.cell2.startAnimation(winAnimation);
                }
                if (cell2 == 5) {
                    playOnWin();
                    binding.cell5.startAnimation(winAnimation);
                }
                if (cell2 == 8) {
                    playOnWin();
                    binding.cell8.startAnimation(winAnimation);
                }
                if (cell2 == 4) {
                    playOnWin();
                    binding.cell4.startAnimation(winAnimation);
                }
                if (cell2 == 6) {
                    playOnWin();
                    binding.cell6.startAnimation(winAnimation);
                }

            }
        }, 600);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cell3 == 3) {
                    playOnWin();
                    binding.cell3.startAnimation(winAnimation);
                }
                if (cell3 == 6) {
                    playOnWin();
                    binding.cell6.startAnimation(winAnimation);
                }
                if (cell3 == 9) {
                    playOnWin();
                    binding.cell9.startAnimation(winAnimation);
                }
                if (cell3 == 7) {
                    playOnWin();
                    binding.cell7.startAnimation(winAnimation);
                }
                if (cell3 == 8) {
                    playOnWin();
                    binding.cell8.startAnimation(winAnimation);
                }
            }
        }, 900);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Session counter, lifetime total, stored total, score text and dialog are updated
                // in that order for each outcome. Any result other than "U" or "C" is treated as a
                // tie.
                if (result.equals("U")) {
                    sessionWins++;
                    totalWins++;
                    prefs.putInt("single3x3wins", totalWins);
                    binding.winsText.setText(sessionWins + "");
                    showWinnerDialog(getResources().getString(R.string.youWon), R.drawable.won);
                    // The per-level win count is read, incremented and written back after the
                    // dialog is shown. The final else only returns, because the shared totals and
                    // the dialog are already done at that point.
                    int difficultyWins = 0;
                    if (difficulty.equals("easy")) {
                        difficultyWins = prefs.getInt("winsEasy");
                        prefs.putInt("winsEasy", ++difficultyWins);
                    } else if (difficulty.equals("med")) {
                        difficultyWins = prefs.getInt("winsMed");
                        prefs.putInt("winsMed", ++difficultyWins);
                    } else if (difficulty.equals("hard")) {
                        difficultyWins = prefs.getInt("winsHard");
                        prefs.putInt("winsHard", ++difficultyWins);
                    } else return;
                } else if (result.equals("C")) {
                    sessionLost++;
                    totalLost++;
                    prefs.putInt("single3x3loses", totalLost);
                    binding.lostText.setText(sessionLost + "");
                    showWinnerDialog(getResources().getString(R.string.youLose), R.drawable.lose);
                } else {
                    sessionTie++;
                    totalTie++;
                    prefs.putInt("single3x3ties", totalTie);
                    binding.tieText.setText(sessionTie + "");
                    showWinnerDialog(getResources().getString(R.string.tie_message), R.drawable.tie);
                }
            }
        }, delay);
    }

    /**
     * Waits 300 ms after the end dialog opens, then shows the interstitial only if that dialog is
     * up and an ad has finished loading. Otherwise nothing is shown for this result.
     */
    private void showInterstitial() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogShown) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        }, 300);
    }

}
