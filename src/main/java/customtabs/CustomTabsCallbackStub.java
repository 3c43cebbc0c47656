/*
 * Receives Custom Tabs callback calls that arrive over Binder and hands them to a SessionCallback.
 * onTransact checks the interface token and answers the descriptor query. It then reads each
 * transaction's arguments from the Parcel in the order the caller wrote them. Most calls are
 * wrapped in small task objects and posted to a main-looper Handler, so the callback runs later on
 * the main thread. Code 7 instead calls the callback directly and writes its Bundle result into
 * the reply. Codes with no case go to Binder's default handling.
 */
package customtabs;

import aidl.TabsCallback;

import deferred.IntBundleTask;

import parceling.TypedParcels;

import posted.BundleFlagTask;

import queued.TwoIntBundleTask;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsCallbackStub extends Binder implements TabsCallback {
    /**
     * May be null; every case checks it, so the arguments are still read but nothing is posted or
     * called.
     */
    public final SessionCallback callback;
    public final Handler handler;

    public CustomTabsCallbackStub(SessionCallback callback) {
        // Registers this object as the local implementation for the descriptor, so an in-process
        // queryLocalInterface returns it without a proxy.
        attachInterface(this, TabsCallback.DESCRIPTOR);
        this.callback = callback;
        // Bound to the main looper, so posted tasks run on the main thread whichever binder thread
        // delivered the call.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = TabsCallback.DESCRIPTOR;
        // Only user transaction codes carry the interface token.
        if (code >= 1 && code <= 16777215) {
            // Throws SecurityException when the caller's token does not match, so a parcel meant
            // for another interface is never decoded.
            data.enforceInterface(descriptor);
        }
        // Interface transaction: answer with the descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Handler handler = this.handler;
        SessionCallback callback = this.callback;
        switch (code) {
            case 2:
                // Reads must follow the sender's write order exactly, here an int then a Bundle;
                // any other order misreads every later field.
                int intValue = data.readInt();
                Bundle bundle = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    // Posting returns at once, so the binder thread is free before the callback
                    // runs.
                    handler.post(new IntBundleTask(this, intValue, bundle, 6));
                }
                break;
            case 3:
                String eventText = data.readString();
                Bundle bundle2 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new StringBundleTask(this, eventText, bundle2, 0));
                }
                break;
            case 4:
                Bundle bundle10 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleFlagTask(this, bundle10, 6, false));
                }
                // Cases 4 and 5 write a no-exception header, unlike cases 2 and 3, so their caller
                // can read a reply status.
                reply.writeNoException();
                break;
            case 5:
                String readyText = data.readString();
                Bundle bundle11 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new StringBundleTask(this, readyText, bundle11, 1));
                }
                reply.writeNoException();
                break;
            case 6:
                int uriCode = data.readInt();
                Uri uri = (Uri) TypedParcels.readTyped(data, Uri.CREATOR);
                // The boolean travels as an int: any non-zero value reads as true, 0 as false.
                boolean flag = data.readInt() != 0;
                Bundle bundle3 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new UriResultTask(this, uriCode, uri, flag, bundle3));
                }
                break;
            case 7:
                String requestText = data.readString();
                Bundle bundle4 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                // Runs on the binder thread because the caller waits for the returned Bundle; with
                // no callback the reply carries only the 0 marker.
                Bundle result = callback == null ? null : callback.callWithResult(bundle4, requestText);
                reply.writeNoException();
                if (result != null) {
                    // The leading 1 or 0 tells the reader whether a Bundle follows, so a null
                    // result is sent as a single 0.
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                break;
            case 8:
                int firstInt = data.readInt();
                int secondInt = data.readInt();
                Bundle bundle5 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new TwoIntBundleTask(this, firstInt, secondInt, bundle5));
                }
                break;
            case 9:
                Bundle bundle6 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleTask(this, bundle6, 1));
                }
                break;
            case 10:
                int firstValue = data.readInt();
                int secondValue = data.readInt();
                int thirdValue = data.readInt();
                int fourthValue = data.readInt();
                int fifthValue = data.readInt();
                Bundle bundle7 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    // Five ints come before the Bundle, and a different BundleTask constructor
                    // carries them.
                    handler.post(new BundleTask(this, firstValue, secondValue, thirdValue, fourthValue, fifthValue, bundle7));
                }
                break;
            case 11:
                Bundle bundle8 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleTask(this, bundle8, 3));
                }
                break;
            case 12:
                Bundle bundle9 = (Bundle) TypedParcels.readTyped(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new BundleTask(this, bundle9, 0));
                }
                break;
            default:
                // Codes without a case go to Binder's default handling, which returns false for
                // unknown user codes.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
