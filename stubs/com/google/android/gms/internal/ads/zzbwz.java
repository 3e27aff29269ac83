// Stand-in for Play services' internal ads capabilities (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzbwz { Object zzajs(); }
