// Stand-in for Play services' internal ads service request (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzry {}
