/*
 * Drives the status area of an export screen from one reusable callback. Each instance binds a
 * host fragment and an integer mode, and each call to invoke() runs the branch for that mode.
 * Status modes replace the host's label text with a message held in a LocalizedText and change the
 * host's action button caption. Some of them also dismiss the host's dialog or set its progress
 * holder to 0 or 100. Four other modes build a new view from the Context returned by the host's
 * G() and return it to the caller. Nothing is kept between calls except the two final fields, so
 * what the screen shows reflects whichever instance ran last.
 */
package app.export;

import android.app.AlertDialog;
import android.content.Context;
import app.i18n.LocalizedText;
import app.text.Localizer;
import app.ui.TextButton;
import app.ui.ViewPair;
import app.ui.menu.MenuLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Depending on {@code mode}, either updates the export screen's message and button
 * for the current export state, or creates one of the screen's views.
 */
public final class ExportStatusUpdater implements Function0
{
    /**
     * Fixed at construction and read only by create(). Values 0 to 9 have their own branch, and any
     * other value takes the default branch.
     */
    public final int mode;
    /**
     * The screen that every status branch reads and changes: its dialog field, label, progress
     * holder and action button. It also supplies the Context for the view-building modes. Every
     * branch dereferences it, so a null host fails with a NullPointerException on the first
     * invoke() call rather than at construction.
     */
    public final app.export.ExportFragment host;

    /**
     * Neither argument is validated here. An out-of-range mode is only noticed in create(), where it
     * falls to the default branch.
     */
    public ExportStatusUpdater(app.export.ExportFragment host, int mode)
    {
        // Both fields are final, so an instance stays tied to one host and one branch for its
        // whole life. Showing a different state means invoking another instance that was built
        // with another mode.
        this.mode = mode;
        this.host = host;
    }

