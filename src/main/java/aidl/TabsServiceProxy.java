/*
 * Each call fills a data parcel in a fixed order: interface token, callback binder, then any
 * arguments. It sends the parcel to remote as a blocking transaction, rethrows any exception the
 * service wrote into the reply, and reads the result from it. Both parcels come from Parcel's pool
 * and go back to it in finally, whether the call returns or throws.
 */
package aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Marshals each TabsService call into a transaction on the remote binder.
 */
public final class TabsServiceProxy implements TabsService {
    /**
     * Must be set before any call, since asBinder and both transactions use it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean newSession(TabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // Any non-zero int in the reply means the session was granted.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int postEvent(TabsCallback callback, String event, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(event);
            // A presence int comes before the bundle, as TypedParcels.readTyped expects.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
