/*
 * Applies the app's language as a process-wide singleton. init stores a context and opens the
 * "game_data" preferences, and applyLocale needs init to run first, because prefs is null until
 * then. applyLocale uses the code saved under "lan" if there is one. If not, it uses the device
 * language when that is in a supported set, and English otherwise. The chosen Locale is then
 * written into the context's resources configuration.
 */
package app.game2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleManager {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Context context;
    private static LocaleManager instance = new LocaleManager();

    public static LocaleManager getInstance() {
        return LocaleManager.instance;
    }

    public void init(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("game_data", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void applyLocale() {
        Locale locale;
        Configuration config;

        // A missing "lan" entry reads as the default empty string, so it takes the device-language
        // branch.
        if (prefs.getString("lan", "").equals("")) {
            String deviceLanguage = Locale.getDefault().getLanguage();
            // Accepts ten device language codes. A device set to "it", for example, is not listed
            // and falls back to English.
            if (deviceLanguage.equals("es") || deviceLanguage.equals("ar") || deviceLanguage.equals("fr") ||
                    deviceLanguage.equals("en") || deviceLanguage.equals("pt") ||
                    deviceLanguage.equals("ru") || deviceLanguage.equals("zh") || deviceLanguage.equals("de") || deviceLanguage.equals("ko") ||
                    deviceLanguage.equals("ro"))
            {
                locale = new Locale(deviceLanguage);
                config = new Configuration();
            } else {
                // The fallback branch updates the configuration itself and returns early, skipping
                // the shared update at the end.
                locale = new Locale("en");
                config = new Configuration();
                config.locale = locale;
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
                return;
            }
        } else {
            String savedLanguage = prefs.getString("lan", "");
            locale = new Locale(savedLanguage);
            // Only the saved-language branch also changes the JVM default Locale; the device
            // branch leaves it unchanged.
            Locale.setDefault(locale);
            config = new Configuration();
        }
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
