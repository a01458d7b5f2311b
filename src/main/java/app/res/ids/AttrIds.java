/*
 * Holds one fixed integer identifier as a public compile-time constant.
 */
package app.res.ids;

public final class AttrIds {
    public static final int ATTR_ID = 2130969464;
}
