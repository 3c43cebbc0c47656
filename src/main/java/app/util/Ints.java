package app.util;

public final class Ints {
    private Ints() {
    }

    public static int round(float value) {
        return Math.round(value);
    }
}
