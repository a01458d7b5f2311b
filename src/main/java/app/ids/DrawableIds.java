/*
 * Holds two constant integers, bannerId and popupId, set in a static initializer.
 */
package app.ids;

public final class DrawableIds {
    public static final int bannerId;
    public static final int popupId;

    static {
        bannerId = 2131165326;
        popupId = 2131165327;
    }
}
