/*
 * Process-wide singleton over the preferences file named by AppConfig.prefsName. init opens the
 * file and creates one editor. Each put writes through that editor and commits synchronously. Each
 * get returns false, an empty string or 0 for a missing key. Every method except init needs init
 * to have run first.
 */
package app.game2;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;

    private static SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Calling init again rebinds the store to the new context and replaces the editor.
        prefs = context.getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }
}
