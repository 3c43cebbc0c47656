/*
 * Holds one export's state: the ExportSession that ExportStarter and its copy and poll jobs share,
 * and the Source whose uri names the video to read. Setup hands off to CancelAction kind 2 once
 * the base data is set. Closing the screen deletes any leftover output file on the IO dispatcher.
 * The idle-state hook shows a confirmation dialog whose Yes button runs CancelAction kind 1.
 */
package app.export;

import android.net.Uri;
import android.view.ContextThemeWrapper;

import app.i18n.LocalizedText;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The save screen: exports the picked video's video track alone and saves it to the gallery. The
 * export starts 800 ms after the screen's data is set up, once it has slid in.
 */
public final class SaveController extends ExportFragment {

    public final ExportSession session = new ExportSession();
    public final Source source = new Source();
    public final holders.ListenerHolder listenerHolder = new holders.ListenerHolder();

    /**
     * The picked video.
     */
    public static final class Source {
        /**
         * Must be set before the export starts; ExportStarter opens it with
         * MediaExtractor.setDataSource.
         */
        public Uri uri;
    }

    @Override
    public void setupData() {
        super.setupData();
        new CancelAction(this, 2).invoke();
    }

    /**
     * When the screen closes, the temporary output file goes too; after a save it is already gone.
     */
    @Override
    public void reset() {
        super.reset();
        // Null when setup never got past creating the muxer, so there is nothing to delete.
        if (this.session.outputFile != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFileJob(this.session.outputFile, null));
        }
    }

    /**
     * Asks before cancelling. Confirming stops a running export.
     */
    @Override
    public void onStateIdle() {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(F(), 2131886688);
        X1.b_2 dialogBuilder = new X1.b_2(themedContext);
        LocalizedText text = new LocalizedText();
        text.english = "Do you want to cancel exporting?";
        text.japanese = "書き出しをキャンセルしますか？";
        f.b_2 params = (f.b_2) dialogBuilder.u;
        params.f = text.resolve();
        LocalizedText yesText = new LocalizedText();
        yesText.english = "Yes";
        yesText.japanese = "はい";
        params.i = yesText.resolve();
        // Only a Yes button is set on this dialog.
        params.j = new CancelClickListener(new CancelAction(this, 1));
        this.dialog = dialogBuilder.e();
        this.dialog.show();
    }
}
