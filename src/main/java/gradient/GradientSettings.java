package gradient;

/**
 * The gradient of a RippleBackground: source is its colour spec (androidx.emoji2.text.m_2).
 */
public final class GradientSettings {
    public Object source;
}
