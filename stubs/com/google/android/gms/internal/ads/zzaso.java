// Stand-in for Play services' internal ads rewarded ad listener (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzaso { void onRewardedAdFailedToLoad(int code) throws RemoteException; }
