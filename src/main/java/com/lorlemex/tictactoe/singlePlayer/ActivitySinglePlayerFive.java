package com.lorlemex.tictactoe.singlePlayer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.lorlemex.tictactoe.R;

import java.util.ArrayList;
import java.util.Random;

import app.binding.SinglePlayerFiveBinding;
import app.game2.Cell;
import app.game2.GameBoard;
import app.game.BoardGameActivity;
import app.game.DroidGameActivity;
import app.logic.Outcome;

/**
 * This screen plays five-by-five tic-tac-toe against the droid. Rows and columns of board are
 * indexed from 1 to 5.
 */
public class ActivitySinglePlayerFive extends DroidGameActivity {

    SinglePlayerFiveBinding binding;

    GameBoard gameHelper;



    /*
    Looks for a forced move on the middle three cells of every row and column
    and on both diagonals of the central 3x3 area.
     */
    private boolean checkThreeLines(final Outcome mode) {
        // One array is refilled for each of 12 lines: 5 rows, 5 columns and 2 diagonals. The first
        // line that yields a move ends the search.
        final Cell[] line = new Cell[3];
        boolean moveMade = false;

        // check the three-cell lines of each row and column
        for (int i = 1; i < 6; i++) {
            // row i, columns 2 to 4
            line[0] = board[i][2];
            line[1] = board[i][3];
            line[2] = board[i][4];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;

            // column i, rows 2 to 4
            line[0] = board[2][i];
            line[1] = board[3][i];
            line[2] = board[4][i];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;
        }

        //x . .
        //. x .
        //. . x
        line[0] = board[2][2];
        line[1] = board[3][3];
        line[2] = board[4][4];
        // The diagonals are checked only if no earlier line produced a move, so at most one move
        // is made per call.
        if (!moveMade)
            moveMade = checkForcedMove(line, mode);
        //. . x
        //. x .
        //x . .
        line[0] = board[2][4];
        line[1] = board[3][3];
        line[2] = board[4][2];
        if (!moveMade)
            moveMade = checkForcedMove(line, mode);
        return moveMade;
    }

    /*
    Looks for a forced move on every four-cell line of the board.
     */
    private boolean checkFourLines(final Outcome mode) {
        // Each row and column has two four-cell windows, 1-4 and 2-5, which gives 20 lines. There
        // are also 4 diagonals in each direction, so 28 lines in all, and the search stops at the
        // first move.
        final Cell[] line = new Cell[4];
        boolean moveMade = false;

        for (int i = 1; i <= 5; i++) {
            // row i, columns 1 to 4
            line[0] = board[i][1];
            line[1] = board[i][2];
            line[2] = board[i][3];
            line[3] = board[i][4];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;

            // row i, columns 2 to 5
            line[0] = board[i][2];
            line[1] = board[i][3];
            line[2] = board[i][4];
            line[3] = board[i][5];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;

            // column i, rows 1 to 4
            line[0] = board[1][i];
            line[1] = board[2][i];
            line[2] = board[3][i];
            line[3] = board[4][i];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;

            // column i, rows 2 to 5
            line[0] = board[2][i];
            line[1] = board[3][i];
            line[2] = board[4][i];
            line[3] = board[5][i];
            moveMade = checkForcedMove(line, mode);
            if (moveMade)
                break;

            // Only starting columns 1 and 2 keep i+3 within column 5.
            if (i == 1 || i == 2) {
                // diagonals going down to the right, starting in row 1
                line[0] = board[1][i];
                line[1] = board[2][i+1];
                line[2] = board[3][i+2];
                line[3] = board[4][i+3];
                moveMade = checkForcedMove(line, mode);
                if (moveMade)
                    break;

                // diagonals going down to the right, starting in row 2
                line[0] = board[2][i];
                line[1] = board[3][i+1];
                line[2] = board[4][i+2];
                line[3] = board[5][i+3];
                moveMade = checkForcedMove(line, mode);
                if (moveMade)
                    break;
            }

            // Only starting columns 4 and 5 keep i-3 at column 1 or above.
            if (i == 4 || i == 5) {
                // diagonals going down to the left, starting in row 1
                line[0] = board[1][i];
                line[1] = board[2][i-1];
                line[2] = board[3][i-2];
                line[3] = board[4][i-3];
                moveMade = checkForcedMove(line, mode);
                if (moveMade)
                    break;

                // diagonals going down to the left, starting in row 2
                line[0] = board[2][i];
                line[1] = board[3][i-1];
                line[2] = board[4][i-2];
                line[3] = board[5][i-3];
                moveMade = checkForcedMove(line, mode);
                if (moveMade)
                    break;
            }
        }
        return moveMade;
    }

