/*
 * A caller sets english and whichever other fields it has, then calls resolve. resolve maps
 * Locale.getDefault() to one field through a switch on the language code.
 */
package app.i18n;

import java.util.Locale;

/**
 * One text in each supported language. resolve() picks the default locale's form, or English when
 * that form is not set.
 */
public final class LocalizedText {
    public String english;
    public String japanese;
    public String chineseTraditional;
    public String chineseSimplified;
    public String korean;
    public String arabic;
    public String thai;
    public String german;
    public String french;
    public String italian;
    public String spanish;
    public String vietnamese;
    public String indonesian;
    public String malay;
    public String russian;
    public String portuguese;
    public String ukrainian;
    public String polish;
    public String dutch;
    public String swedish;
    public String danish;
    public String norwegian;
    public String finnish;
    public String czech;
    public String slovak;
    public String hungarian;
    public String romanian;
    public String greek;
    public String hebrew;

    public final String resolve() {
        String text = forLocale(Locale.getDefault());
        // Returns null only when neither the locale's form nor english is set.
        return text != null ? text : this.english;
    }

    private String forLocale(Locale locale) {
        switch (locale.getLanguage()) {
            case "ja": return japanese;
            case "zh":
                String country = locale.getCountry();
                // Chinese is Traditional when the script is Hant, or when no script is given and
                // the country is TW, HK or MO. So zh-Hant-CN gives Traditional, zh-Hans-TW gives
                // Simplified and plain zh gives Simplified.
                boolean traditional = "Hant".equals(locale.getScript()) || (locale.getScript().isEmpty()
                        && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)));
                return traditional ? chineseTraditional : chineseSimplified;
            case "ko": return korean;
            case "ar": return arabic;
            case "th": return thai;
            case "de": return german;
            case "fr": return french;
            case "it": return italian;
            case "es": return spanish;
            case "vi": return vietnamese;
            // in and iw are the older codes java.util.Locale can report for Indonesian and Hebrew,
            // so both spellings are matched.
            case "id": case "in": return indonesian;
            case "ms": return malay;
            case "ru": return russian;
            case "pt": return portuguese;
            case "uk": return ukrainian;
            case "pl": return polish;
            case "nl": return dutch;
            case "sv": return swedish;
            case "da": return danish;
            // Bokmål, Nynorsk and the bare no code all share one field.
            case "nb": case "no": case "nn": return norwegian;
            case "fi": return finnish;
            case "cs": return czech;
            case "sk": return slovak;
            case "hu": return hungarian;
            case "ro": return romanian;
            case "el": return greek;
            case "he": case "iw": return hebrew;
            // Any language without a case yields null, which resolve turns into the English form.
            default: return null;
        }
    }
}
