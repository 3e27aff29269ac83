// Stand-in for Play services' internal ads engine config (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzdq {}
