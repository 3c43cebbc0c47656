// Stand-in for Kotlin's parameter and expression null checks under another name: hands on to Q3.g.
package util;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Q3.g.e(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        Q3.g.d(expression, value);
    }
}
