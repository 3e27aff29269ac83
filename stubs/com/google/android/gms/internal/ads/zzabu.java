// Stand-in for Play services' internal ads list element (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzabu {}
