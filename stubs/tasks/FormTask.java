// Stand-in for the UMP consent SDK's form loader task: kind 3 runs after a form was shown and drops it (a form is shown once).
package tasks;

import consent.FormLoader;

public final class FormTask implements Runnable {
    public final int kind;
    public final FormLoader loader;

    public FormTask(int kind, FormLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.form.set(null);
    }
}
