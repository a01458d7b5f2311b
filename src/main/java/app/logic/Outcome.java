/*
 * A two-value enum, so a caller chooses between completing and blocking.
 */
package app.logic;

/**
 * What the phone looks for in a line: a cell that completes its own line, or one that blocks the
 * user's.
 */
public enum Outcome {
    COMPLETE, BLOCK
}
