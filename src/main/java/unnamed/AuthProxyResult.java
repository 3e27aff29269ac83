/*
 * Wraps a Status so an auth proxy call can return it as a Result; getStatus gives back exactly the
 * status passed in, null included.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The result of an auth proxy call, holding its status.
 */
public final class AuthProxyResult implements Result {

  public final Status status;

  public AuthProxyResult(Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
