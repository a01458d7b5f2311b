/*
 * Groups three integer identifier constants with consecutive values, each a compile-time constant.
 */
package app.res.ids;

public final class DrawableIds {
    public static final int ICON_A_ID = 2131165382;
    public static final int ICON_B_ID = 2131165383;
    public static final int ICON_C_ID = 2131165384;
}
