// Stand-in for the consent SDK's main-thread executor under its R8 name: runs tasks on the given handler.
package E1;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class O_2 implements Executor {
    public final Handler a;

    public O_2(Handler handler) {
        this.a = handler;
    }

    @Override
    public void execute(Runnable task) {
        a.post(task);
    }
}
