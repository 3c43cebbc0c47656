/*
 * Coroutine body that deletes one file if it exists. g makes a fresh copy bound to the given
 * continuation through j and runs its m at once with Unit, so each call works on its own instance.
 * m rethrows a failure result before touching the file, and the result of delete is ignored.
 */
package app.export;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteFileJob extends I3.h {
    public final File file;

    public DeleteFileJob(File file2, Continuation dVar) {
        super(2, dVar);
        this.file = file2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        DeleteFileJob job = (DeleteFileJob) j((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation dVar, Object obj) {
        return new DeleteFileJob(this.file, dVar);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        File file2 = this.file;
        if (file2.exists()) {
            file2.delete();
        }
        return Unit.INSTANCE;
    }
}
