/*
 * Combines the DorreNoInteractor2 wallet operations with a mutable holder of the PaytmWallet
 * value.
 */
package app.paytm5;

import app.customer.PaytmWallet;
import app.state7.MutableValueHolder;

public interface DorreNoComponent extends DorreNoInteractor2, MutableValueHolder<PaytmWallet> {
}
