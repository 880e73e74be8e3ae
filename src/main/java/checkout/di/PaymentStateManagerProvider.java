/*
 * Builds a PaymentStateManager through its module from a list of CardScheme entries and a
 * StateFlow of PaymentState, reading both providers on every get call. Its result type is the one
 * CardTokenRepositoryProvider passes on to the token repository.
 */
package checkout.di;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import com.garvatro.components.interfaces.model.PaymentState;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import card.CardScheme;

import paymentstate.PaymentStateManager;

public final class PaymentStateManagerProvider implements Factory<PaymentStateManager> {
    public final PaymentStateModule module;
    public final Provider<List<? extends CardScheme>> validatorsProvider;
    /**
     * Any StateFlow whose values are a PaymentState subtype is accepted.
     */
    public final Provider<StateFlow<? extends PaymentState>> stateProvider;

    public PaymentStateManagerProvider(PaymentStateModule module, Provider<List<? extends CardScheme>> validatorsProvider, Provider<StateFlow<? extends PaymentState>> stateProvider) {
        this.module = module;
        this.validatorsProvider = validatorsProvider;
        this.stateProvider = stateProvider;
    }

    @Override // javax.inject.Provider
    public PaymentStateManager get() {
        return Preconditions.checkNotNullFromProvides(this.module.paymentStateManager(this.validatorsProvider.get(), this.stateProvider.get()));
    }
}
