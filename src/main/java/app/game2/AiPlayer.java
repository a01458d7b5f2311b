/*
 * Sets up a 3x3 board on the shared activity and scans its eight lines, leaving line scoring and
 * tie handling to the activity's own methods.
 */
package app.game2;

import java.util.ArrayList;
import java.util.Arrays;

import app.game.BoardGameActivity;

/**
 * Builds the 3x3 board on the activity, keeps its corners and checks its eight lines for a
 * winner.
 */
public class AiPlayer {
    public ArrayList<Cell> corners;
    BoardGameActivity game;

    public AiPlayer(BoardGameActivity game) {
        this.game = game;
        // 4x4 array, only indices 1..3 are used
        game.board = new Cell[4][4];
        game.initBoard();
        // Read only after initBoard runs. A fresh Cell[4][4] holds nulls, so taking the corners
        // earlier would store four nulls.
        corners = new ArrayList<>(Arrays.asList(game.board[1][1], game.board[1][3],
                game.board[3][1], game.board[3][3]));
    }

    /**
     * Tests the three rows, the three columns and both diagonals, stopping at the first line that
     * evaluateLine accepts. Reports a tie when nobody won and no line can still be won.
     */
    public boolean checkWinner() {
        // Set before the scan and read after it, with only evaluateLine calls in between. If it is
        // still set and hasWinner is false, onTie runs.
        game.roundEnded = true;
        Cell[][] board = game.board;
        Cell[][] lines = new Cell[8][];
        // Index 0 is skipped. For i = 2, lines[1] is row 2 and lines[4] is column 2; together the
        // three passes fill slots 0 to 5 with rows, then columns.
        for (int i = 1; i < 4; i++) {
            lines[i - 1] = new Cell[]{board[i][1], board[i][2], board[i][3]};
            lines[i + 2] = new Cell[]{board[1][i], board[2][i], board[3][i]};
        }
        lines[6] = new Cell[]{board[1][1], board[2][2], board[3][3]};
        lines[7] = new Cell[]{board[1][3], board[2][2], board[3][1]};
        for (Cell[] line : lines) {
            if (game.evaluateLine(line)) {
                break;
            }
        }
        if (!game.hasWinner && game.roundEnded) {
            game.onTie();
        }
        return game.hasWinner || game.roundEnded;
    }
}
