// Stand-in for Play services' TaskCompletionSource under its R8 name (the AppSet request's result goes to it).
package L1;

public final class g {
}
