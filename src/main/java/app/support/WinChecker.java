/*
 * Decides the outcome of an X-and-O board: three in a row on a 3x3 board, or four in a row on a
 * 5x5 board. Each method runs one if-else chain that tests every winning line for X before any
 * line for O, so the first match fixes the result and no later line is examined. The outcome goes
 * into a new GameResult: the winner with its 1-based cell numbers, or winner "--" with the tie
 * flag, and hasResult is then set from whether a winner is present. The 5x5 tie test can also go
 * through allLinesBlocked, which runs the board list's lines through isLineBlocked.
 */
package app.support;

import com.lorlemex.tictactoe.data.GameResult;
import java.util.List;

/**
 * Has no fields besides the shared instance, so every answer comes from the arguments of a single
 * call.
 */
public class WinChecker {


    /**
     * Created when the class loads and assigned nowhere else.
     */
    private static WinChecker instance = new WinChecker();

    /**
     * Returns the same object on every call.
     */
    public static WinChecker getInstance(){


        return instance;

    }

    /**
     * Each argument is one cell, numbered row by row as the tested lines show: 1-2-3, 4-5-6 and
     * 7-8-9 are rows, 1-4-7, 2-5-8 and 3-6-9 are columns, and 1-5-9 and 3-5-7 are diagonals. Cells
     * are matched with exact, case-sensitive equals, so "x" never counts as X. Every test calls
     * equals on its cells, so a null cell throws NullPointerException as soon as a test reaches
     * it. Because s1 is read first, a null s1 always throws.
     */
    public GameResult findWinner3x3(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9){




        GameResult gameResult = new GameResult();


        // All X lines come before any O line, so a board holding both an X line and an O line
        // reports X. For example, X on 1, 2, 3 and O on 4, 5, 6 gives winner X with cells 1, 2, 3,
        // and the O row is never tested.
        if (s1.equals("X") && s2.equals("X") && s3.equals("X") ) {
            // Every win branch sets winner and positions together, so a result with winner X or O
            // always carries its line.
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"1", "2", "3"});
        }
        else if (s1.equals("X") && s4.equals("X") && s7.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"1", "4", "7"});
        }
        else if (s7.equals("X") && s8.equals("X") && s9.equals("X") ) {
            // This branch is reached only when no earlier X line matched, so only one line is ever
            // reported. X on 3, 6, 7, 8, 9 completes both 7-8-9 and 3-6-9, and the result lists 7,
            // 8, 9 because this row is tested first.
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"7", "8", "9"});
        }
        else if (s3.equals("X") && s6.equals("X") && s9.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"3", "6", "9"});
        }
        else if (s2.equals("X") && s5.equals("X") && s8.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"2", "5", "8"});
        }
        else if (s4.equals("X") && s5.equals("X") && s6.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"4", "5", "6"});
        }
        else if (s1.equals("X") && s5.equals("X") && s9.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"1", "5", "9"});
        }
        else if (s3.equals("X") && s5.equals("X") && s7.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"3", "5", "7"});
        }

        else if (s1.equals("O") && s2.equals("O") && s3.equals("O") ) {
            // O lines run only after all eight X tests fail, and in a different order, with 3-6-9
            // now ahead of 7-8-9. So O on 3, 6, 7, 8, 9 reports 3, 6, 9, while the same cells
            // holding X report 7, 8, 9.
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "2", "3"});
        }
        else if (s3.equals("O") && s6.equals("O") && s9.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"3", "6", "9"});
        }
        else if (s7.equals("O") && s8.equals("O") && s9.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"7", "8", "9"});
        }
        else if (s1.equals("O") && s4.equals("O") && s7.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "4", "7"});
        }
        else if (s2.equals("O") && s5.equals("O") && s8.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"2", "5", "8"});
        }
        else if (s4.equals("O") && s5.equals("O") && s6.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"4", "5", "6"});
        }
        else if (s1.equals("O") && s5.equals("O") && s9.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "5", "9"});
        }
        else if (s3.equals("O") && s5.equals("O") && s7.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"3", "5", "7"});
        }
        else if (!s1.equals("") && !s2.equals("") && !s3.equals("") && !s4.equals("") && !s5.equals("") && !s6.equals("") && !s7.equals("") && !s8.equals("") && !s9.equals("") ) {
            // Reached only when no line matched. A tie needs all nine cells to differ from the
            // empty string, and any other value, even one other than X or O, counts as filled. For
            // example, X O X / X O O / O X X fills every cell with no three in a row, so winner
            // becomes "--" and tie becomes true. If any cell is still empty and no line matched,
            // no branch runs.
            gameResult.setWinner("--");
            // A tie sets no winning positions.
            gameResult.setTie(true);
        }


        // Each taken branch stored "X", "O" or "--" as winner, so hasResult is true after any win
        // or tie. When all 17 tests fail, as on an empty board, winner keeps whatever a new
        // GameResult holds, and hasResult is false only if that value is null.
        gameResult.setHasResult(gameResult.getWinner() != null);

        // Returned in every case, so an undecided board differs from a decided one only through
        // winner and hasResult.
        return gameResult;
    }




    /**
     * The goal is four in a row on a 5x5 board. That gives 28 lines: two per row, two per column,
     * and eight diagonals, tested for X first and then for O. The cell arguments decide wins. The
     * board list feeds only the tie test and is read through allLinesBlocked.
     */
    public GameResult findWinner5x5(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20, String s21, String s22, String s23, String s24, String s25, List<String> board) {


        // Cells s1 to s25 are numbered row by row on a 5x5 grid, with row r holding cells 5r-4 to
        // 5r, so s6 opens the second row and s21 the last. None of the 56 win tests reads board,
        // which is read only when all of them fail.
        GameResult gameResult = new GameResult();

        // Each row of five holds two four-cell windows, one starting at its first cell and one at
        // its second, giving ten row tests from 1-2-3-4 and 2-3-4-5 down to 22-23-24-25. The extra
        // parentheses in some tests change nothing, since every operator inside them is &&.
        if (s1.equals("X") && s2.equals("X") && s3.equals("X") && s4.equals("X") ) {
            gameResult.setWinner("X");
            // A full X row from 1 to 5 matches this first window, so the result lists 1, 2, 3, 4
            // and leaves out cell 5.
            gameResult.setWinnerPosition(new String[] {"1", "2", "3", "4"});
        }
        else if (s2.equals("X") && s3.equals("X") && s4.equals("X") && s5.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"2", "3", "4", "5"});
        }
        else if (s6.equals("X") && (s7.equals("X") && s8.equals("X") && s9.equals("X") )) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"6", "7", "8", "9"});
        }
        else if (s7.equals("X") && s8.equals("X") && s9.equals("X") && s10.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"7", "8", "9", "10"});
        }
        else if ( (s11.equals("X") && s12.equals("X")) && s13.equals("X") && s14.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"11", "12", "13", "14"});
        }
        else if (s12.equals("X") && s13.equals("X") && s14.equals("X") && s15.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"12", "13", "14", "15"});
        }
        else if ( (s16.equals("X") && s17.equals("X")) && (s18.equals("X") && s19.equals("X") ) ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"16", "17", "18", "19"});
        }
        else if (s17.equals("X") && s18.equals("X") && s19.equals("X") && s20.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"17", "18", "19", "20"});
        }
        else if (s21.equals("X") && (s22.equals("X") && s23.equals("X")) && s24.equals("X") )  {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"21", "22", "23", "24"});
        }
        else if (s22.equals("X") && s23.equals("X") && s24.equals("X") && s25.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"22", "23", "24", "25"});
        }
        else if (s1.equals("X") && s6.equals("X") && s11.equals("X") && s16.equals("X") ) {
            // Column windows step by 5 and there are two per column: 1-6-11-16 and 6-11-16-21 for
            // the first column, through 10-15-20-25 for the last.
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"1", "6", "11", "16"});
        }
        else if (s6.equals("X") && s11.equals("X") && s16.equals("X") && s21.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"6", "11", "16", "21"});
        }
        else if (s2.equals("X") && s7.equals("X") && s12.equals("X") && s17.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"2", "7", "12", "17"});
        }
        else if ( s7.equals("X") && s12.equals("X") && s17.equals("X") && s22.equals("X")) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"7", "12", "17", "22"});
        }
        else if ( s3.equals("X") && s8.equals("X") && (s13.equals("X") && s18.equals("X")) ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"3", "8", "13", "18"});
        }
        else if (s8.equals("X") && s13.equals("X") && s18.equals("X") && s23.equals("X")) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"8", "13", "18", "23"});
        }
        else if ( s4.equals("X") && s9.equals("X") && s14.equals("X") && s19.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"4", "9", "14", "19"});
        }
        else if (s9.equals("X") && s14.equals("X") && s19.equals("X") && s24.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"9", "14", "19", "24"});
        }
        else if ( s5.equals("X") && (s10.equals("X") && (s15.equals("X") && s20.equals("X") )) ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"5", "10", "15", "20"});
        }
        else if (s10.equals("X") && s15.equals("X") && s20.equals("X") && s25.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"10", "15", "20", "25"});
        }
        else if (s1.equals("X") && s7.equals("X") && s13.equals("X") && s19.equals("X") ) {
            // Down-right diagonals step by 6, and only four of them exist: 1-7-13-19 and
            // 7-13-19-25 here, then 2-8-14-20 and 6-12-18-24 after the first two down-left lines.
            // A full main diagonal of X, 1-7-13-19-25, matches this test and reports 1, 7, 13, 19.
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"1", "7", "13", "19"});
        }
        else if (s7.equals("X") && s13.equals("X") && s19.equals("X") && s25.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"7", "13", "19", "25"});
        }
        else if (s5.equals("X") && s9.equals("X") && s13.equals("X") && s17.equals("X") ) {
            // Down-left diagonals step by 4: 5-9-13-17 and 9-13-17-21 here, with 4-8-12-16 and
            // 10-14-18-22 tested last. Together with the four down-right lines, that makes eight
            // diagonals.
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"5", "9", "13", "17"});
        }
        else if (s9.equals("X") && s13.equals("X") && s17.equals("X") && s21.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"9", "13", "17", "21"});
        }
        else if (s2.equals("X") && (s8.equals("X") && (s14.equals("X") && s20.equals("X") )) ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"2", "8", "14", "20"});
        }
        else if ( (s6.equals("X") && s12.equals("X") && s18.equals("X") && s24.equals("X") )) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"6", "12", "18", "24"});
        }
        else if (s4.equals("X") && s8.equals("X") && s12.equals("X") && s16.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"4", "8", "12", "16"});
        }
        else if (s10.equals("X") && s14.equals("X") && s18.equals("X") && s22.equals("X") ) {
            gameResult.setWinner("X");
            gameResult.setWinnerPosition(new String[] {"10", "14", "18", "22"});
        }
        else if (s1.equals("O") && s2.equals("O") && s3.equals("O") && s4.equals("O") ) {
            // The 28 O tests repeat the X tests in the same order, so a double line by O reports
            // whichever comes first in this sequence. O is tested only after every X line fails.
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "2", "3", "4"});
        }
        else if (s2.equals("O") && s3.equals("O") && s4.equals("O") && s5.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"2", "3", "4", "5"});
        }
        else if ((s6.equals("O") && s7.equals("O") && s8.equals("O") ) && s9.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"6", "7", "8", "9"});
        }
        else if (s7.equals("O") && s8.equals("O") && s9.equals("O") && s10.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"7", "8", "9", "10"});
        }
        else if (s11.equals("O") && s12.equals("O") && s13.equals("O") && s14.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"11", "12", "13", "14"});
        }
        else if (s12.equals("O") && s13.equals("O") && s14.equals("O") && s15.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"12", "13", "14", "15"});
        }
        else if (s16.equals("O") && s17.equals("O") && (s18.equals("O") && s19.equals("O"))) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"16", "17", "18", "19"});
        }
        else if (s17.equals("O") && s18.equals("O") && s19.equals("O") && s20.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"17", "18", "19", "20"});
        }
        else if ( s21.equals("O") && s22.equals("O") && s23.equals("O") && s24.equals("O")) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"21", "22", "23", "24"});
        }
        else if (s22.equals("O") && s23.equals("O") && s24.equals("O") && s25.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"22", "23", "24", "25"});
        }
        else if (s1.equals("O") && s6.equals("O") && s11.equals("O") && s16.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "6", "11", "16"});
        }
        else if (s6.equals("O") && s11.equals("O") && s16.equals("O") && s21.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"6", "11", "16", "21"});
        }
        else if (s2.equals("O") && s7.equals("O") && s12.equals("O") && s17.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"2", "7", "12", "17"});
        }
        else if ( s7.equals("O") && s12.equals("O") && s17.equals("O") && s22.equals("O")) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"7", "12", "17", "22"});
        }
        else if ( s3.equals("O") && (s8.equals("O") && s13.equals("O")) && s18.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"3", "8", "13", "18"});
        }
        else if (s8.equals("O") && s13.equals("O") && s18.equals("O") && s23.equals("O")) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"8", "13", "18", "23"});
        }
        else if ( s4.equals("O") && s9.equals("O") && s14.equals("O") && s19.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"4", "9", "14", "19"});
        }
        else if (s9.equals("O") && s14.equals("O") && s19.equals("O") && s24.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"9", "14", "19", "24"});
        }
        else if ( s5.equals("O") && (s10.equals("O") && s15.equals("O") && s20.equals("O")) ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"5", "10", "15", "20"});
        }
        else if (s10.equals("O") && s15.equals("O") && s20.equals("O") && s25.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"10", "15", "20", "25"});
        }
        else if (s1.equals("O") && s7.equals("O") && s13.equals("O") && s19.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"1", "7", "13", "19"});
        }
        else if (s7.equals("O") && s13.equals("O") && s19.equals("O") && s25.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"7", "13", "19", "25"});
        }
        else if (s5.equals("O") && s9.equals("O") && s13.equals("O") && s17.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"5", "9", "13", "17"});
        }
        else if (s9.equals("O") && s13.equals("O") && s17.equals("O") && s21.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"9", "13", "17", "21"});
        }
        else if (s2.equals("O") && s8.equals("O") && s14.equals("O") && s20.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"2", "8", "14", "20"});
        }
        else if (s6.equals("O") &&  s12.equals("O") && s18.equals("O") && s24.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"6", "12", "18", "24"});
        }
        else if (s4.equals("O") && s8.equals("O") && s12.equals("O") && s16.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"4", "8", "12", "16"});
        }
        else if (s10.equals("O") && s14.equals("O") && s18.equals("O") && s22.equals("O") ) {
            gameResult.setWinner("O");
            gameResult.setWinnerPosition(new String[] {"10", "14", "18", "22"});
        }
        else if (allLinesBlocked(board) || !s1.equals("") && !s2.equals("") && !s3.equals("") && !s4.equals("") && !s5.equals("") && !s6.equals("") && !s7.equals("") && !s8.equals("") && !s9.equals("") && !s10.equals("")
                && !s11.equals("") && !s12.equals("") && !s13.equals("") && !s14.equals("") && !s15.equals("") && !s16.equals("") && !s17.equals("") && !s18.equals("") && !s19.equals("") && !s20.equals("")
                && !s21.equals("") && !s22.equals("") && !s23.equals("") && !s24.equals("") && !s25.equals("") ) {
            // && binds tighter than ||. So this is a tie when allLinesBlocked(board) holds, or
            // when all 25 cells are non-empty. allLinesBlocked runs first every time this branch
            // is reached, so board must be valid even for a full board.
            gameResult.setWinner("--");
            // A tie here does not need a full board. Once allLinesBlocked accepts every line,
            // winner becomes "--" while empty cells may remain. As in the 3x3 method, a tie sets
            // no positions.
            gameResult.setTie(true);
        }



        // When all 57 tests fail, winner keeps the starting value of a new GameResult, so
        // hasResult is false only if that value is null. Any win or tie above makes it true.
        gameResult.setHasResult(gameResult.getWinner() != null);



        return gameResult;
    }

    /**
     * Reads board indices 1 to 25, so the list needs at least 26 entries. Index 0 is never read.
     * It tests the same 28 four-cell lines that findWinner5x5 checks for wins. It returns true
     * only if isLineBlocked accepts every one of them.
     */
    public boolean allLinesBlocked(List<String> board) {

        // Rows, columns and diagonals of four cells on the 5x5 board (cells at index 1-25);
        // every line is evaluated, so '&' is used instead of '&&'
        return (isLineBlocked(board.get(1), board.get(2), board.get(3), board.get(4))
                & isLineBlocked(board.get(2), board.get(3), board.get(4), board.get(5))) & (isLineBlocked(board.get(6), board.get(7), board.get(8), board.get(9))
                & isLineBlocked(board.get(7), board.get(8), board.get(9), board.get(10))) & (isLineBlocked(board.get(11), board.get(12), board.get(13), board.get(14))
                & isLineBlocked(board.get(12), board.get(13), board.get(14), board.get(15))) & (isLineBlocked(board.get(16), board.get(17), board.get(18), board.get(19))
                & isLineBlocked(board.get(17), board.get(18), board.get(19), board.get(20))) & (isLineBlocked(board.get(21), board.get(22), board.get(23), board.get(24))
                & isLineBlocked(board.get(22), board.get(23), board.get(24), board.get(25)))
            & (isLineBlocked(board.get(1), board.get(6), board.get(11), board.get(16))
                & isLineBlocked(board.get(6), board.get(11), board.get(16), board.get(21))) & (isLineBlocked(board.get(2), board.get(7), board.get(12), board.get(17))
                & isLineBlocked(board.get(7), board.get(12), board.get(17), board.get(22)) & (isLineBlocked(board.get(3), board.get(8), board.get(13), board.get(18))
                & isLineBlocked(board.get(8), board.get(13), board.get(18), board.get(23)) & (isLineBlocked(board.get(4), board.get(9), board.get(14), board.get(19))
                & isLineBlocked(board.get(9), board.get(14), board.get(19), board.get(24)) & (isLineBlocked(board.get(5), board.get(10), board.get(15), board.get(20))
                & isLineBlocked(board.get(10), board.get(15), board.get(20), board.get(25))))))
            & (isLineBlocked(board.get(1), board.get(7), board.get(13), board.get(19))
                & isLineBlocked(board.get(7), board.get(13), board.get(19), board.get(25))) & (isLineBlocked(board.get(5), board.get(9), board.get(13), board.get(17))
                & isLineBlocked(board.get(9), board.get(13), board.get(17), board.get(21))) & (isLineBlocked(board.get(2), board.get(8), board.get(14), board.get(20))
                & isLineBlocked(board.get(6), board.get(12), board.get(18), board.get(24)) & (isLineBlocked(board.get(4), board.get(8), board.get(12), board.get(16))
                & isLineBlocked(board.get(10), board.get(14), board.get(18), board.get(22))));

    }

    /**
     * Returns false when the four values, joined in the order given, spell one of 29 listed
     * four-letter patterns, and true for anything else. The pattern set holds every ordering of
     * each letter mix it contains, so the answer depends only on how many of each letter the line
     * has, not on where they sit.
     */
    private boolean isLineBlocked(String a, String b, String c, String d) {

            // Java string concatenation turns a null argument into the text null, so a null cell
            // gives a string that matches no pattern and returns true instead of throwing. A value
            // longer than one character also matches nothing.
            String string = a+b+c+d;
            // The 29 patterns are every four-letter string made only of U and N, or only of C and
            // N, except UUUU and CCCC, with NNNN counted once: 14 + 14 + 1. So UNNU and NNNN
            // return false, while UUUU, CCCC and any line mixing U with C, such as UCNN, return
            // true.
            return (
                    !string.equals("UUUN") && !string.equals("UNUU")
                            && !string.equals("NUUU") && !string.equals("UUNU")
                            && !string.equals("UUNN") && !string.equals("NNUU")
                            && !string.equals("UNNU") && !string.equals("UNUN")
                            && !string.equals("NUNU") && !string.equals("UNNN")
                            && !string.equals("NUNN") && !string.equals("NNUN")
                            && !string.equals("NNNU") && !string.equals("CCCN")
                            && !string.equals("CNCC") && !string.equals("NCCC")
                            && !string.equals("CCNC") && !string.equals("CCNN")
                            && !string.equals("NNCC") && !string.equals("CNNC")
                            && !string.equals("CNCN") && !string.equals("NCNC")
                            && !string.equals("CNNN") && !string.equals("NCNN")
                            && !string.equals("NNCN") && !string.equals("NNNC")
                            && !string.equals("NNNN") && !string.equals("NUUN")
                            && !string.equals("NCCN"));


    }
}
