/*
 * Holds shared, changeable static settings: the preferences file name that SettingsStore opens,
 * the location permissions list, key strings for promotional and rating entries, image and link
 * addresses, and session flags.
 */
package app.game2;

import android.Manifest.permission;

public class AppConfig {

    public static String prefsName = "TicTacToeSharedPreferences";
    /**
     * Holds the fine and coarse location permissions; the array is not final, so any code can
     * replace it.
     */
    public static String[] permissionList = new String[] {
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION
    };
    public static String typeKey = "type";
    public static String titleKey = "title";
    public static String messageKey = "message";
    public static String imageKey = "image";
    public static String packageKey = "package";
    public static String advertiseUrlKey = "advertise_url";
    public static String actionButtonKey = "action_button";
    public static String rateKey = "rate";
    /**
     * Has the same value as imageKey, so a lookup by either key reads the same entry.
     */
    public static String advertiseImageKey = "image";
    public static String advertiseKey = "advertise";

    /**
     * Banner and popup image addresses come in pairs, one pair for each of three suffixes.
     */
    public static String bannerUrlEn = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_banner_en.png";
    public static String popupUrlEn = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_popup_en.png";
    public static String bannerUrlPt = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_banner_pt.png";
    public static String popupUrlPt = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_popup_pt.png";
    public static String bannerUrlIn = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_banner_in.png";
    public static String popupUrlIn = "http://cdn.example/wp-content/uploads/2020/02/tictactoe_popup_in.png";
    public static String moreGamesUrl1 = "http://go.example/9mt";
    public static String moreGamesUrl2 = "http://go.example/ypf";
    public static String moreGamesUrl3 = "http://go.example/tn2";
    public static String moreGamesUrl4 = "http://go.example/m2j";
    public static String moreGamesUrl5 = "http://go.example/w4b";
    public static String moreGamesUrl6 = "http://go.example/ehw";

    //flags
    public static boolean adsShown = false;
    /**
     * Every flag starts false and is not final, so it holds only for the life of the process.
     */
    public static boolean rateShown = false;
    public static boolean actionShown = false;
}
