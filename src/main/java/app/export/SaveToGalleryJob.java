/*
 * Coroutine body that copies an exported file into the shared video collection through MediaStore
 * and then deletes the original. g builds a copy bound to the given continuation through j and
 * returns the result of its m. m inserts a row describing the file and streams the bytes into it.
 * It returns TRUE on success, false when the insert or the stream opening yields null, and FALSE
 * on an IOException.
 */
package app.export;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveToGalleryJob extends I3.h {
    public final SaveController fragment;
    public final File file;

    public SaveToGalleryJob(SaveController saveController, File file2, Continuation dVar) {
        super(2, dVar);
        this.fragment = saveController;
        this.file = file2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SaveToGalleryJob) j((Continuation) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation dVar, Object obj) {
        return new SaveToGalleryJob(this.fragment, this.file, dVar);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", this.file.getName());
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", Environment.DIRECTORY_MOVIES);
            // Timestamps are in whole seconds, so 12,345 ms becomes 12.
            contentValues.put("date_added", new Long(System.currentTimeMillis() / 1000));
            contentValues.put("date_modified", new Long(System.currentTimeMillis() / 1000));
            // The size is read before the copy, from the file as it is on disk at this moment.
            contentValues.put("_size", new Long(this.file.length()));
            ContentResolver contentResolver = this.fragment.F().getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream != null) {
                    // Both streams are closed on every path, like Kotlin's use {}
                    try {
                        InputStream fileInputStream = new FileInputStream(this.file);
                        try {
                            // Copies in 8 KiB chunks until read returns -1; a 20,000-byte file
                            // usually takes writes of 8,192, 8,192 and 3,616 bytes.
                            byte[] bArr = new byte[8192];
                            for (int read = fileInputStream.read(bArr); read >= 0; read = fileInputStream.read(bArr)) {
                                openOutputStream.write(bArr, 0, read);
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileInputStream, null);
                        openOutputStream.flush();
                        // The source is deleted only after the whole copy is flushed, and its
                        // delete result is ignored.
                        this.file.delete();
                    } catch (Throwable th) {
                        // Closes the output with the pending error attached, drops the row that
                        // the copy did not fill, then rethrows.
                        CloseableKt.closeFinally(openOutputStream, th);
                        // An IOException thrown by the copy passes through here and, once
                        // rethrown, ends at the outer catch as FALSE; any other error leaves the
                        // method.
                        contentResolver.delete(insert, null, null);
                        throw th;
                    }
                    CloseableKt.closeFinally(openOutputStream, null);
                    return Boolean.TRUE;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (IOException e) {
            // The message is read and dropped; the failure shows only through the FALSE result.
            e.getMessage();
            return Boolean.FALSE;
        }
    }
}
