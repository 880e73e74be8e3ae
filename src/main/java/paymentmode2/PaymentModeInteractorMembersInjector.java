/*
 * Writes a ScreenControls instance into the interactor's uiUtility field;
 * PaymentModeComponentImpl.inject calls it after setting the presenter.
 */
package paymentmode2;

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor;

import app.notification.context.ScreenControls;

public final class PaymentModeInteractorMembersInjector {
  public static void injectUiUtility(PaymentModeInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
