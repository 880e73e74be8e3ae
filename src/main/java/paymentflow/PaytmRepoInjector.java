/*
 * Writes a repository into a PaymentFlowInteractor's public field. ComponentImpl.inject calls it
 * right after injecting the presenter.
 */
package paymentflow;

import app.paytm5.DorreNoInteractor2;

import com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowInteractor;

public final class PaytmRepoInjector {
  public static void injectPaytmRepo(PaymentFlowInteractor instance, DorreNoInteractor2 paytmRepo
      ) {
    instance.paytmRepo = paytmRepo;
  }
}
