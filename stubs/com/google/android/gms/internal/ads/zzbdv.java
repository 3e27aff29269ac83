// Stand-in for Play services' internal ads web view creation failure (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzbdv extends Exception {}
