// Stand-in for kotlinx.coroutines' SupervisorJob under its R8 name: a context holding a real supervisor job.
package Z3;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class h0_2 extends G3.i_2 {
    public h0_2(Job parent) {
        super(SupervisorKt.SupervisorJob(parent));
    }
}
