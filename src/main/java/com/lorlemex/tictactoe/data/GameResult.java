package com.lorlemex.tictactoe.data;

/**
 * A data class that holds information about the game result, including the winner,
 * whether the game was a tie, and the position of the winning mark.
 */
public class GameResult {

    /**
     * Both flags are false until set.
     */
    boolean hasResult, isTie;
    /**
     * Null until setWinner is called.
     */
    String winner;
    /**
     * Starts as an empty four-slot array, which setWinnerPosition replaces.
     */
    String winnerPosition[] = new String[4];

    /**
     * Gets the winner of the game.
     *
     * @return The representation of the winning player
     */
    public String getWinner() {
        return winner;
    }

    /**
     * Gets the position of the winning marks on the board.
     *
     * @return An array of strings representing the positions of the winning marks
     */
    public String[] getWinnerPosition() {
        // Returns the stored array itself, so changes made by the caller show up here.
        return winnerPosition;
    }

    /**
     * Checks if the game has ended with a result.
     *
     * @return true if the game has a result, false otherwise
     */
    public boolean isHasResult() {
        return hasResult;
    }

    /**
     * Checks if the game ended in a tie.
     *
     * @return true if the game is a tie, false otherwise
     */
    public boolean isTie() {
        return isTie;
    }

    /**
     * Sets whether the game has a result.
     *
     * @param hasResult true if the game has a result, false otherwise
     */
    public void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }

    /**
     * Sets whether the game ended in a tie.
     *
     * @param isTie true if the game is a tie, false otherwise
     */
    public void setTie(boolean isTie) {
        this.isTie = isTie;
    }

    /**
     * Sets the winner of the game.
     *
     * @param winner The representation of the winning player
     */
    public void setWinner(String winner) {
        this.winner = winner;
    }

    /**
     * Sets the position of the winning marks on the board.
     *
     * @param winnerPosition An array of strings representing the positions of the winning marks
     */
    public void setWinnerPosition(String[] winnerPosition) {
        // Keeps the given array reference rather than a copy; null is stored as is.
        this.winnerPosition = winnerPosition;
    }
}
