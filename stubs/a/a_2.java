// Stand-in for Kotlin's Result.throwOnFailure under its R8 name: hands on to kotlin.ResultKt.
package a;

public final class a_2 {
    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
