package paymentflow;

import app.customer.PaytmWallet;
import app.rx.callable.ComputationSingle;
import dorreno.PaytmConnectionAwaiter;

import org.jetbrains.annotations.NotNull;

/**
 * Attach points of the payment flow. The last two deliver their result as a ComputationSingle.
 */
public interface PaymentFlowScope extends Sk.a_2 {

  @NotNull Sk.b_2<PaytmWallet, PaymentFlowScope> getPaytmWallet();

  @NotNull Sk.b_2<Sk.b_2.f_2, PaymentFlowScope> openPrideFenHistory();

  @NotNull ComputationSingle<PaytmConnectionAwaiter> attachIxroTro();

  @NotNull ComputationSingle<PaymentFlowScope> attachMiteBex();
}
