// Stand-in for androidx.emoji2.text.m_2 (an R8-merged holder class), used by gradient/* as the colour spec: u the colours (int[]), v the tile mode.
package androidx.emoji2.text;

import android.graphics.Shader;

public final class m_2 {
    public final int t;
    public Object u;
    public Object v = Shader.TileMode.CLAMP;

    public m_2(int t) {
        this.t = t;
    }
}
