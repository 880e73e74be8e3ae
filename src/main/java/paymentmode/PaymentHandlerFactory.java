/*
 * Builds a PaymentModeReducer from five providers: a PaymentModePickerRequest, a
 * DorreNoInteractor2, a WalletHistoryRepository, a PrideFenDeductor and a PaytmRemainingAmount.
 * get pulls one value from each, and newInstance hands them to the reducer constructor in that
 * order. The field names do not describe the types they hold, so go by type when changing the
 * wiring.
 */
package paymentmode;

import app.paytm5.DorreNoInteractor2;
import app.wallet.balance.PaytmRemainingAmount;
import app.wallet.balance.PrideFenDeductor;
import app.wallet3.WalletHistoryRepository;
import inject.Factory;
import inject.Provider;

@SuppressWarnings("NullableProblems")

public final class PaymentHandlerFactory implements Factory<PaymentModeReducer> {
    public final Provider<PaymentModePickerRequest> modelProvider;
    
    public final Provider<DorreNoInteractor2> repositoryProvider;
    
    /**
     * Holds the WalletHistoryRepository, which is passed third to the reducer.
     */
    public final Provider<WalletHistoryRepository> analyticsProvider;
    
    public final Provider<PrideFenDeductor> stateProvider;
    
    /**
     * Holds the PaytmRemainingAmount, which is passed last.
     */
    public final Provider<PaytmRemainingAmount> timerProvider;
    public PaymentHandlerFactory(Provider<PaymentModePickerRequest> modelProvider, Provider<DorreNoInteractor2> repositoryProvider, Provider<WalletHistoryRepository> analyticsProvider, Provider<PrideFenDeductor> stateProvider, Provider<PaytmRemainingAmount> timerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.timerProvider = timerProvider;
    }
    
    @Override
    public PaymentModeReducer get() {
        // Providers are called in the order listed, and nothing is cached, so each get yields a
        // new reducer.
        return newInstance(modelProvider.get(), repositoryProvider.get(), analyticsProvider.get(), stateProvider.get(), timerProvider.get());
    }
    
    public static PaymentHandlerFactory create(Provider<PaymentModePickerRequest> modelProvider, Provider<DorreNoInteractor2> repositoryProvider, Provider<WalletHistoryRepository> analyticsProvider, Provider<PrideFenDeductor> stateProvider, Provider<PaytmRemainingAmount> timerProvider) {
        return new PaymentHandlerFactory(modelProvider, repositoryProvider, analyticsProvider, stateProvider, timerProvider);
    }
    
    /**
     * Static form that takes ready values instead of providers.
     */
    public static PaymentModeReducer newInstance(PaymentModePickerRequest model, DorreNoInteractor2 repository, WalletHistoryRepository analytics, PrideFenDeductor state, PaytmRemainingAmount timer) {
        return new PaymentModeReducer(model, repository, analytics, state, timer);
    }
}
