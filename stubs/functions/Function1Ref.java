// Stand-in for kotlin.jvm.functions.Function1 under another name: a one-argument listener.
package functions;

import kotlin.jvm.functions.Function1;

public interface Function1Ref extends Function1<Object, Object> {
}
