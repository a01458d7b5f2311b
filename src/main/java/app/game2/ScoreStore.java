/*
 * Process-wide singleton over the "SCORE" preferences file. init must run before saveString, which
 * writes one string and commits it synchronously.
 */
package app.game2;

import android.content.Context;
import android.content.SharedPreferences;

public class ScoreStore {
    private static ScoreStore instance = new ScoreStore();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    public static ScoreStore getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void saveString(String key, String val) {
        editor.putString(key, val);
        // commit blocks until the write is done; its success result is ignored here.
        editor.commit();
    }
}
