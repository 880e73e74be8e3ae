/*
 * Actions a payment-flow node exposes to callers. Two methods return Steps whose second type is
 * this scope: one yields a wallet value and one yields no value. Two attach methods return
 * ComputationSingle: one yields a connection awaiter, the other this scope type.
 */
package paymentflow;

import app.customer.PaytmWallet;
import app.rx.callable.ComputationSingle;
import dorreno.PaytmConnectionAwaiter;

import org.jetbrains.annotations.NotNull;

public interface PaymentFlowScope extends app.steps.ActionableItem {

  @NotNull app.steps.Steps<PaytmWallet, PaymentFlowScope> getPaytmWallet();

  @NotNull app.steps.Steps<app.steps.Steps.NoValue, PaymentFlowScope> openPrideFenHistory();

  @NotNull ComputationSingle<PaytmConnectionAwaiter> attachIxroTro();

  @NotNull ComputationSingle<PaymentFlowScope> attachMiteBex();
}
