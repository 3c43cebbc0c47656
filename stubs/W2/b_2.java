// Stand-in for Firebase's Provider under its R8 name: get() gives the provided component.
package W2;

public interface b_2 {
    Object get();
}
