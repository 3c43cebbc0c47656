/*
 * Names three gradient kinds: linear, radial and sweep.
 */
package gradient;

public enum GradientType {
    Linear, Radial, Sweep
}
