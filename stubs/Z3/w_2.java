// Stand-in for kotlinx.coroutines' launch and Job.cancel under their R8 names: hands on to kotlinx.coroutines.
package Z3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    // launch(scope, context, block); bit 1 of defaults leaves the context empty, the start is always DEFAULT.
    public static Job m(CoroutineScope scope, CoroutineContext context, P3.p_2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    public static void d(Job job) {
        job.cancel(null);
    }
}
