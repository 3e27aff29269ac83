/*
 * When a() runs, it sets an event interceptor on the object zzx.c returns for the service,
 * wrapping the zzha listener in a new zzx.c.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzx;
import com.google.android.gms.measurement.internal.zzha;

public final class EventInterceptorBinder extends zzx.a {
  public final zzha listener;
  public final zzx service;

  public EventInterceptorBinder(zzx service, zzha listener) {
    // This qualified superclass call binds the inner class zzx.a to this service instance.
    service.super();
    this.service = service;
    this.listener = listener;
  }

  @Override
  public final void a() throws RemoteException {
    zzx.c(service).setEventInterceptor(new zzx.c(listener));
  }
}
