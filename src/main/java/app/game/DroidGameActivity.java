package app.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorlemex.tictactoe.R;

import java.util.Random;

import app.binding.ChoiceDialogBinding;
import app.binding.SuccessDialogBinding;
import app.game2.Cell;
import app.logic.Outcome;

/**
 * Base for games against Droid. The user may move only while userTurn is true.
 */
public abstract class DroidGameActivity extends BoardGameActivity {

    protected Dialog choiceDialog;
    protected SuccessDialogBinding successDialogBinding;
    ChoiceDialogBinding choiceDialogBinding;
    protected MediaPlayer earlyClickSound, loseSound;
    protected Dialog successDialog;
    /**
     * Set by the choice dialog. When false, user clicks on free cells only produce the early-click
     * warning.
     */
    protected boolean userTurn;

    protected int userWins, droidWins, ties;

    //Initialize game components and resources
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create choice dialog for user selection
        choiceDialogBinding = ChoiceDialogBinding.inflate(LayoutInflater.from(this));
        choiceDialog = createDialog(this, choiceDialogBinding);

        //Create success dialog for result display
        successDialogBinding = SuccessDialogBinding.inflate(LayoutInflater.from(this));
        successDialog = createDialog(this, successDialogBinding);

        //Load sound for early click warning
        earlyClickSound = MediaPlayer.create(this, R.raw.earlyclick);

        //Load sound for losing scenario
        loseSound = MediaPlayer.create(this, R.raw.losesound);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        earlyClickSound.release();
        loseSound.release();
    }

    //Bind quit dialog buttons, choice dialog buttons and success dialog button listener
    @Override
    protected void bindQuitDialogButtons() {
        super.bindQuitDialogButtons();
        choiceDialogBinding.choiceFirst.setOnClickListener(this);
        choiceDialogBinding.choiceSecond.setOnClickListener(this);
        successDialogBinding.successOk.setOnClickListener(this);
    }

    //Handle click events for dialog buttons
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //User chooses to start first
            case R.id.choice_first:
                userTurn = true;
                choiceDialog.dismiss();
                break;
            //User lets Droid start first
            case R.id.choice_second:
                userTurn = false;
                choiceDialog.dismiss();
                // Droid moves only after the dialog is closed.
                startDroidTurn();
                break;
            //Close success dialog
            case R.id.success_ok:
                successDialog.dismiss();
                break;
        }

        // Lets the parent handle the quit dialog buttons.
        super.onClick(view);
    }

    protected abstract void startDroidTurn();

    //Checks if a line lacks just one move of the target owner and lets Droid take that cell
    protected boolean checkForcedMove(Cell[] line, Outcome outcome) {

        //Decide who's move needs to be computed
        Cell.Owner target = outcome == Outcome.COMPLETE ? Cell.Owner.Droid : Cell.Owner.User;

        // Example: for [User, User, None] with target User, counter is 2 and emptyCount is 1, so
        // Droid takes the empty cell.
        int counter = 0, emptyCount = 0;
        Cell empty = null;

        //Count target moves and check for empty cells
        for (Cell cell : line) {
            if (cell.owner == target) {
                ++counter;
            } else if (cell.owner == Cell.Owner.None) {
                ++emptyCount;
                empty = cell;
            }
        }

        //A move is needed if all but one cell belong to the target and the other one is empty
        boolean moveNeeded = counter == line.length - 1 && emptyCount == 1;

        //Place the Droid move
        if (moveNeeded) placeDroidMove(empty);

        // True exactly when a Droid move was placed.
        return moveNeeded;
    }

    protected abstract void placeDroidMove(Cell move);

    //Handle click on cell by user, warn if clicked too early or cell is already clicked
    public void handleUserClick(Cell clickedCell) {
        long currentTime = System.currentTimeMillis();

        // The occupied check comes first, so a click on a filled cell never triggers the
        // early-click warning.
        if (isOccupied(clickedCell) && (currentTime - lastWarningTime) > 1000) {
            showToast(getResources().getString(R.string.alreadyClicked), 0);
            lastWarningTime = currentTime;
        } else if (!isOccupied(clickedCell) && !userTurn) {
            // This warning ignores hasWinner and roundEnded.
            showEarlyClickWarning();
        } else if (!isOccupied(clickedCell) && !hasWinner && !roundEnded) {
            placeUserMove(clickedCell);
        }
    }

    //Method should be implemented in child classes to handle move play by user.
    protected abstract void placeUserMove(Cell clickedCell);

    //Show message when user clicks before their turn
    private void showEarlyClickWarning() {
        earlyClickSound.start(); //Gives a warning sound
        // Yields 0 to 2, and each value has a case below.
        int warningIndex = new Random().nextInt(3);

        //Show a random warning message
        switch (warningIndex) {
            case 0:
                showToast(getResources().getString(R.string.cantYouWait), R.drawable.earlyclick);
                break;
            case 1:
                showToast(getResources().getString(R.string.cantYouSee), R.drawable.earlyclick);
                break;
            case 2:
                showToast(getResources().getString(R.string.whySoFurious), R.drawable.earlyclick);
                break;
        }
    }

    //Set up and show custom end-game message dialog
    protected void showMessage(String message, int imageRes) {

        //Set message and icon
        messageDialogBinding.textViewEndResult.setText(message);
        messageDialogBinding.imgEndResult.setImageResource(imageRes);

        //Play again button logic
        messageDialogBinding.endGamePlayAgain.setOnClickListener(this::onMessageRetry);

        //Exit button logic
        messageDialogBinding.endGameExit.setOnClickListener(this::onMessageExit);

        //Finally show the dialog
        messageDialog.show();

        //Update ad counter and try to load an ad
        adCounter++;
        // Incremented first, so ads are attempted on the 3rd, 6th and 9th messages, and so on.
        maybeLoadAd();
    }

    //Called when the "Exit" button is clicked.
    private void onMessageExit(View view) {
        //Close dialog and finish activity with custom transition
        messageDialog.dismiss();
        finish();
        // Called right after finish() so this exit animation applies to the closing activity.
        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
    }

    //Called when the "Retry" button is clicked in the message dialog.
    private void onMessageRetry(View view) {
        // Subclasses decide how a retry resets the round.
        onRetryRequested();
    }

    //Method should be implemented in child classes to handle retry button click.
    protected abstract void onRetryRequested();
}
