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

import app.binding.MultiplayerSameFiveBinding;

import app.game2.Cell;
import app.game2.GameBoard;

/**
 * Two players share one device on a 5x5 board. Cell.Owner.User stands for player 1 and
 * Cell.Owner.Droid for player 2, as the score labels below show.
 */
public class ActivityMultiPlayerSameFive extends TwoPlayerGameActivity {

    GameBoard gameBoard;
    MultiplayerSameFiveBinding binding;

    /**
     * Displays the tie game result.
     * Increments the tie count, updates the UI, and shows a tie message.
     */
    private void showTie() {
        // One tie count serves both players, so their tie labels always show the same number.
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
        // The transition is set after finish so it applies to this activity's exit.
        messageDialog.dismiss();
        finish();
        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
    }

    @Override
    protected void bindQuitDialogButtons() {
        // Needs gameBoard, so onCreate must create it before calling this.
        super.bindQuitDialogButtons();
        gameBoard.binding.rulesOk.setOnClickListener(this);
    }

    /**
     * Called when a game round ends.
     * Updates the win/loss statistics and shows the result.
     */
    @Override
    protected void onRoundEnd() {
        String player1Message, player2Message;
        // Each win bumps two counters in step, so a player's wins always equal the other's losses.
        // Neither branch runs when there is no winner; ties reach the dialog only through showTie.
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
        // The move is made before the cell is unlinked and before checkWinner runs, so the check
        // sees the new mark.
        gameBoard.unlinkCell(board, cell);
        boolean gameOver = gameBoard.checkWinner();
        // The turn passes only while the game is open. After a win, currentPlayer stays on the
        // player who moved last.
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
        // The listener is set before loadNextAd so the result callback is not missed. A failed
        // load hides the banner.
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
        // Listeners are set on every call, replacing earlier ones on the shared dialog.
        messageDialogBinding.endGamePlayAgain.setOnClickListener(this::playAgain);
        messageDialogBinding.endGameExit.setOnClickListener(this::exitToMenu);

        messageDialog.show();
        // adCounter rises once per result shown, before maybeLoadAd runs.
        adCounter++;
        maybeLoadAd();
    }

    /**
     * Shows the tie result after a delay of 900 milliseconds.
     */
    @Override
    public void onTie() {
        // The tie dialog appears 900 ms after this call, not at once.
        handler.postDelayed(this::showTie, 900);
    }

    /**
     * Handles click events for the game board cells, player name submission, and rules dialog.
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
            case R.id.rules_5x5_Ok:
                // The rules dialog comes first, then the names dialog, matching the order started
                // in onCreate.
                gameBoard.dialog.dismiss();
                playerNamesDialog.show();
                break;
            // Cells map row by row with 1-based indices: img n is board[(n - 1) / 5 + 1][(n - 1) %
            // 5 + 1], so img7 is board[2][2]. The board therefore needs indices up to 5.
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
                cell = board[1][4];
                handleCellClick(cell);
                break;
            case R.id.img5:
                cell = board[1][5];
                handleCellClick(cell);
                break;
            case R.id.img6:
                cell = board[2][1];
                handleCellClick(cell);
                break;
            case R.id.img7:
                cell = board[2][2];
                handleCellClick(cell);
                break;
            case R.id.img8:
                cell = board[2][3];
                handleCellClick(cell);
                break;
            case R.id.img9:
                cell = board[2][4];
                handleCellClick(cell);
                break;
            case R.id.img10:
                cell = board[2][5];
                handleCellClick(cell);
                break;
            case R.id.img11:
                cell = board[3][1];
                handleCellClick(cell);
                break;
            case R.id.img12:
                cell = board[3][2];
                handleCellClick(cell);
                break;
            case R.id.img13:
                cell = board[3][3];
                handleCellClick(cell);
                break;
            case R.id.img14:
                cell = board[3][4];
                handleCellClick(cell);
                break;
            case R.id.img15:
                cell = board[3][5];
                handleCellClick(cell);
                break;
            case R.id.img16:
                cell = board[4][1];
                handleCellClick(cell);
                break;
            case R.id.img17:
                cell = board[4][2];
                handleCellClick(cell);
                break;
            case R.id.img18:
                cell = board[4][3];
                handleCellClick(cell);
                break;
            case R.id.img19:
                cell = board[4][4];
                handleCellClick(cell);
                break;
            case R.id.img20:
                cell = board[4][5];
                handleCellClick(cell);
                break;
            case R.id.img21:
                cell = board[5][1];
                handleCellClick(cell);
                break;
            case R.id.img22:
                cell = board[5][2];
                handleCellClick(cell);
                break;
            case R.id.img23:
                cell = board[5][3];
                handleCellClick(cell);
                break;
            case R.id.img24:
                cell = board[5][4];
                handleCellClick(cell);
                break;
            case R.id.img25:
                cell = board[5][5];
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
        binding = MultiplayerSameFiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keep this array in img1 to img25 order, matching the board mapping in onClick.
        cellViews = new ImageView[]{
                binding.img1, binding.img2, binding.img3, binding.img4, binding.img5,
                binding.img6, binding.img7, binding.img8, binding.img9, binding.img10,
                binding.img11, binding.img12, binding.img13, binding.img14, binding.img15,
                binding.img16, binding.img17, binding.img18, binding.img19, binding.img20,
                binding.img21, binding.img22, binding.img23, binding.img24, binding.img25
        };

        gameBoard = new GameBoard(this);
        bindQuitDialogButtons();
        attachClickListeners();
        // The game opens on the rules dialog, and rules_5x5_Ok leads on to the names dialog.
        gameBoard.dialog.show();
        loadBannerAd();
    }
}
