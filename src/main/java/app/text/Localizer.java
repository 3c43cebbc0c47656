/*
 * Builds a LocalizedText from an English string and a lambda that sets the other forms, then
 * resolves it at once.
 */
package app.text;

import app.i18n.LocalizedText;

import kotlin.jvm.functions.Function1;

public final class Localizer {
    private Localizer() {
    }

    /**
     * fn fills the other languages of a text whose English form is english; the result is the
     * form for the default locale.
     */
    public static String localize(String english, Function1 fn) {
        LocalizedText text = new LocalizedText();
        text.english = english;
        // fn's return value is ignored.
        fn.invoke(text);
        return text.resolve();
    }
}
