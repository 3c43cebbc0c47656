// Stand-in for the consent SDK's provider interface (javax.inject.Provider shape) under its R8 name: zza_2() gives the value.
package E1;

public interface L_2 {
    Object zza_2();
}
