/*
 * Collects checkout settings and callbacks through chained setters, then builds a
 * CheckoutComponent graph with new module instances. Setters for inputs that build requires pass
 * the value through Preconditions.checkNotNull, while setters for optional inputs store it as
 * given. build then checks that each required input was set at all. Every setter returns this
 * builder, so calls can be chained in any order before build.
 */
package app.injection;

import android.content.Context;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.component.PaymentButtonAction;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import inject.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import configuration.AddressConfiguration;
import addfavourite.ApiModule;
import addfavourite.AppModule;
import addfavourite.CardMetaDataModule;
import addfavourite.CardModule;
import addfavourite.NetworkModule;
import addfavourite.PaymentStateModule;
import addfavourite.StyleMapperModule;
import app.session.CheckoutLogger;
import app.session.LogDetails;

public final class CheckoutComponentBuilder implements
        PaymentComponent.Builder
{
    /**
     * Fields stay null until their setter runs; build copies them into a new graph, so changing a
     * field afterwards and calling build again yields a second, independent graph.
     */
    public List list;
    public String baseUrl;
    public String cardMetaDataBaseUrl;
    public String publicKey;
    public Context context;
    /**
     * Reaches the graph as its translations field.
     */
    public Map translation;
    public Environment environment;
    public Function2 onTokenResult;
    public Function1 onTokenized;
    public StateFlow paymentStateFlow;
    public LogDetails logDetails;
    public CheckoutLogger logger;
    public Locale locale;
    public PaymentButtonAction paymentButtonAction;
    /**
     * Set through appearance rather than a setter named after the field.
     */
    public DesignTokens designTokens;
    public Function0 onChange;
    public Function1 onError;
    public Function0 onButtonClick;
    /**
     * Stored on the graph as onHandlePayButtonTapCallback.
     */
    public Function0 handlePayButtonTap;
    public AddressConfiguration addressConfiguration;

    /**
     * Every required input is checked before any module or graph is created, so a missing one
     * leaves nothing half built. Unchecked inputs may stay null: translation, designTokens,
     * onTokenized, onError, handlePayButtonTap and addressConfiguration. CheckoutComponent
     * either wraps these with createNullable or stores them as they are.
     */
    public final PaymentComponent build() {
        Preconditions.checkBuilderRequirement(list, List.class);
        Preconditions.checkBuilderRequirement(baseUrl, String.class);
        Preconditions.checkBuilderRequirement(cardMetaDataBaseUrl, String.class);
        Preconditions.checkBuilderRequirement(publicKey, String.class);
        Preconditions.checkBuilderRequirement(context, Context.class);
        Preconditions.checkBuilderRequirement(environment, Environment.class);
        Preconditions.checkBuilderRequirement(onTokenResult, Function2.class);
        Preconditions.checkBuilderRequirement(paymentStateFlow, StateFlow.class);
        Preconditions.checkBuilderRequirement(logDetails, LogDetails.class);
        Preconditions.checkBuilderRequirement(logger, CheckoutLogger.class);
        Preconditions.checkBuilderRequirement(locale, Locale.class);
        Preconditions.checkBuilderRequirement(paymentButtonAction, PaymentButtonAction.class);
        Preconditions.checkBuilderRequirement(onChange, Function0.class);
        Preconditions.checkBuilderRequirement(onButtonClick, Function0.class);

        // Seven modules are created new for each build, so two built graphs share no module
        // instances. Arguments are matched by position; onButtonClick and handlePayButtonTap are
        // adjacent Function0 values, so swapping them would still compile.
        return new CheckoutComponent(new PaymentStateModule(), new NetworkModule(), new StyleMapperModule(), new CardModule(), new AppModule(), new ApiModule(), new CardMetaDataModule(), list, baseUrl, cardMetaDataBaseUrl, publicKey, context, translation, onTokenResult, paymentStateFlow, designTokens, logDetails, logger, locale, paymentButtonAction, onTokenized, onChange, onError, onButtonClick, handlePayButtonTap, addressConfiguration);
    }

    /**
     * Used by the graph for the card validator, the payment state manager and the supported scheme
     * provider.
     */
    public final PaymentComponent.Builder supportedCardSchemes(List list) {
        this.list = Preconditions.checkNotNull(list);
        return this;
    }


    /**
     * Optional; if left null, AddressComponent2 passes a null address configuration to its view
     * model.
     */
    public final PaymentComponent.Builder addressConfiguration(AddressConfiguration addressConfiguration) {
        this.addressConfiguration = addressConfiguration;
        return this;
    }

    public final PaymentComponent.Builder baseUrl(String baseUrl) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        return this;
    }

    public final PaymentComponent.Builder cardMetaDataBaseUrl(String cardMetaDataBaseUrl) {
        this.cardMetaDataBaseUrl = Preconditions.checkNotNull(cardMetaDataBaseUrl);
        return this;
    }

    /**
     * Consumed by the graph's HTTP client provider.
     */
    public final PaymentComponent.Builder publicKey(String publicKey) {
        this.publicKey = Preconditions.checkNotNull(publicKey);
        return this;
    }

    public final PaymentComponent.Builder context(Context context) {
        this.context = Preconditions.checkNotNull(context);
        return this;
    }

    /**
     * Optional; a null map is wrapped with createNullable before it reaches the resource provider.
     */
    public final PaymentComponent.Builder translation(Map translation) {
        this.translation = translation;
        return this;
    }

    public final PaymentComponent.Builder environment(Environment environment) {
        this.environment = Preconditions.checkNotNull(environment);
        return this;
    }

    /**
     * Required; passed to the token repository.
     */
    public final PaymentComponent.Builder onTokenResult(Function2 onTokenResult) {
        this.onTokenResult = Preconditions.checkNotNull(onTokenResult);
        return this;
    }

    /**
     * Optional; reaches the token repository through a nullable factory.
     */
    public final PaymentComponent.Builder onTokenized(Function1 onTokenized) {
        this.onTokenized = onTokenized;
        return this;
    }

    /**
     * Required; becomes an input of the shared payment state manager.
     */
    public final PaymentComponent.Builder paymentStateFlow(StateFlow paymentStateFlow) {
        this.paymentStateFlow = Preconditions.checkNotNull(paymentStateFlow);
        return this;
    }

    public final PaymentComponent.Builder logDetails(LogDetails logDetails) {
        this.logDetails = Preconditions.checkNotNull(logDetails);
        return this;
    }

    /**
     * Shared by the card metadata and token repositories.
     */
    public final PaymentComponent.Builder logger(CheckoutLogger logger) {
        this.logger = Preconditions.checkNotNull(logger);
        return this;
    }

    public final PaymentComponent.Builder locale(Locale locale) {
        this.locale = Preconditions.checkNotNull(locale);
        return this;
    }

    public final PaymentComponent.Builder paymentButtonAction(PaymentButtonAction paymentButtonAction) {
        this.paymentButtonAction = Preconditions.checkNotNull(paymentButtonAction);
        return this;
    }

    /**
     * Optional; the style providers receive these tokens through a createNullable factory, so they
     * may get null.
     */
    public final PaymentComponent.Builder appearance(DesignTokens designTokens) {
        this.designTokens = designTokens;
        return this;
    }

    /**
     * Required; given to each field view model factory through one shared factory.
     */
    public final PaymentComponent.Builder onChange(Function0 onChange) {
        this.onChange = Preconditions.checkNotNull(onChange);
        return this;
    }

    /**
     * Optional; reaches the token repository through a nullable factory and is stored on the graph
     * as onErrorCallback.
     */
    public final PaymentComponent.Builder onError(Function1 onError) {
        this.onError = onError;
        return this;
    }

    /**
     * Required; stored on the graph as onButtonClickCallback.
     */
    public final PaymentComponent.Builder onButtonClick(Function0 onButtonClick) {
        this.onButtonClick = Preconditions.checkNotNull(onButtonClick);
        return this;
    }

    public final PaymentComponent.Builder handlePayButtonTap(Function0 handlePayButtonTap) {
        this.handlePayButtonTap = handlePayButtonTap;
        return this;
    }
}
