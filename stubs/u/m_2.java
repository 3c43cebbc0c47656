// Stand-in for an androidx transition base under its R8 name: a(animations, fragment) fills the enter (u) and exit (v) animators.
package u;

import app.export.ExportFragment;

public abstract class m_2 {
    public abstract void a(k.Q0_2 animations, ExportFragment fragment);
}
