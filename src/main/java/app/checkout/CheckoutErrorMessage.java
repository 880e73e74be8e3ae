/*
 * Builds a one-line checkout error text only when invoke is called. The kind number picks the
 * opening wording, and the error's code, the error's message and the component are then appended
 * in one fixed layout. A null message comes out as "null" through string concatenation.
 */
package app.checkout;

import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.error.CheckoutErrorCode;
import com.garvatro.components.interfaces.model.ComponentName;

import in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor;

import kotlin.jvm.functions.Function0;

public final class CheckoutErrorMessage implements Function0<String> {
  @Override
  public String invoke() {
    // Kind 1 gives the recoverable wording, kind 0 the plain wording, and every other value the
    // unhandled wording. For example, kind 0 with code C, message m and component K gives
    // "Checkout error [C] - m (component: K)".
    switch (this.kind) {
      case 1: {
        CheckoutPaymentInteractor.Companion companion = CheckoutPaymentInteractor.Companion;
        CheckoutErrorCode error = this.error.getCode();
        String message = this.error.getMessage();
        return "Recoverable checkout error [" + error + "] - " + message + " (component: " + this.component + ")";
      }
      case 0: {
          CheckoutPaymentInteractor.Companion companion = CheckoutPaymentInteractor.Companion;
          CheckoutErrorCode error = this.error.getCode();
          String message = this.error.getMessage();
          return "Checkout error [" + error + "] - " + message + " (component: " + this.component + ")";
      }
      default: {
          CheckoutPaymentInteractor.Companion companion = CheckoutPaymentInteractor.Companion;
          CheckoutErrorCode error = this.error.getCode();
          String message = this.error.getMessage();
          return "Unhandled checkout error [" + error + "] - " + message + " (component: " + this.component + ")";
      }
    }
  }

  public CheckoutErrorMessage(CheckoutError error, ComponentName component, int kind) {
    this.kind = kind;
    this.error = error;
    this.component = component;
  }

  /**
   * Only 0 and 1 have their own wording; negative or larger values all fall to the default branch.
   */
  public final int kind;

  public final CheckoutError error;

  public final ComponentName component;
}