    private boolean tryCornerTrap() {
        // uses the central 3x3 area of the 5x5 board
        // when the user holds the centre, answer a few fixed patterns;
        // otherwise block a three-cell line
        // moveMade becomes true once a move has been placed. doComputerTurn uses the result to stop
        // looking for a move.
        boolean moveMade = false;
        if (board[3][3].owner == Cell.Owner.User) {
            // Example: the user holds 3,3 and 4,3 and the droid holds 2,2 and 2,4. The droid takes
            // 2,3, which fills its own top row of the centre area and blocks column 3.
            if (board[4][3].owner == Cell.Owner.User && board[2][2].owner == Cell.Owner.Droid &&
                    board[2][4].owner == Cell.Owner.Droid && board[2][3].owner == Cell.Owner.None) {
                moveMade = true; placeDroidMove(board[2][3]);
            } else if (board[3][2].owner == Cell.Owner.User && board[2][4].owner == Cell.Owner.Droid &&
                    board[4][4].owner == Cell.Owner.Droid && board[3][4].owner == Cell.Owner.None) {
                moveMade = true; placeDroidMove(board[3][4]);
            } else if (board[2][3].owner == Cell.Owner.User && board[4][2].owner == Cell.Owner.Droid &&
                    board[4][4].owner == Cell.Owner.Droid && board[4][3].owner == Cell.Owner.None) {
                moveMade = true; placeDroidMove(board[4][3]);
            } else if (board[3][4].owner == Cell.Owner.User && board[2][2].owner == Cell.Owner.Droid &&
                    board[4][2].owner == Cell.Owner.Droid && board[3][2].owner == Cell.Owner.None) {
                moveMade = true; placeDroidMove(board[3][2]);
            }
        }
        if (!moveMade) {
            moveMade = checkThreeLines(Outcome.BLOCK);
        }
        return moveMade;
    }

    private boolean tryEdgeTrap() {
        // uses the central 3x3 area of the 5x5 board
        // when the user holds the centre, take a free corner on the other diagonal
        // than the droid's corner; otherwise complete a three-cell line

        boolean moveMade = false;
        if (board[3][3].owner == Cell.Owner.User) {
            // Example: with the droid on 2,2, it takes 2,4, or 4,2 if 2,4 is taken. Nothing is
            // placed when both are occupied.
            if (board[2][2].owner == Cell.Owner.Droid || board[4][4].owner == Cell.Owner.Droid) {
                if (board[2][4].owner == Cell.Owner.None) {
                    moveMade = true; placeDroidMove(board[2][4]);
                } else if (board[4][2].owner == Cell.Owner.None) {
                    moveMade = true; placeDroidMove(board[4][2]);
                }
            } else if (board[2][4].owner == Cell.Owner.Droid || board[4][2].owner == Cell.Owner.Droid) {
                if (board[2][2].owner == Cell.Owner.None) {
                    moveMade = true;
                    placeDroidMove(board[2][2]);
                } else if (board[4][4].owner == Cell.Owner.None) {
                    moveMade = true;
                    placeDroidMove(board[4][4]);
                }
            }
        }
        if (!moveMade) {
            moveMade = checkThreeLines(Outcome.COMPLETE);
        }
        return moveMade;
    }

    /**
     * The droid tries its options in order: opening move, its own four-cell lines, the user's
     * four-cell lines, the corner trap, the edge trap, then a neighbouring cell. Completing its
     * own line comes before blocking, so a winning move is never passed over for a block.
     */
    private void doComputerTurn() {
        // X - user
        // O - droid
        boolean moveMade = false;

        // on the first two turns play an opening move in the central 3x3 area
        if (turnCount <= 1) {
            playOpeningMove();
        } else {
            // check if any COMPLETE moves
            if (!moveMade) {
                moveMade = checkFourLines(Outcome.COMPLETE);
            }

            // check if any BLOCK moves
            if (!moveMade) {
                moveMade = checkFourLines(Outcome.BLOCK);
            }

            // check for corner trap
            if (!moveMade) {
                moveMade = tryCornerTrap();
            }

            // check for edge trap
            if (!moveMade) {
                moveMade = tryEdgeTrap();
            }

            // if still haven't decided move, choose a cell next to the droid's first cell
            if (!moveMade) {
                playAdjacentMove();
            }
        }
        // This turns the user's turn back on after startDroidTurn turned it off.
        userTurn = true;
    }

