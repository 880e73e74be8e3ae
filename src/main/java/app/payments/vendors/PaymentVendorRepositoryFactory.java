package app.payments.vendors;

import inject.Factory;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the payment vendor list of the payments component, kept in the component's scope.
 */
public final class PaymentVendorRepositoryFactory implements Factory<PaymentVendorRepository> {
    public final Provider<CoroutineScope> scopeProvider;

    public PaymentVendorRepositoryFactory(Provider<CoroutineScope> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public PaymentVendorRepository get() {
        return newInstance(scopeProvider.get());
    }

    public static PaymentVendorRepositoryFactory create(Provider<CoroutineScope> scopeProvider) {
        return new PaymentVendorRepositoryFactory(scopeProvider);
    }

    public static PaymentVendorRepository newInstance(CoroutineScope scope) {
        return new VendorListState(scope);
    }
}
