/*
 * Checks that AuthServiceCall reports a failure as an AuthProxyResult with the given status, and
 * that run on a connected auth client passes executeWithService the application context and the
 * service over the auth binder. call() builds an anonymous subclass that records both arguments
 * into got, and both halves of the test reuse that array. The second half uses Robolectric to fake
 * the Play services broker and connects a zzak client on the main looper. It idles the looper
 * until the binding finishes and only then runs the call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.internal.auth.zzak;
import com.google.android.gms.internal.auth.zzan;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceCallTest {
  final Application app = RuntimeEnvironment.getApplication();
  /**
   * Slot 0 holds the failure result or the context, slot 1 the service; each half overwrites what
   * it then checks.
   */
  final Object[] got = new Object[2];

  AuthServiceCall call() {
    return new AuthServiceCall(new GoogleApiClient.Builder(app).addApi(AuthProxy.API).build()) {
      @Override
      public void executeWithService(Context context, zzan service) {
        got[0] = context;
        got[1] = service;
      }
    };
  }

  @Test
  public void failsWithStatusAndRunsOnReadyClient() throws Exception {
    AuthServiceCall failed = call();
    failed.setFailedResult(new Status(8));
    failed.setResultCallback(result -> got[0] = result);
    // Idling delivers any callback still queued on the main looper before the status is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(8, ((AuthProxyResult) got[0]).getStatus().getStatusCode());

    Binder binder = new Binder();
    binder.attachInterface(null, "com.google.android.gms.auth.api.internal.IAuthService");
    // The served client binds to this broker, which hands it the auth service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Auth"),
        new IGmsServiceBroker.Stub() {
          public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws android.os.RemoteException {
            callbacks.onPostInitComplete(0, binder, null);
          }
        });
    zzak client = new zzak(app, Looper.getMainLooper(), ClientSettings.createDefault(app), null,
        new GoogleApiClient.ConnectionCallbacks() {
          public void onConnected(Bundle hint) {}
          public void onConnectionSuspended(int cause) {}
        }, result -> {});
    // The connect callback requests the remote service, and idling runs the queued bind and broker
    // reply, so run on the next lines finds a connected client.
    client.connect(result -> client.getRemoteService(null, Collections.emptySet()));
    shadowOf(Looper.getMainLooper()).idle();
    call().run(client);
    assertSame(app, got[0]);
    // Identity with the attached binder shows the service came from the broker above rather than
    // being made anew.
    assertSame(binder, ((zzan) got[1]).asBinder());
  }
}