    private void playOpeningMove() {
        // corners and centre of the central 3x3 area
        Cell[] openingSet = new Cell[5];
        openingSet[0] = board[2][2];
        openingSet[1] = board[2][4];
        openingSet[2] = board[4][2];
        openingSet[3] = board[4][4];
        openingSet[4] = board[3][3];

        Random random = new Random();
        Cell move;
        int randomIndex;
        if (turnCount == 0) {
            randomIndex = random.nextInt(5);
            move = openingSet[randomIndex];

        } else if (turnCount == 1) {
            // On turn 1, the first occupied cell is the user's opening move.
            move = occupiedCells.get(0);

            // if the user took the centre, take one of the corners
            if (move == board[3][3]) {
                randomIndex = random.nextInt(4);
                move = openingSet[randomIndex];
            } else {

                // otherwise take a cell next to the user's cell, towards the centre

                int row = move.row;
                int col = move.col;

                // The column test below uses the updated row. For example, the user on 1,2 gives
                // row 2, then column 3, so the droid takes 2,3. The user on 1,1 gives 2,2. Cells
                // in row 3 and column 3 keep that coordinate.
                if (row == 1 || (row == 2 && col != 1 && col != 5)) {
                    row += 1;
                } else if (row == 5 || (row == 4 && col != 1 && col != 5)) {
                    row -= 1;
                }


                if (col == 1 || (col == 2 && row != 1 && row != 5)) {
                    col += 1;
                } else if (col == 5 || (col == 4 && row != 1 && row != 5)) {
                    col -= 1;
                }
                move = board[row][col];
            }

        } else {
            // No move is placed for any turn after 1. This method is only reached while turnCount
            // is at most 1.
            return;
        }

        placeDroidMove(move);
    }

    private void playAdjacentMove() {
        int randomIndex;
        Cell move = null;
        Random random = new Random();

        // The droid's cell that appears first in occupiedCells is the anchor. The move is a random
        // neighbour of it, or a random empty cell if it has no neighbours.
        for (Cell occupiedCell : occupiedCells) {
            if (occupiedCell.owner == Cell.Owner.Droid) {
                move = occupiedCell;
                break;
            }
        }

        ArrayList<Cell> neighbors = move.neighbors;

        if (!neighbors.isEmpty()) {
            randomIndex = random.nextInt(neighbors.size());
            move = neighbors.get(randomIndex);
        } else {
            randomIndex = random.nextInt(emptyCells.size());
            move = emptyCells.get(randomIndex);
        }

        placeDroidMove(move);
    }

    private void showTie() {
        ties++;
        // A tie clears the last winner, so the user opens the next round.
        winner = null;
        binding.singleTies.setText(Integer.toString(ties));
        // The persisted total is kept apart from the per-session ties counter.
        settings.putInt("single5x5ties", settings.getInt("single5x5ties") + 1);
        showMessage(getResources().getString(R.string.tie_message), R.drawable.tie);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // highlight who plays first
        switch (view.getId()) {
            case R.id.choice_first:
                BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
                break;
            case R.id.choice_second:
                BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
                break;

            case R.id.rules_5x5_Ok:
                // The rules dialog closes before the choice of who plays first is shown.
                gameHelper.dialog.dismiss();
                choiceDialog.show();
                break;

            // imgN maps to row (N-1)/5+1 and column (N-1)%5+1. For example, img13 maps to 3,3.
            case R.id.img1: // top left
                handleUserClick(board[1][1]);
                break;

            case R.id.img2: // top row
                handleUserClick(board[1][2]);
                break;

            case R.id.img3: // top middle
                handleUserClick(board[1][3]);
                break;

            case R.id.img4: // top row
                handleUserClick(board[1][4]);
                break;

            case R.id.img5: // top right
                handleUserClick(board[1][5]);
                break;

            case R.id.img6: // 2nd row left
                handleUserClick(board[2][1]);
                break;

            case R.id.img7: // 2nd row, 2nd column
                handleUserClick(board[2][2]);
                break;

            case R.id.img8: // 2nd row, 3rd column
                handleUserClick(board[2][3]);
                break;

            case R.id.img9: // 2nd row, 4th column
                handleUserClick(board[2][4]);
                break;

            case R.id.img10: // 2nd row, 5th column
                handleUserClick(board[2][5]);
                break;

            case R.id.img11: // 3rd row left
                handleUserClick(board[3][1]);
                break;

            case R.id.img12: // 3rd row
                handleUserClick(board[3][2]);
                break;

            case R.id.img13: // 3rd row
                handleUserClick(board[3][3]);
                break;

            case R.id.img14: // 3rd row
                handleUserClick(board[3][4]);
                break;

            case R.id.img15: // 3rd row right
                handleUserClick(board[3][5]);
                break;

            case R.id.img16: // 4th row left
                handleUserClick(board[4][1]);
                break;

            case R.id.img17: // 4th row
                handleUserClick(board[4][2]);
                break;

            case R.id.img18: // 4th row
                handleUserClick(board[4][3]);
                break;

            case R.id.img19: // 4th row
                handleUserClick(board[4][4]);
                break;

            case R.id.img20: // 4th row right
                handleUserClick(board[4][5]);
                break;


            case R.id.img21: // 5th row left
                handleUserClick(board[5][1]);
                break;

            case R.id.img22: // 5th row
                handleUserClick(board[5][2]);
                break;

            case R.id.img23: // 5th row
                handleUserClick(board[5][3]);
                break;

            case R.id.img24: // 5th row
                handleUserClick(board[5][4]);
                break;

            case R.id.img25: // 5th row right
                handleUserClick(board[5][5]);
                break;

        }

        // Cell clicks are handled here first. The shared buttons are then passed to the parent
        // class.
        super.onClick(view);
    }

