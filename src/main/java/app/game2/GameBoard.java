/*
 * Builds and scores a 5x5 board that lives in the activity's Cell grid at indices 1..5. The
 * constructor allocates the grid, has the activity fill it, links each cell to its adjacent cells
 * and prepares the rules dialog. checkWinner slides four-cell windows over the rows, columns and
 * diagonals and passes each one to the activity's evaluateLine. It then reads the outcome from the
 * activity's hasWinner and roundEnded flags. unlinkCell and clearNeighbors remove links for one
 * cell or for the whole board.
 */
package app.game2;

import android.app.Dialog;
import android.view.LayoutInflater;

import app.binding.Rules5x5DialogBinding;
import app.game.BaseActivity;
import app.game.BoardGameActivity;

public class GameBoard {
    public Dialog dialog;
    public Rules5x5DialogBinding binding;
    BoardGameActivity game;
    public GameBoard(BoardGameActivity game) {
        this.game = game;
        // 6x6 array, only indices 1..5 are used
        game.board = new Cell[6][6];
        // initBoard must fill indices 1..5 before linkNeighbors runs, because linking reads every
        // board[row][col] and calls methods on it.
        game.initBoard();
        linkNeighbors(game.board);

        binding = Rules5x5DialogBinding.inflate(LayoutInflater.from(game));
        dialog = BaseActivity.createDialog(game, binding);
        // Setting windowAnimations to 0 means no animation resource is applied to the rules dialog
        // window.
        dialog.getWindow().getAttributes().windowAnimations = 0;
    }

    /**
     * Empties each list but keeps the Cell objects. linkNeighbors appends without clearing, so
     * calling it twice without this step in between doubles every neighbor entry.
     */
    public void clearNeighbors(Cell[][] board) {
        for (int row = 1; row < 6; row++) {
            for (int col = 1; col < 6; col++) {
                board[row][col].neighbors.clear();
            }
        }
    }

    /**
     * Adds neighbors in the order up, left, down, right, then the four diagonals, skipping any
     * that fall outside 1..5. Corner (1,1) gets (2,1), (1,2) and (2,2), which is three neighbors.
     * An edge cell such as (1,3) gets five, and an interior cell such as (3,3) gets eight.
     */
    public void linkNeighbors(Cell[][] board) {
        for (int row = 1; row < 6; row++) {
            for (int col = 1; col < 6; col++) {
                if (row > 1) {
                    board[row][col].neighbors.add(board[row - 1][col]);
                }
                if (col > 1) {
                    board[row][col].neighbors.add(board[row][col - 1]);
                }
                if (row < 5) {
                    board[row][col].neighbors.add(board[row + 1][col]);
                }
                if (col < 5) {
                    board[row][col].neighbors.add(board[row][col + 1]);
                }
                if (row > 1 && col > 1) {
                    board[row][col].neighbors.add(board[row - 1][col - 1]);
                }
                if (row > 1 && col < 5) {
                    board[row][col].neighbors.add(board[row - 1][col + 1]);
                }
                if (row < 5 && col > 1) {
                    board[row][col].neighbors.add(board[row + 1][col - 1]);
                }
                if (row < 5 && col < 5) {
                    board[row][col].neighbors.add(board[row + 1][col + 1]);
                }
            }
        }
    }

    /**
     * For each i from 1 to 5 this checks two windows in row i (columns 1-4 and 2-5) and two in
     * column i. For i of 1 or 2 it also checks the down-right diagonals from (1,i) and (2,i), and
     * for i of 4 or 5 the down-left diagonals. That makes 28 windows. For example, i=5 checks
     * (1,5), (2,4), (3,3), (4,2). Any break leaves the whole loop, so no later window is checked
     * once evaluateLine returns true.
     */
    public boolean checkWinner() {
        game.roundEnded = true;
        // One array is reused for every window and overwritten after each call, so evaluateLine
        // should not keep a reference to it.
        Cell[] line = new Cell[4];
        for (int i = 1; i < 6; i++) {
            line[0] = game.board[i][1];
            line[1] = game.board[i][2];
            line[2] = game.board[i][3];
            line[3] = game.board[i][4];
            if (game.evaluateLine(line)) {
                break;
            }

            line[0] = game.board[i][2];
            line[1] = game.board[i][3];
            line[2] = game.board[i][4];
            line[3] = game.board[i][5];
            if (game.evaluateLine(line)) {
                break;
            }

            line[0] = game.board[1][i];
            line[1] = game.board[2][i];
            line[2] = game.board[3][i];
            line[3] = game.board[4][i];
            if (game.evaluateLine(line)) {
                break;
            }

            line[0] = game.board[2][i];
            line[1] = game.board[3][i];
            line[2] = game.board[4][i];
            line[3] = game.board[5][i];
            if (game.evaluateLine(line)) {
                break;
            }

            if (i == 1 || i == 2) {
                line[0] = game.board[1][i];
                line[1] = game.board[2][i + 1];
                line[2] = game.board[3][i + 2];
                line[3] = game.board[4][i + 3];
                if (game.evaluateLine(line)) {
                    break;
                }
                line[0] = game.board[2][i];
                line[1] = game.board[3][i + 1];
                line[2] = game.board[4][i + 2];
                line[3] = game.board[5][i + 3];
                if (game.evaluateLine(line)) {
                    break;
                }
            }

            if (i == 4 || i == 5) {
                line[0] = game.board[1][i];
                line[1] = game.board[2][i - 1];
                line[2] = game.board[3][i - 2];
                line[3] = game.board[4][i - 3];
                if (game.evaluateLine(line)) {
                    break;
                }
                line[0] = game.board[2][i];
                line[1] = game.board[3][i - 1];
                line[2] = game.board[4][i - 2];
                line[3] = game.board[5][i - 3];
                if (game.evaluateLine(line)) {
                    break;
                }
            }
        }
        // roundEnded was set on entry. If it is still set and nobody won, the tie is reported
        // before returning.
        if (!game.hasWinner && game.roundEnded) {
            game.onTie();
        }

        // Returns true when either flag is set after the scan; both values come from whatever
        // evaluateLine did to the activity's state.
        return game.hasWinner || game.roundEnded;
    }

    /**
     * Removes the cell from each in-bounds neighbor's list, using the same bounds as
     * linkNeighbors. The cell's own neighbor list is left as is. Cell does not override equals, so
     * remove matches by identity.
     */
    public void unlinkCell(Cell[][] board, Cell cell) {
        int row = cell.row;
        int col = cell.col;
        if (row > 1) {
            board[row - 1][col].neighbors.remove(cell);
        }
        if (col > 1) {
            board[row][col - 1].neighbors.remove(cell);
        }
        if (row < 5) {
            board[row + 1][col].neighbors.remove(cell);
        }
        if (col < 5) {
            board[row][col + 1].neighbors.remove(cell);
        }
        if (row > 1 && col > 1) {
            board[row - 1][col - 1].neighbors.remove(cell);
        }
        if (row > 1 && col < 5) {
            board[row - 1][col + 1].neighbors.remove(cell);
        }
        if (row < 5 && col > 1) {
            board[row + 1][col - 1].neighbors.remove(cell);
        }
        if (row < 5 && col < 5) {
            board[row + 1][col + 1].neighbors.remove(cell);
        }
    }
}