    /**
     * Implements the raw Kotlin Function0, so Kotlin code can hold an instance as a no-argument
     * lambda and call it. The mode fixed at construction is the only input that decides what a
     * call does.
     */
    @Override
    public final Object invoke()
    {
        // Modes 4 to 7 build and return a new view. Every other mode rewrites the host's existing
        // message view and button and returns Unit.INSTANCE. Callers must know from the mode
        // which kind of result to expect, because both come back as Object.
        switch(mode)
        {
            // Mode 0, the success state. Only this branch and the default close the host's dialog.
            // Only this branch sets the progress holder to 100, and only this one takes its button
            // caption from Localizer instead of from a LocalizedText filled in here.
            case 0:
            {
                AlertDialog   mDialog;
                app.export.ExportFragment   exportFragment;

                exportFragment = host;
                // The dialog field is copied into a local once and may be null when no dialog was
                // set, so the null check skips dismiss(). The field is not cleared afterwards, so
                // a later call in mode 0 or the default mode reaches the same dialog object again.
                mDialog = exportFragment.dialog;
                if(mDialog != null)
                {
                    mDialog.dismiss();
                }
                // The label returned by getDurationLabel() is the one that every status branch
                // writes its message to, whatever its name suggests. All status text in this class
                // goes through this single view.
                android.widget.TextView textView = exportFragment.getDurationLabel();
                // Each call builds a new LocalizedText and sets one field per language, 29 in this
                // branch. Nothing is cached, so every invoke() allocates the strings' holder
                // again. resolve() then returns the text to show, and which field it picks is
                // decided inside LocalizedText.
                LocalizedText text = new LocalizedText();
                text.japanese = "\u52d5\u753b\u3092\u30ab\u30e1\u30e9\u30ed\u30fc\u30eb\u306b\u4fdd\u5b58\u3057\u307e\u3057\u305f\u3002";
                text.english = "The video has been saved to your camera roll.";
                text.chineseTraditional = "\u5df2\u5132\u5b58\u81f3\u76f8\u6a5f\u81a0\u5377";
                text.chineseSimplified = "\u5df2\u50a8\u5b58\u81f3\u76f8\u673a\u80f6\u5377";
                text.korean = "\ub3d9\uc601\uc0c1\uc744 \uce74\uba54\ub77c\ub864\uc5d0 \uc800\uc7a5\ud588\uc2b5\ub2c8\ub2e4.";
                text.arabic = "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0641\u064a \u0645\u062c\u0644\u062f \u0644\u0641\u0629 \u0643\u0627\u0645\u064a\u0631\u0627.";
                text.thai = "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d\u0e25\u0e07\u0e43\u0e19\u0e21\u0e49\u0e27\u0e19\u0e1f\u0e34\u0e25\u0e4c\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e25\u0e49\u0e27";
                text.german = "Das Video wurde in Ihrem Kameraalbum gespeichert.";
                text.french = "La vid\u00e9o a \u00e9t\u00e9 enregistr\u00e9e dans votre pellicule photo.";
                text.italian = "Il video \u00e8 stato salvato nel rullino fotografico.";
                text.spanish = "El v\u00eddeo ha sido guardado en su carrete de c\u00e1mara.";
                text.vietnamese = "Video \u0111\u00e3 \u0111\u01b0\u1ee3c l\u01b0u v\u00e0o cu\u1ed9n \u1ea3nh c\u1ee7a b\u1ea1n.";
                text.indonesian = "Video ini telah disimpan ke gulungan kamera Anda.";
                text.malay = "Video ini telah disimpan ke dalam gulungan kamera anda.";
                text.russian = "\u0412\u0438\u0434\u0435\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0424\u043e\u0442\u043e\u043f\u043b\u0435\u043d\u043a\u0443.";
                text.portuguese = "O v\u00eddeo foi guardado no seu rolo de c\u00e2mara.";
                text.ukrainian = "\u0412\u0456\u0434\u0435\u043e \u0437\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0443 \u043f\u0430\u043f\u0446\u0456 \u0432\u0430\u0448\u043e\u0457 \u043a\u0430\u043c\u0435\u0440\u0438.";
                text.dutch = "De video is opgeslagen in je filmrol.";
                text.swedish = "Videon har sparats i din kamerarulle.";
                text.danish = "Videoen er blevet gemt til din kamerarulle.";
                text.finnish = "Video on tallennettu kameran rullalle.";
                text.polish = "Film zosta\u0142 zapisany w rolce aparatu.";
                text.czech = "Video bylo ulo\u017eeno do alba fotoapar\u00e1tu.";
                text.greek = "\u03a4\u03bf \u03b2\u03af\u03bd\u03c4\u03b5\u03bf \u03ad\u03c7\u03b5\u03b9 \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03c5\u03c4\u03b5\u03af \u03c3\u03c4\u03bf \u03ac\u03bb\u03bc\u03c0\u03bf\u03c5\u03bc \u03ba\u03ac\u03bc\u03b5\u03c1\u03ac\u03c2 \u03c3\u03b1\u03c2.";
                text.romanian = "Video a fost salvat \u00een lista camerei.";
                text.slovak = "Video sa ulo\u017eilo do prie\u010dinka s fotografiami.";
                text.hungarian = "A vide\u00f3 mentve a gal\u00e9ri\u00e1ba.";
                text.norwegian = "Videoen har blitt lagret i din kamerarull.";
                text.hebrew = "\u05d4\u05e1\u05e8\u05d8\u05d5\u05df \u05e0\u05e9\u05de\u05e8 \u05d1\u05d6\u05d9\u05db\u05e8\u05d5\u05df \u05d4\u05de\u05e6\u05dc\u05de\u05d4.";
                // setText replaces the label's whole content. The message left by an earlier mode,
                // such as the saving text from the default branch, is overwritten rather than
                // added to.
                textView.setText(text.resolve());
                // Only this line and mode 8 touch the progress holder, with 100 here and 0 there.
                // Modes 1, 2, 3, 9 and the default leave it at whatever value it last held, so a
                // failure or cancel message can appear beside any earlier progress value.
                exportFragment.getProgressHolder().setProgress(100);
                TextButton textButton = exportFragment.getActionButton();
                // This caption is produced by Localizer.localize with the English key and a
                // MenuLambda instance. It is not built from fields set in this class, so changing
                // the "Done" text means changing what that call receives, not adding a
                // LocalizedText field here.
                textButton.setText(Localizer.localize("Done", new MenuLambda(5)));
                // Returns Kotlin's Unit singleton, which a Kotlin caller sees as the result of a
                // lambda that returns nothing useful. All status branches end this way, so their
                // result can be ignored.
                return Unit.INSTANCE;
            }
            // Mode 1, the failure state for the export step. It leaves the dialog and the progress
            // holder untouched, replaces the label with the failure message and switches the
            // caption to Close.
            case 1:
            {
                app.export.ExportFragment textFragment2;
                TextButton textButton3;

                // Reads the same host as every other branch. The different local names across the
                // branches all refer to that one fragment.
                textFragment2 = host;
                android.widget.TextView textView2 = textFragment2.getDurationLabel();
                LocalizedText text2 = new LocalizedText();
                text2.japanese = "\u52d5\u753b\u3092\u66f8\u304d\u51fa\u305b\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u5bb9\u91cf\u4e0d\u8db3\u7b49\u306e\u539f\u56e0\u304c\u8003\u3048\u3089\u308c\u307e\u3059\u3002";
                text2.english = "Video has NOT been exported. \nSomething went wrong :(";
                text2.chineseTraditional = "\u5f71\u7247\u4fdd\u5b58\u5931\u6557 \n\u8acb\u6aa2\u67e5\u662f\u5426\u70ba\u5bb9\u91cf\u4e0d\u8db3\u6216\u5176\u4ed6\u539f\u56e0";
                text2.chineseSimplified = "\u5f71\u7247\u4fdd\u5b58\u5931\u8d25 \n\u8bf7\u68c0\u67e5\u662f\u5426\u4e3a\u5bb9\u91cf\u4e0d\u8db3\u6216\u5176\u4ed6\u539f\u56e0";
                text2.korean = "\ub3d9\uc601\uc0c1\uc744 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc6a9\ub7c9 \ubd80\uc871 \ub4f1\uc774 \uc6d0\uc778\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
                text2.arabic = "\u0644\u0645 \u064a\u062a\u0645 \u062a\u0635\u062f\u064a\u0631 \u0627\u0644\u0641\u064a\u062f\u064a\u0648.";
                text2.thai = "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e2d\u0e2d\u0e01\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d";
                text2.german = "Das Video wurde NICHT exportiert.";
                text2.french = "La vid\u00e9o n\'a PAS \u00e9t\u00e9 export\u00e9e. \nUne erreur est survenue.";
                text2.italian = "Il video NON \u00e8 stato esportato. Qualcosa \u00e8 andato storto.";
                text2.spanish = "El v\u00eddeo NO se ha exportado. Se ha producido alg\u00fan problema.";
                text2.vietnamese = "Video CH\u01afA \u0111\u01b0\u1ee3c xu\u1ea5t \u0111i. \n\u0110\u00e3 c\u00f3 l\u1ed7i g\u00ec \u0111\u00f3.";
                text2.indonesian = "Video ini BELUM diekspor. Terjadi kesalahan.";
                text2.malay = "Video ini BELUM dieksport. Ada sesuatu yang tidak kena.";
                text2.russian = "\u0412\u0438\u0434\u0435\u043e \u041d\u0415 \u044d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u043e. \u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a.";
                text2.portuguese = "O v\u00eddeo N\u00c3O foi exportado. Alguma coisa correu mal.";
                text2.ukrainian = "\u0412\u0456\u0434\u0435\u043e \u041d\u0415 \u0431\u0443\u043b\u043e \u0435\u043a\u0441\u043f\u043e\u0440\u0442\u043e\u0432\u0430\u043d\u043e. \u0429\u043e\u0441\u044c \u043f\u0456\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a.";
                text2.dutch = "De video is NIET ge\u00ebxporteerd. Er is iets mis gegaan.";
                text2.swedish = "Videon har INTE exporterats. N\u00e5got gick snett.";
                text2.danish = "Videoen er IKKE blevet eksporteret. Noget gik galt.";
                text2.finnish = "Videota EI siirretty. Jokin meni vikaan.";
                text2.polish = "Film NIE zosta\u0142 wyeksportowany. Co\u015b posz\u0142o nie tak.";
                text2.czech = "Video NEBYLO exportov\u00e1no. N\u011bco se pokazilo.";
                text2.greek = "\u03a4\u03bf \u03b2\u03af\u03bd\u03c4\u03b5\u03bf \u0394\u0395\u039d \u03ad\u03c7\u03b5\u03b9 \u03b5\u03be\u03b1\u03c7\u03b8\u03b5\u03af. \u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac.";
                text2.romanian = "Video NU a fost exportat. Ceva nu a func\u021bionat corespunz\u0103tor.";
                text2.slovak = "Video sa NEPODARILO exportova\u0165. Vyskytla sa chyba.";
                text2.hungarian = "Nem siker\u00fclt export\u00e1lni a vide\u00f3t. Valamilyen hiba t\u00f6rt\u00e9nt.";
                text2.norwegian = "Videoen har IKKE blitt eksportert.  Noe gikk galt.";
                text2.hebrew = "\u05d4\u05e1\u05e8\u05d8\u05d5\u05df *\u05dc\u05d0* \u05d9\u05d5\u05bc\u05e6\u05d0.";
                // The English message contains an embedded newline, so it splits over two lines if
                // the label shows more than one line. The same holds for the other languages whose
                // strings include a newline.
                textView2.setText(text2.resolve());
                textButton3 = textFragment2.getActionButton();
                // Only the English and Japanese fields are set for this caption. Every other
                // language keeps whatever value LocalizedText starts with, and resolve() decides
                // what appears for it. Every Close and Cancel caption below follows the same
                // two-field pattern.
                LocalizedText closeText = new LocalizedText();
                closeText.english = "Close";
                closeText.japanese = "\u9589\u3058\u308b";
                textButton3.setText(closeText.resolve());
                return Unit.INSTANCE;
            }
            // Mode 2, the failure state for saving to the camera roll. The body matches mode 1
            // step for step, and only the message differs. A change to the Close caption therefore
            // has to be repeated here, in mode 1 and in mode 3.
            case 2:
            {
                app.export.ExportFragment textFragment4;
                TextButton textButton5;

                textFragment4 = host;
                android.widget.TextView textView4 = textFragment4.getDurationLabel();
                LocalizedText text4 = new LocalizedText();
                text4.japanese = "\u52d5\u753b\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u5bb9\u91cf\u4e0d\u8db3\u7b49\u306e\u539f\u56e0\u304c\u8003\u3048\u3089\u308c\u307e\u3059\u3002";
                text4.english = "Video has NOT been saved to your camera roll. \nSomething went wrong :(";
                text4.chineseTraditional = "\u5f71\u7247\u4fdd\u5b58\u5931\u6557 \n\u8acb\u6aa2\u67e5\u662f\u5426\u70ba\u5bb9\u91cf\u4e0d\u8db3\u6216\u5176\u4ed6\u539f\u56e0";
                text4.chineseSimplified = "\u5f71\u7247\u4fdd\u5b58\u5931\u8d25 \n\u8bf7\u68c0\u67e5\u662f\u5426\u4e3a\u5bb9\u91cf\u4e0d\u8db3\u6216\u5176\u4ed6\u539f\u56e0";
                text4.korean = "\ub3d9\uc601\uc0c1\uc744 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc6a9\ub7c9 \ubd80\uc871 \ub4f1\uc774 \uc6d0\uc778\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
                text4.arabic = "\u0644\u0645 \u064a\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0641\u064a \u0645\u0644\u0641 \u0644\u0641\u0629 \u0643\u0627\u0645\u064a\u0631\u0627. \u062d\u062f\u062b \u062e\u0637\u0623 \u0645\u0627.";
                text4.thai = "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d\u0e25\u0e07\u0e43\u0e19\u0e21\u0e49\u0e27\u0e19\u0e1f\u0e34\u0e25\u0e4c\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13  \u0e21\u0e35\u0e1a\u0e32\u0e07\u0e2a\u0e34\u0e48\u0e07\u0e1c\u0e34\u0e14\u0e1b\u0e01\u0e15\u0e34";
                text4.german = "Das Video wurde NICHT in Ihrem Kameraalbum gespeichert. \nEs ist etwas danebengegangen.";
                text4.french = "La vid\u00e9o n\'a PAS \u00e9t\u00e9 enregistr\u00e9e dans votre pellicule photo. \nUne erreur est survenue.";
                text4.italian = "Il video NON \u00e8 stato salvato nel rullino fotografico. Qualcosa \u00e8 andato storto.";
                text4.spanish = "El v\u00eddeo NO ha sido guardado en su carrete de c\u00e1mara. Se ha producido alg\u00fan problema.";
                text4.vietnamese = "Video CH\u01afA \u0111\u01b0\u1ee3c l\u01b0u v\u00e0o cu\u1ed9n \u1ea3nh c\u1ee7a b\u1ea1n. \n\u0110\u00e3 c\u00f3 l\u1ed7i g\u00ec \u0111\u00f3.";
                text4.indonesian = "Video ini BELUM disimpan ke gulungan kamera Anda. Terjadi kesalahan.";
                text4.malay = "Video ini BELUM disimpan ke dalam gulungan kamera anda. Ada sesuatu yang tidak kena.";
                text4.russian = "\u0412\u0438\u0434\u0435\u043e \u041d\u0415 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0424\u043e\u0442\u043e\u043f\u043b\u0435\u043d\u043a\u0443. \u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a.";
                text4.portuguese = "O v\u00eddeo N\u00c3O foi guardado no seu rolo de c\u00e2mara. Alguma coisa correu mal.";
                text4.ukrainian = "\u0412\u0456\u0434\u0435\u043e \u041d\u0415 \u0431\u0443\u043b\u043e \u0437\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0443 \u043f\u0430\u043f\u0446\u0456 \u0432\u0430\u0448\u043e\u0457 \u043a\u0430\u043c\u0435\u0440\u0438. \u0429\u043e\u0441\u044c \u043f\u0456\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a.";
                text4.dutch = "De video is NIET opgeslagen in je filmrol. Er is iets mis gegaan.";
                text4.swedish = "Videon har INTE sparats i din kamerarulle. N\u00e5got gick snett.";
                text4.danish = "Videoen er IKKE blevet gemt til dit kamerarulle. Noget gik galt.";
                text4.finnish = "Videota EI tallennettu kameran rullalle. Jokin meni vikaan.";
                text4.polish = "Film NIE zosta\u0142 zapisany w twojej rolce aparatu. Co\u015b posz\u0142o nie tak.";
                text4.czech = "Video NEBYLO ulo\u017eeno do alba fotoapar\u00e1tu. N\u011bco se pokazilo.";
                text4.greek = "\u03a4\u03bf \u03b2\u03af\u03bd\u03c4\u03b5\u03bf \u0394\u0395\u039d \u03ad\u03c7\u03b5\u03b9 \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03c5\u03c4\u03b5\u03af \u03c3\u03c4\u03bf \u03ac\u03bb\u03bc\u03c0\u03bf\u03c5\u03bc \u03ba\u03ac\u03bc\u03b5\u03c1\u03ac\u03c2 \u03c3\u03b1\u03c2. \u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac.";
                text4.romanian = "Video NU a fost salvat \u00een lista camerei. Ceva nu a func\u021bionat corespunz\u0103tor.";
                text4.slovak = "Video sa NEULO\u017dILO do prie\u010dinka s fotografiami. Vyskytla sa chyba.";
                text4.hungarian = "Nem siker\u00fclt menteni a vide\u00f3t. Valamilyen hiba t\u00f6rt\u00e9nt.";
                text4.norwegian = "Videoen har IKKE blitt lagret i din kamerarull. Noe gikk galt.";
                text4.hebrew = "\u05d4\u05e1\u05e8\u05d8\u05d5\u05df *\u05dc\u05d0* \u05e0\u05e9\u05de\u05e8 \u05d1\u05d6\u05d9\u05db\u05e8\u05d5\u05df \u05d4\u05de\u05e6\u05dc\u05de\u05d4. \u05de\u05e9\u05d4\u05d5 \u05d4\u05e9\u05ea\u05d1\u05e9.";
                // Same order as mode 1: the message is written first, then the caption. Neither
                // step depends on the other, so swapping them would change nothing visible once
                // the call returns.
                textView4.setText(text4.resolve());
                textButton5 = textFragment4.getActionButton();
                LocalizedText closeText2 = new LocalizedText();
                closeText2.english = "Close";
                closeText2.japanese = "\u9589\u3058\u308b";
                textButton5.setText(closeText2.resolve());
                return Unit.INSTANCE;
            }
            // Mode 3, the cancelled state. It has the same shape as modes 1 and 2 with a Close
            // caption. It does not dismiss the host's dialog or touch the progress holder, so both
            // stay as they were when this branch runs.
            case 3:
            {
                app.export.ExportFragment textFragment6;
                TextButton textButton7;

                textFragment6 = host;
                android.widget.TextView textView6 = textFragment6.getDurationLabel();
                // Only English and Japanese are set for this message. Modes 1 and 2 fill all 29
                // language fields, but here what other languages see depends entirely on how
                // resolve() treats unset fields.
                LocalizedText text6 = new LocalizedText();
                text6.japanese = "\u66f8\u304d\u51fa\u3057\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u307e\u3057\u305f\u3002";
                text6.english = "Exporting has been canceled.";
                textView6.setText(text6.resolve());
                textButton7 = textFragment6.getActionButton();
                LocalizedText closeText3 = new LocalizedText();
                closeText3.english = "Close";
                closeText3.japanese = "\u9589\u3058\u308b";
                textButton7.setText(closeText3.resolve());
                return Unit.INSTANCE;
            }
            // Mode 4 builds a plain TextView and returns it without text, layout parameters or a
            // parent. Attaching and styling it is up to the caller. Each call makes a new
            // instance, so invoking twice gives two distinct views.
            case 4:
            {
                android.widget.TextView textView8;
                Context mContext8;
                app.export.ExportFragment textFragment7;

                textFragment7 = host;
                // The Context is fetched from the host on every call rather than stored. The new
                // view is therefore bound to whatever G() returns at that moment.
                mContext8 = textFragment7.G();
                textView8 = new android.widget.TextView(mContext8);
                return textView8;
            }
            // Mode 5 returns a ProgressView built from the host's G() Context. Like the other
            // view-building modes, it neither attaches nor configures the view it creates.
            case 5:
            {
                app.export.ProgressView progressView;
                Context mContext10;
                app.export.ExportFragment progressFragment8;

                progressFragment8 = host;
                mContext10 = progressFragment8.G();
                // A new progress view on each call. It is not the one returned by
                // getProgressHolder(), which the other modes update.
                progressView = new app.export.ProgressView(mContext10);
                return progressView;
            }
            // Mode 6 returns a new ActionButton with no caption. Captions in this class are
            // applied only through the host's getActionButton() in the status modes, never to the
            // object created here.
            case 6:
            {
                app.export.ActionButton actionButton;
                // Same Context source as modes 4 and 5, read inline rather than through a named
                // host local. The effect is identical.
                Context mContext12 = host.G();
                actionButton = new ActionButton(mContext12);
                return actionButton;
            }
            // Mode 7 returns a new ViewPair from the app.ui package, built only from the Context.
            // It is the last of the four view-building modes, 4 to 7, which form a contiguous
            // range of the switch.
            case 7:
            {
                app.ui.ViewPair viewPair;
                Context mContext14 = host.G();
                viewPair = new ViewPair(mContext14);
                return viewPair;
            }
            // Mode 8, the preparing state. It resets the progress holder to 0 and shows Cancel,
            // which returns the screen to its starting look. It does not dismiss the host's
            // dialog.
            case 8:
            {
                app.export.ExportFragment textFragment10 = host;
                android.widget.TextView textView10 = textFragment10.getDurationLabel();
                // The message warns the user to keep the app open, and 29 language fields are
                // filled as in the other full status messages. A new language has to be added to
                // all seven such branches to be covered everywhere.
                LocalizedText renderingText = new LocalizedText();
                renderingText.japanese = "\u52d5\u753b\u3092\u66f8\u304d\u51fa\u3059\u6e96\u5099\u4e2d\u3067\u3059\u3002\n\u30a2\u30d7\u30ea\u3092\u9589\u3058\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002";
                renderingText.english = "Now preparing to export video. \nDON\'T close your app.";
                renderingText.chineseTraditional = "\u76ee\u524d\u6b63\u5728\u88fd\u4f5c\u5f71\u7247 \n\u8acb\u52ff\u95dc\u9589\u7a0b\u5f0f";
                renderingText.chineseSimplified = "\u76ee\u524d\u6b63\u5728\u5236\u4f5c\u5f71\u7247 \n\u8bf7\u52ff\u5173\u95ed\u7a0b\u5f0f";
                renderingText.korean = "\ub3d9\uc601\uc0c1\uc744 \ub0b4\ubcf4\ub0bc \uc900\ube44 \uc911\uc785\ub2c8\ub2e4. \uc571\uc744 \ub2eb\uc9c0 \ub9c8\uc138\uc694.";
                renderingText.arabic = "\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0636\u064a\u0631 \u0644\u062a\u0635\u062f\u064a\u0631 \u0627\u0644\u0641\u064a\u062f\u064a\u0648. \u0644\u0627 \u062a\u0642\u0645 \u0628\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.";
                renderingText.thai = "\u0e02\u0e13\u0e30\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e15\u0e23\u0e35\u0e22\u0e21\u0e2a\u0e48\u0e07\u0e2d\u0e2d\u0e01\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d  \u0e2d\u0e22\u0e48\u0e32\u0e1b\u0e34\u0e14\u0e41\u0e2d\u0e1e";
                renderingText.german = "Die Vorbereitung l\u00e4uft jetzt, um das Video zu exportieren. \nSchlie\u00dfen Sie Ihre App NICHT.";
                renderingText.french = "Pr\u00e9paration \u00e0 l\'exportation de la vid\u00e9o en cours. \nNe fermez PAS votre appli.";
                renderingText.italian = "Preparazione dell\'esportazione del video in corso. \nNON chiudere l\'app.";
                renderingText.spanish = "Preparando para exportar el v\u00eddeo ahora. NO cierre la aplicaci\u00f3n.";
                renderingText.vietnamese = "Hi\u1ec7n \u0111ang chu\u1ea9n b\u1ecb xu\u1ea5t video. \u0110\u1eeaNG \u0111\u00f3ng \u1ee9ng d\u1ee5ng c\u1ee7a b\u1ea1n.";
                renderingText.indonesian = "Sedang bersiap mengekspor video. JANGAN tutup aplikasi Anda.";
                renderingText.malay = "Sedang bersedia untuk mengeksport video. JANGAN tutup ap anda.";
                renderingText.russian = "\u0413\u043e\u0442\u043e\u0432\u0438\u0442\u0441\u044f \u044d\u043a\u0441\u043f\u043e\u0440\u0442 \u0432\u0438\u0434\u0435\u043e. \u041d\u0415 \u0437\u0430\u043a\u0440\u044b\u0432\u0430\u0439\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.";
                renderingText.portuguese = "A preparar para exportar o v\u00eddeo. N\u00c3O feche a aplica\u00e7\u00e3o.";
                renderingText.ukrainian = "\u0412\u0456\u0434\u0431\u0443\u0432\u0430\u0454\u0442\u044c\u0441\u044f \u043f\u0456\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u0434\u043e \u0435\u043a\u0441\u043f\u043e\u0440\u0442\u0443 \u0432\u0456\u0434\u0435\u043e. \n\u041d\u0415 \u0437\u0430\u043a\u0440\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043e\u0434\u0430\u0442\u043e\u043a.";
                renderingText.dutch = "De video wordt nu voorbereid om te exporteren. \nSluit je app NIET af.";
                renderingText.swedish = "F\u00f6rbereder nu att exportera video. St\u00e4ng INTE din app.";
                renderingText.danish = "Forbereder nu p\u00e5 at eksportere video. Luk IKKE din app.";
                renderingText.finnish = "Videon siirtoa valmistellaan. \u00c4L\u00c4 sulje sovellustasi.";
                renderingText.polish = "Przygotowanie do eksportu filmu. NIE zamykaj aplikacji.";
                renderingText.czech = "Nyn\u00ed prob\u00edh\u00e1 p\u0159\u00edprava na export videa. Nezav\u00edrejte aplikaci.";
                renderingText.greek = "\u0393\u03af\u03bd\u03b5\u03c4\u03b1\u03b9 \u03c0\u03c1\u03bf\u03b5\u03c4\u03bf\u03b9\u03bc\u03b1\u03c3\u03af\u03b1 \u03b5\u03be\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2 \u03c4\u03bf\u03c5 \u03b2\u03af\u03bd\u03c4\u03b5\u03bf. \u039c\u0397\u039d \u03ba\u03bb\u03b5\u03af\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae \u03c3\u03b1\u03c2.";
                renderingText.romanian = "Acum se preg\u0103te\u0219te exportarea video. NU \u00eenchide\u021bi aplica\u021bia.";
                renderingText.slovak = "Pripravuje sa export videa. NEZATV\u00c1RAJTE aplik\u00e1ciu.";
                renderingText.hungarian = "Felk\u00e9sz\u00fcl\u00e9s a vide\u00f3 export\u00e1l\u00e1s\u00e1ra. NE z\u00e1rd be az alkalmaz\u00e1st.";
                renderingText.norwegian = "Forbereder n\u00e5 \u00e5 eksportere video. IKKE lukk appen din.";
                renderingText.hebrew = "\u05de\u05ea\u05db\u05d5\u05e0\u05df \u05e2\u05db\u05e9\u05d9\u05d5 \u05dc\u05d9\u05d9\u05e6\u05d5\u05d0 \u05d4\u05d5\u05d5\u05d9\u05d3\u05d0\u05d5. *\u05d0\u05dc* \u05ea\u05e1\u05d2\u05d5\u05e8 \u05d0\u05ea \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4.";
                textView10.setText(renderingText.resolve());
                // 0 here and 100 in mode 0 are the only values this class writes. Any value in
                // between has to come from setProgress calls made elsewhere. For example, if mode
                // 8 runs and then mode 9, the holder still reads 0 afterwards, because mode 9 does
                // not set it.
                textFragment10.getProgressHolder().setProgress(0);
                TextButton textButton11 = textFragment10.getActionButton();
                LocalizedText cancelText = new LocalizedText();
                cancelText.english = "Cancel";
                cancelText.japanese = "\u30ad\u30e3\u30f3\u30bb\u30eb";
                // The caption becomes Cancel while work is under way, whereas modes 1 to 3 set
                // Close. Only the text changes: what a click does is not set in this class.
                textButton11.setText(cancelText.resolve());
                return Unit.INSTANCE;
            }
            // Mode 9, the rendering state. It matches mode 8 except for the message and that it
            // leaves the progress holder alone, so any progress set after mode 8 stays visible.
            case 9:
            {
                app.export.ExportFragment textFragment12 = host;
                android.widget.TextView textView12 = textFragment12.getDurationLabel();
                LocalizedText text12 = new LocalizedText();
                text12.japanese = "\u52d5\u753b\u3092\u66f8\u304d\u51fa\u3057\u4e2d\u3067\u3059\u3002\n\u30a2\u30d7\u30ea\u3092\u9589\u3058\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002";
                text12.english = "Now rendering video. \nDON\'T close your app.";
                text12.chineseTraditional = "\u76ee\u524d\u6b63\u5728\u88fd\u4f5c\u5f71\u7247 \n\u8acb\u52ff\u95dc\u9589\u7a0b\u5f0f";
                text12.chineseSimplified = "\u76ee\u524d\u6b63\u5728\u5236\u4f5c\u5f71\u7247 \n\u8bf7\u52ff\u5173\u95ed\u7a0b\u5f0f";
                text12.korean = "\ub3d9\uc601\uc0c1\uc744 \ub0b4\ubcf4\ub0b4\ub294 \uc911\uc785\ub2c8\ub2e4. \uc571\uc744 \ub2eb\uc9c0 \ub9c8\uc138\uc694.";
                text12.arabic = "\u062c\u0627\u0631\u064a \u0627\u0633\u062a\u062f\u0639\u0627\u0621 \u0627\u0644\u0641\u064a\u062f\u064a\u0648. \u0644\u0627 \u062a\u0642\u0645 \u0628\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.";
                text12.thai = "\u0e02\u0e13\u0e30\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e23\u0e19\u0e40\u0e14\u0e2d\u0e23\u0e4c\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d  \u0e2d\u0e22\u0e48\u0e32\u0e1b\u0e34\u0e14\u0e41\u0e2d\u0e1e";
                text12.german = "Das Video wird jetzt gerendert. \nSchlie\u00dfen Sie Ihre App NICHT.";
                text12.french = "Conversion de la vid\u00e9o en cours. Ne fermez PAS votre appli.";
                text12.italian = "Visualizzazione del video in corso. \nNON chiudere l\'app.";
                text12.spanish = "Procesando el v\u00eddeo ahora. NO cierre la aplicaci\u00f3n.";
                text12.vietnamese = "Hi\u1ec7n \u0111ang k\u1ebft xu\u1ea5t video. \u0110\u1eeaNG \u0111\u00f3ng \u1ee9ng d\u1ee5ng c\u1ee7a b\u1ea1n.";
                text12.indonesian = "Video sedang di-render. JANGAN tutup aplikasi Anda.";
                text12.malay = "Sedang memperaga video. JANGAN tutup ap anda.";
                text12.russian = "\u0420\u0435\u043d\u0434\u0435\u0440\u0438\u043d\u0433 \u0432\u0438\u0434\u0435\u043e. \u041d\u0415 \u0437\u0430\u043a\u0440\u044b\u0432\u0430\u0439\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.";
                text12.portuguese = "A renderizar o v\u00eddeo. N\u00c3O feche a aplica\u00e7\u00e3o.";
                text12.ukrainian = "\u0412\u0456\u0434\u0431\u0443\u0432\u0430\u0454\u0442\u044c\u0441\u044f \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0430 \u0432\u0456\u0434\u0435\u043e. \n\u041d\u0415 \u0437\u0430\u043a\u0440\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043e\u0434\u0430\u0442\u043e\u043a.";
                text12.dutch = "De video wordt nu gecompileerd. Sluit je app NIET af.";
                text12.swedish = "Skapar nu video. St\u00e4ng INTE din app.";
                text12.danish = "Gengiver nu video. Luk IKKE din app.";
                text12.finnish = "Videota renderoidaan. \u00c4L\u00c4 sulje sovellustasi.";
                text12.polish = "Trwa renderowanie filmu. NIE zamykaj aplikacji.";
                text12.czech = "Nyn\u00ed prob\u00edh\u00e1 vykreslov\u00e1n\u00ed videa. Nezav\u00edrejte aplikaci.";
                text12.greek = "\u0393\u03af\u03bd\u03b5\u03c4\u03b1\u03b9 \u03b1\u03c0\u03cc\u03b4\u03bf\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03b2\u03af\u03bd\u03c4\u03b5\u03bf. \u039c\u0397\u039d \u03ba\u03bb\u03b5\u03af\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae \u03c3\u03b1\u03c2.";
                text12.romanian = "Acum se red\u0103 video. NU \u00eenchide\u021bi aplica\u021bia.";
                text12.slovak = "Video sa vykres\u013euje. NEZATV\u00c1RAJTE aplik\u00e1ciu.";
                text12.hungarian = "Vide\u00f3 v\u00e9gleges\u00edt\u00e9se. NE z\u00e1rd be az alkalmaz\u00e1st.";
                text12.norwegian = "Gjengir n\u00e5 video. IKKE lukk appen din.";
                text12.hebrew = "\u05de\u05e2\u05d1\u05d3 \u05e2\u05db\u05e9\u05d9\u05d5 \u05d0\u05ea \u05d4\u05d5\u05d5\u05d9\u05d3\u05d0\u05d5. *\u05d0\u05dc* \u05ea\u05e1\u05d2\u05d5\u05e8 \u05d0\u05ea \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4.";
                textView12.setText(text12.resolve());
                // The caption is rewritten even if mode 8 already set Cancel. Each branch sets the
                // label and button fully, without relying on the previous state.
                TextButton textButton13 = textFragment12.getActionButton();
                LocalizedText cancelText2 = new LocalizedText();
                cancelText2.english = "Cancel";
                cancelText2.japanese = "\u30ad\u30e3\u30f3\u30bb\u30eb";
                textButton13.setText(cancelText2.resolve());
                return Unit.INSTANCE;
            }
            // Every mode outside 0 to 9 lands here, negatives included, and shows the saving
            // message. For example, both new ExportStatusUpdater(host, 10).invoke() and new
            // ExportStatusUpdater(host, -1).invoke() run this branch. Like mode 0, it first closes
            // the host's dialog if one is set, then writes the label and a Cancel caption, and it
            // leaves progress untouched.
            default:
            {
                app.export.ExportFragment textFragment = host;
                AlertDialog savingDialog = textFragment.dialog;
                // Same null guard as mode 0. With no dialog set, the branch still goes on to
                // update the label and button.
                if(savingDialog != null)
                {
                    savingDialog.dismiss();
                }
                android.widget.TextView textView = textFragment.getDurationLabel();
                LocalizedText text = new LocalizedText();
                text.japanese = "\u52d5\u753b\u3092\u30ab\u30e1\u30e9\u30ed\u30fc\u30eb\u306b\u4fdd\u5b58\u4e2d\u3067\u3059\u3002\n\u30a2\u30d7\u30ea\u3092\u9589\u3058\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002";
                text.english = "Now saving the video. \nDON\'T close your app.";
                text.chineseTraditional = "\u6b63\u5728\u5132\u5b58\u5f71\u7247 \n\u8acb\u52ff\u95dc\u9589\u7a0b\u5f0f";
                text.chineseSimplified = "\u6b63\u5728\u5132\u5b58\u5f71\u7247 \n\u8bf7\u52ff\u5173\u95ed\u7a0b\u5f0f";
                text.korean = "\ub3d9\uc601\uc0c1\uc744 \uce74\uba54\ub77c\ub864\uc5d0 \uc800\uc7a5 \uc911\uc785\ub2c8\ub2e4. \uc571\uc744 \ub2eb\uc9c0 \ub9c8\uc138\uc694.";
                text.arabic = "\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644\u0641\u064a\u062f\u064a\u0648. \u0644\u0627 \u062a\u0642\u0645 \u0628\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.";
                text.thai = "\u0e02\u0e13\u0e30\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e27\u0e34\u0e14\u0e35\u0e42\u0e2d  \u0e2d\u0e22\u0e48\u0e32\u0e1b\u0e34\u0e14\u0e41\u0e2d\u0e1e";
                text.german = "Das Video wird jetzt gespeichert. \nSchlie\u00dfen Sie Ihre App NICHT.";
                text.french = "Sauvegarde de la vid\u00e9o en cours. Ne fermez PAS votre appli.";
                text.italian = "Salvataggio del video in corso. NON chiudere l\'app.";
                text.spanish = "Guardando el v\u00eddeo ahora. NO cierre la aplicaci\u00f3n.";
                text.vietnamese = "Hi\u1ec7n \u0111ang l\u01b0u video. \u0110\u1eeaNG \u0111\u00f3ng \u1ee9ng d\u1ee5ng c\u1ee7a b\u1ea1n.";
                text.indonesian = "Video sedang disimpan. JANGAN tutup aplikasi Anda.";
                text.malay = "Sedang menyimpan video. JANGAN tutup ap anda.";
                text.russian = "\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0432\u0438\u0434\u0435\u043e. \u041d\u0415 \u0437\u0430\u043a\u0440\u044b\u0432\u0430\u0439\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.";
                text.portuguese = "A guardar o v\u00eddeo. N\u00c3O feche a aplica\u00e7\u00e3o.";
                text.ukrainian = "\u0412\u0456\u0434\u0431\u0443\u0432\u0430\u0454\u0442\u044c\u0441\u044f \u0437\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043d\u044f \u0432\u0456\u0434\u0435\u043e. \n\u041d\u0415 \u0437\u0430\u043a\u0440\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043e\u0434\u0430\u0442\u043e\u043a.";
                text.dutch = "De video wordt nu opgeslagen. Sluit je app NIET af.";
                text.swedish = "Sparar nu videon. St\u00e4ng INTE din app.";
                text.danish = "Gemmer nu videoen. Luk IKKE din app.";
                text.finnish = "Videota tallennetaan. \u00c4L\u00c4 sulje sovellustasi.";
                text.polish = "Trwa zapisywanie filmu. NIE zamykaj aplikacji.";
                text.czech = "Nyn\u00ed prob\u00edh\u00e1 ukl\u00e1d\u00e1n\u00ed videa. Nezav\u00edrejte aplikaci.";
                text.greek = "\u0393\u03af\u03bd\u03b5\u03c4\u03b1\u03b9 \u03b1\u03c0\u03bf\u03b8\u03ae\u03ba\u03b5\u03c5\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03b2\u03af\u03bd\u03c4\u03b5\u03bf. \u039c\u0397\u039d \u03ba\u03bb\u03b5\u03af\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae \u03c3\u03b1\u03c2.";
                text.romanian = "Acum se salveaz\u0103 video. NU \u00eenchide\u021bi aplica\u021bia.";
                text.slovak = "Video sa uklad\u00e1. NEZATV\u00c1RAJTE aplik\u00e1ciu.";
                text.hungarian = "Vide\u00f3 ment\u00e9se. NE z\u00e1rd be az alkalmaz\u00e1st.";
                text.norwegian = "Lagrer n\u00e5 videoen. IKKE lukk appen din.";
                text.hebrew = "\u05e9\u05d5\u05de\u05e8 \u05e2\u05db\u05e9\u05d9\u05d5 \u05d0\u05ea \u05d4\u05d5\u05d5\u05d9\u05d3\u05d0\u05d5. *\u05d0\u05dc* \u05ea\u05e1\u05d2\u05d5\u05e8 \u05d0\u05ea \u05d4\u05d0\u05e4\u05dc\u05d9\u05e7\u05e6\u05d9\u05d4.";
                // The LocalizedText is a local and is dropped when this call returns. Only the
                // value from resolve() is handed to the label, so the text is computed again only
                // when a branch runs again.
                textView.setText(text.resolve());
                // Cancel is the caption for this state, the same as modes 8 and 9. Of the status
                // modes, only 0 and 1 to 3 set a different caption.
                TextButton textButton = textFragment.getActionButton();
                LocalizedText cancelText3 = new LocalizedText();
                cancelText3.english = "Cancel";
                cancelText3.japanese = "\u30ad\u30e3\u30f3\u30bb\u30eb";
                textButton.setText(cancelText3.resolve());
                return Unit.INSTANCE;
            }
        }
    }
}
