// Stand-in for Play services' internal ads service (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzrz { Object zza(zzry request) throws RemoteException; }
