/*
 * Holds three constant integers, assigned once in a static initializer when the class loads.
 */
package app.ids;

public final class LayoutIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
    static {
        firstId = 2130968665;
        secondId = 2130969179;
        thirdId = 2130969388;
    }
}
