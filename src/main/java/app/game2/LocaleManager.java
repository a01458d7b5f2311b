package app.game2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the saved language to the app resources, or the device language if it is supported.
 */
public class LocaleManager {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Context context;
    private static LocaleManager instance = new LocaleManager();

    public static LocaleManager getInstance() {
        return LocaleManager.instance;
    }

    /**
     * Must run before applyLocale, which reads prefs and context.
     */
    public void init(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("game_data", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void applyLocale() {
        Locale locale;
        Configuration config;

        // An empty saved code means no choice was made. The device language is then used if it is
        // one of the listed codes, otherwise English.
        if (prefs.getString("lan", "").equals("")) {
            String resCode = Locale.getDefault().getLanguage();
            if (resCode.equals("es") || resCode.equals("ar") || resCode.equals("fr") ||
                    resCode.equals("en") || resCode.equals("pt") ||
                    resCode.equals("ru") || resCode.equals("zh") || resCode.equals("de") || resCode.equals("ko") ||
                    resCode.equals("ro"))
            {
                locale = new Locale(resCode);
                config = new Configuration();
            } else {
                locale = new Locale("en");
                config = new Configuration();
                config.locale = locale;
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
                return;
            }
        } else {
            String savedLocale = prefs.getString("lan", "");
            locale = new Locale(savedLocale);
            // Only a saved choice also becomes the JVM default locale.
            Locale.setDefault(locale);
            config = new Configuration();
        }
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
