package app.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorlemex.tictactoe.R;

import app.binding.PlayerNamesDialogBinding;
import app.game2.Cell;

/**
 * Base for games between two people. currentPlayer starts as User.
 */
public abstract class TwoPlayerGameActivity extends BoardGameActivity {

    protected int tieCount;
    protected int player1Wins;
    protected int player2Wins, player1Losses, player2Losses;

    protected Dialog playerNamesDialog;
    protected PlayerNamesDialogBinding playerNamesBinding;
    protected Cell.Owner currentPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playerNamesBinding = PlayerNamesDialogBinding.inflate(LayoutInflater.from(this));
        playerNamesDialog = createDialog(this, playerNamesBinding);
        currentPlayer = Cell.Owner.User;
    }

    @Override
    protected void bindQuitDialogButtons() {
        super.bindQuitDialogButtons();

        // The name dialog buttons share this activity's onClick.
        playerNamesBinding.submitButton.setOnClickListener(this);
        playerNamesBinding.exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        //If exit button is pressed, exit game with animation
        if (view.getId() == R.id.playerNames_exit) {
            finish();
            overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
        }

        // Still reached after exit. The parent's switch matches only the quit buttons, so nothing
        // more happens.
        super.onClick(view);
    }

    //Handle a move when a player clicks on a cell
    protected void handleCellClick(Cell clickedCell) {

        //Get current time to check for spam clicks
        long now = System.currentTimeMillis();

        //If cell is already filled and enough time has passed since last warning
        if (isOccupied(clickedCell) && now - lastWarningTime > 1000) {
            // Repeat clicks on an occupied cell within 1000 ms are ignored without a toast.
            showToast(getResources().getString(R.string.alreadyClicked), 0);
            lastWarningTime = now; //Update last warning time to now
        }
        //If cell is free and game is still running, play the turn
        else if (!isOccupied(clickedCell) && !hasWinner && !roundEnded) {
            // No moves are accepted once a winner exists or the round has ended.
            playTurn(clickedCell);
        }
    }

    //Play a player's turn on a given cell
    protected abstract void playTurn(Cell clickedCell);
}
