/*
 * Runs a single-player 3x3 game against the phone, choosing the phone's moves by difficulty and
 * recording results. A user tap is mapped to a board cell. After the user's move, placeUserMove
 * schedules the phone's reply one second later through the shared handler, and playComputerTurn
 * hands the turn back. Difficulty buttons cancel any pending phone move and restart the board.
 * Round results update the on-screen counters and the stored totals, and a win on each of the
 * three difficulties sets the 5x5 unlock flag.
 */
package com.lorlemex.tictactoe.singlePlayer;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

import java.util.Random;

import app.logic.Outcome;
import app.game2.AiPlayer;
import app.game2.Cell;
import app.game2.Difficulty;
import app.binding.SinglePlayerThreeBinding;
import app.game.BoardGameActivity;
import app.game.DroidGameActivity;

public class ActivitySinglePlayerThree extends DroidGameActivity {
    /**
     * Set by the opening first/second choice, then read by setDifficulty to decide who opens the
     * restarted board.
     */
    Boolean playerIsFirst;
    Difficulty difficulty;
    SinglePlayerThreeBinding binding;
    /**
     * Supplies the corner cells for the hard opening and the winner check after each move.
     */
    AiPlayer moveHelper;
    MediaPlayer difficultySound;
    /**
     * Kept in easy, medium, hard order. setDifficulty gives the chosen button the light background
     * and the others the dark one.
     */
    CustomTextview[] difficultyButtons;
    // The phone's pending move, kept so that a new difficulty can take it back.
    final Runnable computerTurn = this::playComputerTurn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SinglePlayerThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cellViews = new ImageView[]{binding.image1, binding.image2, binding.image3, binding.image4, binding.image5,
                binding.image6, binding.image7, binding.image8, binding.image9};
        moveHelper = new AiPlayer(this);
        difficultySound = MediaPlayer.create(this, R.raw.changedifflevel);
        difficultyButtons = new CustomTextview[]{binding.diffEasy, binding.diffMed, binding.diffHard};
        // Easy stays in effect until the user taps another difficulty button.
        difficulty = Difficulty.EASY;

