// Stand-in for Play services' GmsClient base under its R8 name: getService() gives the bound service's interface.
package s1;

import android.os.IInterface;

public abstract class f_2 {
    public abstract IInterface getService();
}
