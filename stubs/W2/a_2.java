// Stand-in for Firebase's Deferred.DeferredHandler under its R8 name: c runs once the deferred provider resolves.
package W2;

public interface a_2 {
    void c(b_2 provider);
}