        bindQuitDialogButtons();
        attachClickListeners();
        // The first round waits on this dialog, whose buttons set playerIsFirst in onClick.
        choiceDialog.show();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound loaded in onCreate.
        difficultySound.release();
    }

    // Checks every row, column and diagonal; stops at the first line where a move was made for the given outcome.
    private boolean tryForcedMove(Outcome outcome) {
        boolean hasLine = false;
        Cell[] cells = new Cell[3];
        // Indices run 1 to 3. Each pass tests row i and then column i, and breaks as soon as one
        // of them reports a move, so later lines are not tried.
        for (int i = 1; i < 4; i++) {
            cells[0] = board[i][1];
            cells[1] = board[i][2];
            cells[2] = board[i][3];
            hasLine = checkForcedMove(cells, outcome);
            if (hasLine) break;
            cells[0] = board[1][i];
            cells[1] = board[2][i];
            cells[2] = board[3][i];
            hasLine = checkForcedMove(cells, outcome);
            if (hasLine) break;
        }
        cells[0] = board[1][1];
        cells[1] = board[2][2];
        cells[2] = board[3][3];
        // The || short-circuits. If a row or column already produced a move, the diagonal is not
        // checked, so a call places at most one move.
        hasLine = hasLine || checkForcedMove(cells, outcome);
        // Anti-diagonal, from top-right to bottom-left.
        cells[0] = board[1][3];
        cells[1] = board[2][2];
        cells[2] = board[3][1];
        hasLine = hasLine || checkForcedMove(cells, outcome);
        return hasLine;
    }

    /**
     * Tries the COMPLETE outcome first, then BLOCK only if that placed nothing, then a random
     * empty cell.
     */
    private void playMediumMove() {
        boolean winMove = tryForcedMove(Outcome.COMPLETE);
        // Skipping the block check after a completing move keeps the phone from moving twice in
        // one turn.
        boolean blockMove = winMove ? false : tryForcedMove(Outcome.BLOCK);
        if (winMove || blockMove) return;
        playRandomMove();
    }

    private void playRandomMove() {
        Random random = new Random();
        // Needs at least one empty cell, because Random.nextInt(0) throws
        // IllegalArgumentException.
        int index = random.nextInt(emptyCells.size());
        Cell nextCell = emptyCells.get(index);
        placeDroidMove(nextCell);
    }

    /**
     * Runs from the delayed computerTurn callback. Easy only blocks before falling back to random,
     * medium also tries to complete, and hard plays as medium after its opening.
     */
    private void playComputerTurn() {
        switch (difficulty) {
            case EASY:
                if (!tryForcedMove(Outcome.BLOCK))
                    playRandomMove();
                break;
            case MEDIUM:
                playMediumMove();
                break;
            case HARD:
                // When turnCount is 0 or 1, the opening branch below runs instead of the medium
                // logic.
                if (turnCount > 1)
                    playMediumMove();
                else {
                    // Opening: take the centre, or a random corner if the user already holds it
                    Cell nextCell;
                    if (board[2][2].owner == Cell.Owner.None) {
                        nextCell = board[2][2];
                    } else if (board[2][2].owner == Cell.Owner.User) {
                        Random random = new Random();
                        // An index from 0 to 3 picks one of the first four entries of
                        // moveHelper.corners.
                        int index = random.nextInt(4);
                        nextCell = moveHelper.corners.get(index);
                    } else break;
                    placeDroidMove(nextCell);
                }

        }
        // Reached after every difficulty branch, so the user can tap again.
        userTurn = true;
    }

    /**
     * Runs 900 ms after onTie. It bumps the tie count on screen and in the stored single3x3ties
     * total, then shows the tie message.
     */
    private void showTie() {
        ties++;
        // A tie clears the last winner, so the user opens the next round.
        winner = null;
        binding.singleTies.setText(Integer.toString(ties));
        settings.putInt("single3x3ties", settings.getInt("single3x3ties") + 1);
        showMessage(getResources().getString(R.string.tie_message), R.drawable.tie);
    }

    @Override
    protected void bindQuitDialogButtons() {
        super.bindQuitDialogButtons();
        binding.diffEasy.setOnClickListener(this);
        binding.diffMed.setOnClickListener(this);
        binding.diffHard.setOnClickListener(this);
    }


    @Override
    protected void onRoundEnd() {
        String message;
        int drawable;
        // Any other winner value, including null, returns without a message.
        if (winner == Cell.Owner.User) {
            userWins++;
            binding.singleWins.setText(Integer.toString(userWins));
            settings.putInt("single3x3wins", settings.getInt("single3x3wins") + 1);
            // These per-difficulty counters feed the 5x5 unlock check below.
            switch (difficulty) {
                case EASY:
                    settings.putInt("winsEasy", settings.getInt("winsEasy") + 1);
                    break;
                case MEDIUM:
                    settings.putInt("winsMed", settings.getInt("winsMed") + 1);
                    break;
                case HARD:
                    settings.putInt("winsHard", settings.getInt("winsHard") + 1);
                    break;
            }

            // The 5x5 board unlocks after one win on every difficulty
            if (!settings.getBoolean("5x5Unlocked") && settings.getInt("winsEasy") >= 1
                    && settings.getInt("winsMed") >= 1 && settings.getInt("winsHard") >= 1) {
                // Because the flag is tested first, successDialog shows only once, when all three
                // counters have reached 1.
                settings.putBoolean("5x5Unlocked", true);
                successDialog.show();
            }

            message = getResources().getString(R.string.youWon);
            drawable = R.drawable.won;

        } else if (winner == Cell.Owner.Droid) {
            droidWins++;
            binding.singleLoses.setText(Integer.toString(droidWins));
            settings.putInt("single3x3loses", settings.getInt("single3x3loses") + 1);
            loseSound.start();
            message = getResources().getString(R.string.youLose);
            drawable = R.drawable.lose;
        } else return;

        showMessage(message, drawable);
    }

    @Override
    protected void startDroidTurn() {
        userTurn = false;
        // userTurn stays false for this one-second delay until playComputerTurn sets it back.
        handler.postDelayed(computerTurn, 1000);
    }

    @Override
    protected void placeDroidMove(Cell cell) {
        makeMove(cell, Cell.Owner.Droid);
        // The shadow moves to the user's label only if the phone's move did not end the round.
        if (!moveHelper.checkWinner())
            BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
    }

    @Override
    protected void placeUserMove(Cell cell) {
        makeMove(cell, Cell.Owner.User);
        // The phone's reply is scheduled only when the user's move left the round open.
        if (!moveHelper.checkWinner()) {
            BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
            startDroidTurn();
        }
    }

    @Override
    protected void onRetryRequested() {
        resetBoard();
        messageDialog.dismiss();
        // The phone opens the retry only if it won the last round; otherwise the user does.
        if (winner == Cell.Owner.Droid) {
            BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
            startDroidTurn();
        } else
            BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
    }

    void setDifficulty(Difficulty difficulty, CustomTextview view) {
        this.difficulty = difficulty;
        for (CustomTextview customTextview : difficultyButtons) {
            customTextview.setBackgroundResource(customTextview == view ? R.drawable.button_bg
                    : R.drawable.button_bg_dark);
        }
        // This must run before resetBoard, or the old one-second callback would still play a move
        // on the new board.
        handler.removeCallbacks(computerTurn);
        resetBoard();
        // Changing difficulty restarts the board. The user opens it after choosing to go first;
        // otherwise the computer opens again.
        userTurn = playerIsFirst;
        if (!playerIsFirst) startDroidTurn();
        difficultySound.start();
    }

    protected void loadAd() {
        // The AppLovin banner is made visible only once an ad arrives. On failure it is set to
        // GONE so it takes no layout space.
        binding.adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                binding.adView.setVisibility(View.GONE);
            }
        });

        binding.adView.loadNextAd();
    }

    @Override
    public void onTie() {
        // Delays the tie message and counters by 900 ms.
        handler.postDelayed(this::showTie, 900);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        Cell cell;
        // Choice buttons set who starts, and difficulty buttons restart the board. Cells img1 to
        // img9 map row by row onto board[1][1] through board[3][3]; for example, img6 is row 2,
        // column 3. Every path passes the click on to super.onClick.
        switch (view.getId()) {
            case R.id.choice_first:
                playerIsFirst = true;
                BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
                super.onClick(view);
                return;
            case R.id.choice_second:
                playerIsFirst = false;
                BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
                super.onClick(view);
                return;
            case R.id.img1:
                cell = board[1][1];
                break;
            case R.id.img2:
                cell = board[1][2];
                break;
            case R.id.img3:
                cell = board[1][3];
                break;
            case R.id.img4:
                cell = board[2][1];
                break;
            case R.id.img5:
                cell = board[2][2];
                break;
            case R.id.img6:
                cell = board[2][3];
                break;
            case R.id.img7:
                cell = board[3][1];
                break;
            case R.id.img8:
                cell = board[3][2];
                break;
            case R.id.img9:
                cell = board[3][3];
                break;
            case R.id.diff_easy:
                setDifficulty(Difficulty.EASY, binding.diffEasy);
                super.onClick(view);
                return;
            case R.id.diff_med:
                setDifficulty(Difficulty.MEDIUM, binding.diffMed);
                super.onClick(view);
                return;
            case R.id.diff_hard:
                setDifficulty(Difficulty.HARD, binding.diffHard);
                super.onClick(view);
                return;
            default:
                super.onClick(view);
                return;
        }

        // Only cell taps get here, after the switch has picked their board cell.
        handleUserClick(cell);
        super.onClick(view);
    }
}
