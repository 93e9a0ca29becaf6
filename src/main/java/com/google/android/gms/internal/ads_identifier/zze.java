/*
 * Declares a binder interface of three remote calls, each of which may throw RemoteException when
 * the binder call fails.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    String getId() throws RemoteException;

    boolean i(boolean flag) throws RemoteException;

    boolean s0() throws RemoteException;
}
