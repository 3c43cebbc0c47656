// Stand-in for the UMP consent SDK's background executor: runs each task on a daemon thread.
package consent;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        Thread thread = new Thread(task, "consent");
        thread.setDaemon(true);
        thread.start();
    }
}
