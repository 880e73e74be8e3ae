/*
 * Factory that derives a CoroutineContext from the CoroutineScope supplied by its single provider,
 * through PaymentModule.provideCoroutineContext.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextProvider implements Factory<CoroutineContext> {
    public final Provider<CoroutineScope> scopeProvider;

    public CoroutineContextProvider(Provider<CoroutineScope> provider) {
        this.scopeProvider = provider;
    }

    @Override
    public CoroutineContext get() {
        // The scope is fetched again on every get, and this factory keeps no state of its own;
        // PaymentsComponentImpl wraps it with DoubleCheck.
        return provideCoroutineContext(this.scopeProvider.get());
    }

    public static CoroutineContextProvider create(Provider<CoroutineScope> provider) {
        return new CoroutineContextProvider(provider);
    }

    public static CoroutineContext provideCoroutineContext(CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideCoroutineContext(coroutineScope));
    }
}
