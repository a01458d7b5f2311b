package app.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

import java.util.ArrayList;

import app.binding.BackDialogBinding;
import app.binding.EndGameDialogBinding;
import app.game2.Cell;

/**
 * The board array keeps row 0 and column 0 null, so playable cells are indexed from 1. Subclasses
 * supply board and cellViews before initBoard, and implement onRoundEnd and onTie.
 */
public abstract class BoardGameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only by isLineWon and cleared only by resetBoard.
     */
    public boolean hasWinner;
    /**
     * Cleared by evaluateLine whenever a checked line can still be won, and by resetBoard.
     */
    public boolean roundEnded;

    protected Dialog messageDialog, quitDialog;
    protected EndGameDialogBinding messageDialogBinding;
    BackDialogBinding quitDialogBinding;

    MaxInterstitialAd interstitialAd;

    Animation winAnimation, clickAnimation;
    MediaPlayer userClickSound, comClickSound;

    protected Cell.Owner winner;
    protected ImageView[] cellViews;
    public Cell[][] board;
    protected ArrayList<Cell> occupiedCells = new ArrayList<>();
    protected ArrayList<Cell> emptyCells = new ArrayList<>();

    protected Handler handler = new Handler();
    protected int turnCount = 0;
    /**
     * Incremented by callers before maybeLoadAd. An ad is attempted when the counter is a multiple
     * of 3.
     */
    protected int adCounter = 0;

    /**
     * Time of the last "already clicked" toast. Limits that warning to one per second.
     */
    protected long lastWarningTime = 0;

    //Opens quit dialog
    @Override
    public void onBackPressed() {
        // super is not called, so back press only opens the dialog and the activity stays open.
        quitDialog.show();
    }

    //Handle button clicks for quit dialog options
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        //Decide what to do based on clicked button
        switch (view.getId()) {

            //User pressed "Yes" to quit, close activity and play transition
            case R.id.back_yes:
                finish();
                overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
                break;

            //User pressed "No" to stay, just close the dialog
            case R.id.back_no:
                quitDialog.dismiss();
                break;
        }
    }

    //Start initializing all app components and UI
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create the message dialog (for winner/loser or retry)
        messageDialogBinding = EndGameDialogBinding.inflate(LayoutInflater.from(this));
        // Dialog bindings are created here, so bindQuitDialogButtons works only after onCreate.
        messageDialog = createDialog(this, messageDialogBinding);

        //Create the quit confirmation dialog
        quitDialogBinding = BackDialogBinding.inflate(LayoutInflater.from(this));
        quitDialog = createDialog(this, quitDialogBinding);

        //Load win animation for winning cells
        winAnimation = AnimationUtils.loadAnimation(this, R.anim.win_animation);

        //Load click animation for marking cells
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_effect);

        //Load user click sound
        userClickSound = MediaPlayer.create(this, R.raw.userclick);

        //Load computer click sound
        comClickSound = MediaPlayer.create(this, R.raw.comclick);

        //Prepare the full-screen interstitial ad using AppLovin
        interstitialAd = new MaxInterstitialAd(this.getResources().getString(R.string.applovin_full_screen_ad), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending moves and dialogs would otherwise play the released sounds.
        handler.removeCallbacksAndMessages(null);
        userClickSound.release();
        comClickSound.release();
    }

    //Show occasional interstitial ads after every 3 plays
    protected void maybeLoadAd() {

        //ShowInterstitialAd after every 3 plays
        if (adCounter % 3 == 0) {

            //Load the interstitial ad
            interstitialAd.loadAd();

            //Show ad only if it is ready to be displayed
            handler.postDelayed(this::showAdIfReady, 300);
        }
    }

    //Show interstitial ad if ready
    private void showAdIfReady() {
        // The check runs once, 300 ms after loadAd. If the ad is not ready by then, this round
        // shows none.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    //Check if sound is enabled and then plays sound
    void playIfSound(MediaPlayer mediaPlayer) {

        //Play sound only if sound is enabled
        if (settings.getBoolean("soundEnabled")) {
            mediaPlayer.start();
        }
    }

    //Handle end-of-round logic and show result message
    protected abstract void onRoundEnd();

    //Attach click listeners to all cells in the grid
    protected void attachClickListeners() {
        for (ImageView cellView : cellViews) {
            cellView.setOnClickListener(this);
        }
    }

    //Place the player's mark on the board and mark cell as occupied
    protected void makeMove(Cell move, Cell.Owner player) {

        //Play corresponding click sound based on the player
        MediaPlayer clickSound = (player == Cell.Owner.User) ? userClickSound : comClickSound;
        // Any owner other than User gets the computer sound.
        playIfSound(clickSound);

        //Set the cell owner to the current player
        turnCount++;
        // turnCount is incremented before showMark. The mark therefore follows move order rather
        // than owner: move 1 is a cross, move 2 a zero.
        move.owner = player;

        //Add the move to occupied cells and remove from empty cells
        occupiedCells.add(move);
        // Removal by equals of the first matching cell. Nothing happens if the cell is absent.
        emptyCells.remove(move);

        //Visually mark the cell with correct image (X or O) based on turn count
        showMark(move);
    }

    //Check if the selected cell already has a mark
    protected boolean isOccupied(Cell cell) {
        // Linear scan using equals.
        return occupiedCells.contains(cell);
    }

    /**
     * Odd turnCount shows a cross and even shows a zero. Must be called after turnCount has been
     * incremented.
     */
    void showMark(Cell cell) {

        //Set cross or zero image depending on whose turn it is
        if (turnCount % 2 == 1) cell.image.setImageResource(R.drawable.cross);
        else cell.image.setImageResource(R.drawable.zero);

        //Apply a click animation effect to the cell
        cell.image.startAnimation(clickAnimation);
    }

    //Assign click listeners to dialog buttons
    protected void bindQuitDialogButtons() {

        //Assign click listener to "Yes" button in quit dialog
        quitDialogBinding.backYes.setOnClickListener(this);

        //Assign click listener to "No" button in quit dialog
        quitDialogBinding.backNo.setOnClickListener(this);
    }

    //Set up all cells and mark current turn
    public void initBoard() {
        int cellIndex = 0;

        //Loop through each row and column of the board
        for (int i = 0; i < board.length; i++) {
            // Uses the width of row 0 for every row, so the board must be rectangular.
            for (int j = 0; j < board[0].length; j++) {

                //Place null in the top row and first column
                if (i == 0 || j == 0) {
                    // A 4x4 array gives a 3x3 playable grid that consumes 9 cell views in
                    // row-major order. cellViews needs at least (rows-1)*(cols-1) entries.
                    board[i][j] = null;
                    continue;
                }

                //Initialize each cell with coordinates, owner None, and image view
                board[i][j] = new Cell(i, j, Cell.Owner.None, cellViews[cellIndex++]);
                //Add cell to empty cell list
                emptyCells.add(board[i][j]);
            }
        }
    }

    //Check if the line contains a winner and highlight it
    public boolean evaluateLine(Cell[] line) {

        //If all cells are the same and not empty, this is a winning line
        if (isLineWon(line)) {
            winner = line[0].owner;
            // For a 3-cell line, cells flash at 300, 600 and 900 ms, and onRoundEnd is posted at
            // 1200 ms, after the last.
            animateWinningLine(line);
        }
        //If the line can still be won, the round has not ended
        else if (!hasBothOwners(line)) {
            // roundEnded is only ever cleared here. It stays true only if it was set before and
            // every evaluated line holds both owners.
            roundEnded = false;
        }
        // Returns the shared flag, which stays true for every later line until resetBoard.
        return hasWinner;
    }

    //Check if both players have marks in the line
    boolean hasBothOwners(Cell[] cells) {

        int userCount = 0;
        int droidCount = 0;

        //Count how many times each player appears in the line
        for (Cell cell : cells) {

            if (cell.owner == Cell.Owner.User) userCount++;
            else if (cell.owner == Cell.Owner.Droid) droidCount++;
        }

        // A line holding both owners can no longer be won by either.
        return userCount > 0 && droidCount > 0;
    }

    //Check if all cells in a line have the same non-null owner
    boolean isLineWon(Cell[] line) {

        //Line is invalid if first cell has no owner
        if (line[0].owner == Cell.Owner.None) return hasWinner;

        //If first cell matches current owner, verify next ones match too
        for (int i = 1; i < line.length; i++) {

            //If any cell does not match the first, line is not a win
            if (line[i].owner != line[i - 1].owner) return false;
        }

        //If we got here, the line is a win
        hasWinner = true;

        // Sets hasWinner as a side effect. A line whose first cell is empty returns the current
        // hasWinner rather than false.
        return hasWinner;
    }

    //Animate all cells in the winning line one by one
    void animateWinningLine(Cell[] line) {

        //Delay used to stagger the animations of each cell
        int delay = 300;

        //Animate each cell in the line with a delay
        for (Cell cell : line) {

            //Schedule animation for this cell after the current delay
            handler.postDelayed(() -> highlightCell(cell), delay);

            //Delay the next cell a bit more
            delay += 300;

        }

        //After all cells are animated, run round-end logic
        handler.postDelayed(this::onRoundEnd, delay);
    }

    //Highlight single cell with win animation and play win sound
    private void highlightCell(Cell cell) {

        //Play win sound effect
        playWinSound();

        //Apply win animation to the cell
        cell.image.startAnimation(winAnimation);
    }

    //Play win sound
    void playWinSound() {

        //Play sound only if sound is enabled
        if (settings.getBoolean("soundEnabled")) {

            //Load the win sound
            MediaPlayer winSound = MediaPlayer.create(this, R.raw.winsound);

            //Start playing the sound
            winSound.start();

            //Automatically release sound resource once playback is finished
            winSound.setOnCompletionListener(mp -> releasePlayer(mp));
        }
    }

    //Release memory used by mediaplayer
    private static void releasePlayer(MediaPlayer player) {
        // Each win sound gets a fresh player, freed once playback completes.
        player.release();  // Stop and free resources
    }

    //Prepare board and state variables for a new round
    protected void resetBoard() {

        //Clear images from all cell views
        for (ImageView imgView : cellViews) {
            // Resource id 0 clears the image.
            imgView.setImageResource(0);
        }

        //Reset turn counter to 0
        turnCount = 0;

        //Empty the list of empty cells
        emptyCells.clear();

        //Empty the list of occupied cells
        occupiedCells.clear();

        //Reset the winner flag
        hasWinner = false;

        //Reset the turn-ended flag
        roundEnded = false;

        //Clear owner state of all board cells
        for (int i = 1; i < board.length; i++) {
            // Starts at 1 to skip the null row and column. It refills emptyCells in the same
            // row-major order as initBoard.
            for (int j = 1; j < board[0].length; j++) {

                //Reset cell to no owner
                board[i][j].owner = Cell.Owner.None;

                //Add cell back to empty list
                emptyCells.add(board[i][j]);
            }
        }
    }

    //Method should be implemented in child classes to handle a tie.
    public abstract void onTie();

    //Give the first text view a red glow and remove the glow from the second
    protected static void styleTextShadow(CustomTextview active, CustomTextview inactive) {
        // Radius 15 with a 1,1 offset for the active name. Radius 0 on the inactive name removes
        // its shadow.
        active.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
        inactive.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
    }
}
