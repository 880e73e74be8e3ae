/*
 * Wraps a deferred call to the interactor's handlePostAction for one rate-order post action; the
 * call runs only when invoke does.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import in.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse;

import kotlin.jvm.functions.Function0;

public final class PostActionCall implements Function0 {
  public final int kind;
  public final LoggedInInteractor interactor;
  public final RateOrderResponse.PostAction postAction;

  public PostActionCall(LoggedInInteractor interactor, RateOrderResponse.PostAction postAction, int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.postAction = postAction;
  }

  @Override
  public final Object invoke() {
    // Both branches make the same call, so kind has no effect on what invoke does or returns.
    switch (this.kind) {
      case 0:
        return LoggedInInteractor._access$handlePostAction(this.interactor, this.postAction);
      default:
        return LoggedInInteractor._access$handlePostAction(this.interactor, this.postAction);
    }
  }
}