    @Override
    protected void onRoundEnd() {
        if (winner == Cell.Owner.User) {
            userWins++;
            binding.singleWins.setText(Integer.toString(userWins));
            settings.putInt("single5x5wins", settings.getInt("single5x5wins") + 1);
            settings.getInt("single5x5wins");
            showMessage(getResources().getString(R.string.youWon), R.drawable.won);
        } else if (winner == Cell.Owner.Droid) {
            droidWins++;
            binding.singleLoses.setText(Integer.toString(droidWins));
            settings.putInt("single5x5loses", settings.getInt("single5x5loses") + 1);

            loseSound.start();
            showMessage(getResources().getString(R.string.youLose), R.drawable.lose);
        }
    }

    @Override
    protected void startDroidTurn() {
        userTurn = false;
        // The droid answers after a one second delay.
        handler.postDelayed(this::doComputerTurn, 1000);
    }


    @Override
    protected void placeDroidMove(Cell cell) {

        makeMove(cell, Cell.Owner.Droid);
        gameHelper.unlinkCell(board, cell);
        if (!gameHelper.checkWinner()) {
            BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
        }
    }

    @Override
    protected void placeUserMove(Cell cell) {
        makeMove(cell, Cell.Owner.User);
        gameHelper.unlinkCell(board, cell);

        // The droid only gets a turn if the user's move did not end the round.
        if (!gameHelper.checkWinner()) {
            BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
            startDroidTurn();
        }
    }

    @Override
    protected void bindQuitDialogButtons() {
        super.bindQuitDialogButtons();
        gameHelper.binding.rulesOk.setOnClickListener(this);
    }

    @Override
    public void onTie() {
        handler.postDelayed(this::showTie, 900);
    }

    @Override
    protected void onRetryRequested() {
        // The neighbour links are cleared and rebuilt after the reset, so the next round starts
        // with every cell linked again.
        resetBoard();
        gameHelper.clearNeighbors(board);
        gameHelper.linkNeighbors(board);

        messageDialog.dismiss();

        // After a droid win the droid opens the next round. Any other result lets the user open.
        if (winner == Cell.Owner.Droid) {
            BoardGameActivity.styleTextShadow(binding.playerDroid, binding.playerYou);
            startDroidTurn();
        } else {
            BoardGameActivity.styleTextShadow(binding.playerYou, binding.playerDroid);
        }
    }

    protected void loadAd() {

        // The ad view is shown only once an ad arrives and is hidden if loading fails.
        binding.adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SinglePlayerFiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This order is row by row, img1 to img25, matching the cell mapping in onClick.
        cellViews = new ImageView[]{
                binding.img1, binding.img2, binding.img3, binding.img4, binding.img5,
                binding.img6, binding.img7, binding.img8, binding.img9, binding.img10,
                binding.img11, binding.img12, binding.img13, binding.img14, binding.img15,
                binding.img16, binding.img17, binding.img18, binding.img19, binding.img20,
                binding.img21, binding.img22, binding.img23, binding.img24, binding.img25
        };

        gameHelper = new GameBoard(this);
        successDialogBinding.unlockMessage.setText(getResources().getString(R.string.online_unlocked));
        // This must run after gameHelper is created, because the override binds
        // gameHelper.binding.
        bindQuitDialogButtons();
        attachClickListeners();

        // Initiate Rules
        gameHelper.dialog.show();

        loadAd();

    }
}
