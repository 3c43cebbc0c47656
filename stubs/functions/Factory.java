// Stand-in for kotlin.jvm.functions.Function0 under another name (create() is invoke()).
package functions;

public interface Factory extends P3.a_2 {
    Object create();

    @Override
    default Object c() {
        return create();
    }
}
