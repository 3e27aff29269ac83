// Stand-in for Play services' internal measurement client (not served): only the members this project calls.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzha;

public class zzx {
  /** The measurement service the client talks to. */
  public interface Service { void setEventInterceptor(c interceptor) throws RemoteException; }
  final Service service;
  public zzx(Service service) { this.service = service; }
  public static Service c(zzx client) { return client.service; }

  /** A call to the service made for this client. */
  public abstract class a { public abstract void a() throws RemoteException; }

  /** The event interceptor set on the service, wrapping a listener. */
  public static final class c {
    public final zzha listener;
    public c(zzha listener) { this.listener = listener; }
  }
}
