package com.lorlemex.tictactoe.multiPlayerSame;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.lorlemex.tictactoe.R;

import app.game.BoardGameActivity;
import app.game.TwoPlayerGameActivity;

import app.binding.MultiplayerSameThreeBinding;

import app.game2.AiPlayer;
import app.game2.Cell;

/**
 * Two players share one device on a 3x3 board. User is player 1 and Droid is player 2, matching
 * the score labels.
 */
public class ActivityMultiPlayerSameThree extends TwoPlayerGameActivity {

    AiPlayer gameBoard;
    MultiplayerSameThreeBinding binding;

    /**
     * Displays the tie game result.
     * Increments the tie count, updates the UI, and shows a tie message.
     */
    private void showTie() {
        // One tie count is shown for both players.
        tieCount++;
        binding.player1Ties.setText(Integer.toString(tieCount));
        binding.player2Ties.setText(Integer.toString(tieCount));
        showRoundResult(getResources().getString(R.string.tie_message), R.drawable.tie);
    }

    /**
     * Resets the game board and dialog for a new round.
     *
     * @param view The view that triggered this method (e.g., a button)
     */
    private void playAgain(View view) {
        resetBoard();
        messageDialog.dismiss();
    }

    /**
     * Exits the game and returns to the menu with a transition.
     *
     * @param view The view that triggered this method (e.g., a button)
     */
    private void exitToMenu(View view) {
        // The transition is set after finish so it applies to this exit.
        messageDialog.dismiss();
        finish();
        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
    }

    /**
     * Called when a game round ends.
     * Updates the win/loss statistics and shows the result.
     */
    @Override
    protected void onRoundEnd() {
        String player1Message, player2Message;
        // Both counters in each branch rise together, so one player's wins equal the other's
        // losses. With no winner, no dialog is shown here.
        if (winner == Cell.Owner.User) {
            player1Wins++;
            player2Losses++;
            binding.player1Wins.setText(Integer.toString(player1Wins));
            binding.player2Loses.setText(Integer.toString(player2Losses));
            player1Message = String.format("%s %s", binding.player1Name.getText(), getResources().getString(R.string.won));
            showRoundResult(player1Message, R.drawable.won);
        } else if (winner == Cell.Owner.Droid) {
            player2Wins++;
            player1Losses++;
            binding.player2Wins.setText(Integer.toString(player2Wins));
            binding.player1Loses.setText(Integer.toString(player1Losses));
            player2Message = String.format("%s %s", binding.player2Name.getText(), getResources().getString(R.string.won));
            showRoundResult(player2Message, R.drawable.won);
        }
    }

    /**
     * Executes a player's move to the specified cell and checks for a win.
     * Alternates turns between players if no win occurs.
     *
     * @param cell The cell to play in
     */
    @Override
    protected void playTurn(Cell cell) {
        makeMove(cell, currentPlayer);
        // Checked after makeMove so the new mark counts.
        boolean gameOver = gameBoard.checkWinner();
        // The turn passes only while the game is open. After a win, currentPlayer stays on the
        // last mover.
        if (!gameOver && currentPlayer == Cell.Owner.User) {
            BoardGameActivity.styleTextShadow(binding.player2Name, binding.player1Name);
            currentPlayer = Cell.Owner.Droid;
        } else if (!gameOver && currentPlayer == Cell.Owner.Droid) {
            BoardGameActivity.styleTextShadow(binding.player1Name, binding.player2Name);
            currentPlayer = Cell.Owner.User;
        }
    }

    /**
     * Loads the banner ad and shows it once it is received.
     */
    protected void loadBannerAd() {
        // The listener is set before loadNextAd so the callback is not missed. A failed load hides
        // the banner.
        binding.adViewUsage.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                binding.adViewUsage.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                binding.adViewUsage.setVisibility(View.GONE);
            }
        });
        binding.adViewUsage.loadNextAd();
    }

    /**
     * Shows the result of the game round with a custom message and image.
     * Configures the dialog's play again and exit buttons.
     *
     * @param message The result message to display
     * @param image   The resource ID of the image to display
     */
    protected void showRoundResult(String message, int image) {
        messageDialogBinding.textViewEndResult.setText(message);
        messageDialogBinding.imgEndResult.setImageResource(image);
        // Listeners are replaced on every call because the dialog is shared across rounds.
        messageDialogBinding.endGamePlayAgain.setOnClickListener(this::playAgain);
        messageDialogBinding.endGameExit.setOnClickListener(this::exitToMenu);

        messageDialog.show();
        // adCounter rises once per result shown, before maybeLoadAd runs.
        adCounter++;
        maybeLoadAd();
    }

    /**
     * Shows the tie result after a short delay.
     */
    @Override
    public void onTie() {
        // The tie dialog appears 900 ms later, not at once.
        handler.postDelayed(this::showTie, 900);
    }

    /**
     * Handles click events for the game board cells and player name submission.
     * Performs actions based on the clicked view.
     *
     * @param v The clicked view
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Cell cell;
        switch (v.getId()) {
            case R.id.playerNames_submit:
                // Both names are required. Otherwise a toast is shown and the dialog stays open.
                if (!playerNamesBinding.player1Name.getText().toString().isEmpty() && !playerNamesBinding.player2Name.getText().toString().isEmpty()) {
                    binding.player1Name.setText(playerNamesBinding.player1Name.getText().toString());
                    binding.player1Name.setGravity(Gravity.CENTER);
                    binding.player2Name.setText(playerNamesBinding.player2Name.getText().toString());
                    binding.player2Name.setGravity(Gravity.CENTER);
                    playerNamesDialog.dismiss();
                } else {
                    showToast(getResources().getString(R.string.enterNames), 0);
                }
                break;
            // Cells map row by row with 1-based indices: img n is board[(n - 1) / 3 + 1][(n - 1) %
            // 3 + 1], so img4 is board[2][1].
            case R.id.img1:
                cell = board[1][1];
                handleCellClick(cell);
                break;
            case R.id.img2:
                cell = board[1][2];
                handleCellClick(cell);
                break;
            case R.id.img3:
                cell = board[1][3];
                handleCellClick(cell);
                break;
            case R.id.img4:
                cell = board[2][1];
                handleCellClick(cell);
                break;
            case R.id.img5:
                cell = board[2][2];
                handleCellClick(cell);
                break;
            case R.id.img6:
                cell = board[2][3];
                handleCellClick(cell);
                break;
            case R.id.img7:
                cell = board[3][1];
                handleCellClick(cell);
                break;
            case R.id.img8:
                cell = board[3][2];
                handleCellClick(cell);
                break;
            case R.id.img9:
                cell = board[3][3];
                handleCellClick(cell);
                break;
        }
        // Runs for every click, including those handled above.
        super.onClick(v);
    }

    /**
     * Called when the activity is created.
     * Sets the content view, initializes the game board, and loads ads.
     *
     * @param savedInstanceState The saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MultiplayerSameThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keep this array in img1 to img9 order, matching the board mapping in onClick.
        cellViews = new ImageView[]{
                binding.img1, binding.img2, binding.img3, binding.img4,
                binding.img5, binding.img6, binding.img7, binding.img8, binding.img9
        };

        // gameBoard is created before bindQuitDialogButtons and the listeners. Unlike the 5x5 screen there is
        // no rules dialog, so play starts at the player names.
        gameBoard = new AiPlayer(this);
        bindQuitDialogButtons();
        attachClickListeners();
        playerNamesDialog.show();
        loadBannerAd();
    }
}
