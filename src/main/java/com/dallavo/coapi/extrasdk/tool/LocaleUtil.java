package com.dallavo.coapi.extrasdk.tool;

import java.util.Locale;

/**
 * Language of the application as sent to the server.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The default locale as language and country, e.g. "zh_CN"; just the language if there is no country. */
    public static String getApplicationLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // An empty country, as in a language-only locale, gives just the language, e.g. "en".
        return Util.isNullOrNil(country) ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}
