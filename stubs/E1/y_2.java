// Stand-in for the consent SDK's provides-method null check (Dagger Preconditions) under its R8 name.
package E1;

public final class y_2 {
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
