/*
 * Holds one constant integer, titleId, assigned in a static initializer.
 */
package app.textids;

public final class TextIds {
    public static final int titleId;
    static {
        titleId = 2131951705;
    }
}
