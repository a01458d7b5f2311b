/*
 * Declares three difficulty levels, in the order EASY, MEDIUM, HARD.
 */
package app.game2;

public enum Difficulty {
    EASY, MEDIUM, HARD
}
