// Stand-in for the UMP consent SDK's form loader: form holds a loaded form (none is ever loaded here), a provides the form source.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import E1.L_2;

public final class FormLoader {
    public final AtomicReference<Object> form = new AtomicReference<>();
    public final Executor executor;
    public final L_2 a;

    public FormLoader(ConsentComponent component) {
        this.executor = component.executor;
        this.a = () -> new E1.c_2(component);
    }
}
