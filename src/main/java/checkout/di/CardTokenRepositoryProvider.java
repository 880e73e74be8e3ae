/*
 * Assembles a CardTokenRepository through its module from eight dependencies: log details, a
 * network client, a logger, three callback functions, a token-details mapper and a
 * PaymentStateManager. The constructor keeps only providers; each get call pulls a value from
 * every provider and passes them in field order to provideTokenRepository, so every new request
 * re-reads all eight. The mapper and network client types match what TokenDetailsMapperProvider
 * and NetworkApiClientProvider return.
 */
package checkout.di;

import tokenization.CardTokenRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import app.session.CheckoutLogger;
import app.session.LogDetails;

import mapper.StyleMapper;
import paymentstate.PaymentStateManager;
import network.NetworkApiClient;

import com.garvatro.components.card.operations.tokenisation.network.model.TokenDetailsResponse;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.model.CardTokenDetails;
import com.garvatro.components.interfaces.model.ComponentResult;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenizationResult;

public final class CardTokenRepositoryProvider implements Factory<CardTokenRepository> {
    public final CardTokenModule module;
    /**
     * Named for an API but typed LogDetails; the type is what the module receives.
     */
    public final Provider<LogDetails> apiProvider;
    public final Provider<NetworkApiClient> networkClientProvider;
    /**
     * Supplies the CheckoutLogger, not configuration, despite the name.
     */
    public final Provider<CheckoutLogger> configProvider;
    /**
     * Called with a ComponentResult of CardTokenDetails or CheckoutError plus a Boolean flag,
     * returning Unit.
     */
    public final Provider<Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit>> callbackProvider;
    /**
     * Receives a bare CheckoutError; the result handler below receives a TokenizationResult.
     */
    public final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;
    public final Provider<Function1<? super TokenizationResult, Unit>> resultHandlerProvider;
    public final Provider<StyleMapper<TokenDetailsResponse, TokenDetails>> mapperProvider;
    public final Provider<PaymentStateManager> paymentManagerProvider;

    public CardTokenRepositoryProvider(CardTokenModule module, Provider<LogDetails> apiProvider, Provider<NetworkApiClient> networkClientProvider, Provider<CheckoutLogger> configProvider, Provider<Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit>> callbackProvider, Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider, Provider<Function1<? super TokenizationResult, Unit>> resultHandlerProvider, Provider<StyleMapper<TokenDetailsResponse, TokenDetails>> mapperProvider, Provider<PaymentStateManager> paymentManagerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.networkClientProvider = networkClientProvider;
        this.configProvider = configProvider;
        this.callbackProvider = callbackProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.mapperProvider = mapperProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }

    @Override // javax.inject.Provider
    public CardTokenRepository get() {
        // Argument order must match the parameter list of provideTokenRepository, since the
        // neighbouring Function1 parameters differ only in their argument type.
        return Preconditions.checkNotNullFromProvides(this.module.provideTokenRepository(this.apiProvider.get(), this.networkClientProvider.get(), this.configProvider.get(), this.callbackProvider.get(), this.errorHandlerProvider.get(), this.resultHandlerProvider.get(), this.mapperProvider.get(), this.paymentManagerProvider.get()));
    }
}
