/*
 * Makes a PaytmRemainingAmount from a DorreNoInteractor2. get reads the provider and calls
 * newInstance, which runs the constructor, so callers holding either a provider or an instance get
 * the same result.
 */
package balance;

import inject.Factory;
import inject.Provider;
import app.paytm5.DorreNoInteractor2;
import app.wallet.balance.PaytmRemainingAmount;

public final class PaytmRemainingAmountFactory implements Factory<PaytmRemainingAmount> {
    public final Provider<DorreNoInteractor2> dependencyProvider;

    public PaytmRemainingAmountFactory(Provider<DorreNoInteractor2> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PaytmRemainingAmount get() {
        // Each get builds a new PaytmRemainingAmount; a caller that needs one shared instance has
        // to cache it.
        return newInstance(dependencyProvider.get());
    }

    public static PaytmRemainingAmountFactory create(Provider<DorreNoInteractor2> dependencyProvider) {
        return new PaytmRemainingAmountFactory(dependencyProvider);
    }

    public static PaytmRemainingAmount newInstance(DorreNoInteractor2 interactor) {
        return new PaytmRemainingAmount(interactor);
    }
}
