package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzak;
import com.google.android.gms.internal.auth.zzan;

/**
 * The process for each Auth service call looks the same. Reduce the boilerplate by extending this
 * abstract class, that way the subclasses only have to worry about the actual request.
 */
public abstract class AuthServiceCall extends BaseImplementation.ApiMethodImpl {

  public AuthServiceCall(GoogleApiClient googleApiClient) {
    // Every call built on this class targets AuthProxy.API on the given client.
    super(AuthProxy.API, googleApiClient);
  }

  @Override
  public Result createFailedResult(Status status) {
    // Failed calls complete with an AuthProxyResult carrying the failure status.
    return new AuthProxyResult(status);
  }

  /**
   * Runs when the client is ready, invokes the callback with the service implementation.
   */
  @Override
  public void doExecute(Api.AnyClient anyClient) throws android.os.RemoteException {
    // The cast expects the AuthProxy.API client to be a zzak. Any other client throws
    // ClassCastException.
    zzak client = (zzak) anyClient;
    // Subclasses receive the client's context and its service cast to zzan.
    executeWithService(client.getContext(), (zzan) client.getService());
  }

  /**
   * Makes the actual request with the connected service.
   * @param context An Android context, this could be activity, service, etc.
   * @param service A service that is ready to make a request.
   */
  public abstract void executeWithService(Context context, zzan service);

}
