// Stand-in for Play services' internal ads ad loader (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzcaj {}
