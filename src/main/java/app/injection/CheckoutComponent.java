/*
 * Holds the object graph for one checkout session. The constructor stores the caller's settings
 * and callbacks and wires style mapper, network, repository and validation providers; the inject
 * methods then hand builder providers to view model factories. Caller values are wrapped as
 * InstanceFactory factories so other providers can take them as inputs, and long-lived services
 * are wrapped with DoubleCheck.provider and kept as fields. Sub-graphs such as AddressComponent2
 * read these public fields directly, so renaming or retyping a field affects them. Every field is
 * final, so the graph is filled once, during construction.
 */
package app.injection;

import android.content.Context;

import com.garvatro.components.interfaces.component.PaymentButtonAction;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import address.AddressViewModelFactory;
import app.checkout.compose.ViewModelFactory;
import configuration.AddressConfiguration;
import cvv.CvvViewModelFactory;
import addfavourite.ApiModule;
import addfavourite.AppModule;
import checkout.di.CardMetaDataMapperProvider;
import addfavourite.CardMetaDataModule;
import checkout.di.CardMetaDataRepositoryProvider;
import addfavourite.CardModule;
import checkout.di.CardNumberStyleProvider;
import checkout.di.CardTokenRepositoryProvider;
import checkout.di.CardValidatorProvider;
import checkout.di.ContainerStyleModifierProvider;
import addfavourite.CvvStyleProvider;
import addfavourite.ExpiryDateStyleProvider;
import addfavourite.HttpClientProvider;
import addfavourite.ImageStateMapperProvider;
import checkout.di.ImageStyleMapperProvider;
import checkout.di.InputComponentStateMapperProvider;
import checkout.di.InputComponentStyleMapperProvider;
import addfavourite.InputFieldStyleMapperProvider;
import checkout.di.MoshiProvider;
import checkout.di.NetworkApiClientProvider;
import addfavourite.NetworkModule;
import checkout.di.PaymentStateManagerProvider;
import addfavourite.PaymentStateModule;
import addfavourite.ResourceProviderFactory;
import addfavourite.StyleMapperModule;
import addfavourite.SupportedSchemesProvider;
import addfavourite.TextInputStyleProvider;
import checkout.di.TextLabelStateMapperProvider;
import checkout.di.TextLabelViewStyleMapperProvider;
import checkout.di.TokenDetailsMapperProvider;
import expirydate.ExpiryDateViewModelFactory;
import app.card.input.InputComponentViewModelFactory;
import app.session.CheckoutLogger;
import app.session.LogDetails;
import mapper.StyleMapper;
import paymentstate.PaymentStateViewModel;
import schemes.CardSchemeViewModel;
import textinput.TextInputViewModelFactory;

public final class CheckoutComponent implements PaymentComponent {

    /**
     * Same object as this; the provider classes pass graph.self to the builders they create, which
     * is therefore the graph itself. Its initializer runs before the constructor body, so it is
     * set before any provider is made.
     */
    public final CheckoutComponent self = this;
    /**
     * Typed as PaymentStateProvider rather than Provider; it creates a new PaymentStateBuilder per
     * get call and is not wrapped by DoubleCheck.
     */
    public final PaymentStateProvider paymentStateProvider;
    /**
     * Each plain Provider field, from here through tokenRepositoryProvider, holds a DoubleCheck
     * wrapper created once in the constructor and passed as the same instance to every provider
     * that needs that service.
     */
    public final Provider resourceProvider;
    public final Provider validatorProvider;
    public final Provider paymentProvider;
    public final Provider httpClientProvider;
    public final Provider networkProvider;
    public final Provider apiClientProvider;
    public final Provider cardMetaDataRepositoryProvider;
    /**
     * Wraps SupportedSchemesProvider, not the raw list; the raw list reaches other providers
     * separately as listFactory.
     */
    public final Provider listProvider;
    public final Provider tokenRepositoryProvider;
    public final PaymentSheetBuilderProvider paymentSheetBuilderProvider;
    public final CardSchemeProvider cardSchemeProvider;
    public final ComponentBuilderProvider componentBuilderProvider;
    public final AppModule appModule;
    public final StyleMapperModule styleModule;
    public final PaymentButtonAction paymentButtonAction;
    /**
     * Kept as given by the builder so sub-graphs can read them; translations, designTokens,
     * onErrorCallback, onHandlePayButtonTapCallback and addressConfiguration may be null because
     * the builder does not require them.
     */
    public final Map translations;
    public final Function0 onChangeCallback;
    public final Function1 onErrorCallback;
    public final Function0 onButtonClickCallback;
    public final Function0 onHandlePayButtonTapCallback;
    public final LogDetails logDetails;
    public final Locale locale;
    public final DesignTokens designTokens;
    public final AddressConfiguration addressConfiguration;
    
    /**
     * Each inject overload sets the target's provider field to one of this graph's builder
     * providers, so the factory gets a new builder on each get instead of a prebuilt object.
     */
    public final void inject(CardSchemeViewModel.Factory target) {
        target.provider = this.cardSchemeProvider;
    }
    
    public final void inject(PaymentStateViewModel.Factory target) {
        target.provider = this.paymentStateProvider;
    }
    
    public final void inject(InputComponentViewModelFactory target) {
        target.provider = this.paymentSheetBuilderProvider;
    }
    
    public final void inject(AddressViewModelFactory target) {
        target.provider = this.componentBuilderProvider;
    }
    
    /**
     * Builds a new input component style mapper on each call from the text label, input field and
     * container mappers; the text label mapper is created twice, once directly and once inside the
     * input field mapper.
     */
    public final StyleMapper inputStyleMapper() {
        return Preconditions.checkNotNullFromProvides(this.styleModule.provideInputComponentStyleMapper(TextLabelViewStyleMapperProvider.provideTextLabelStyleToViewStyleMapper(this.styleModule), InputFieldStyleMapperProvider.provideInputFieldStyleToViewStyleMapper(this.styleModule, TextLabelViewStyleMapperProvider.provideTextLabelStyleToViewStyleMapper(this.styleModule)), ContainerStyleModifierProvider.provideContainerStyleToModifierMapper(this.styleModule)));
    }
    
    /**
     * Assigns the plain fields first, then builds providers in dependency order: each provider is
     * created after every provider and factory passed to it, so moving a line above its inputs
     * breaks the wiring.
     */
    public CheckoutComponent(final PaymentStateModule paymentStateModule, final NetworkModule networkModule, final StyleMapperModule styleModule, final CardModule cardModule, final AppModule appModule, final ApiModule apiModule, final CardMetaDataModule cardMetaDataModule, final List list, final String baseUrl, final String cardMetaDataBaseUrl, final String publicKey, final Context context, final Map translations, final Function2 onTokenResult, final StateFlow paymentStateFlow, final DesignTokens designTokens, final LogDetails logDetails, final CheckoutLogger checkoutLogger, final Locale locale, final PaymentButtonAction paymentButtonAction, final Function1 onTokenized, final Function0 onChangeCallback, final Function1 onErrorCallback, final Function0 onButtonClickCallback, final Function0 onHandlePayButtonTapCallback, final AddressConfiguration addressConfiguration) {
        this.appModule = appModule;
        this.designTokens = designTokens;
        this.styleModule = styleModule;
        this.paymentButtonAction = paymentButtonAction;
        this.onButtonClickCallback = onButtonClickCallback;
        this.onHandlePayButtonTapCallback = onHandlePayButtonTapCallback;
        this.onChangeCallback = onChangeCallback;
        this.logDetails = logDetails;
        this.onErrorCallback = onErrorCallback;
        this.locale = locale;
        this.translations = translations;
        this.addressConfiguration = addressConfiguration;
        // Only keeps the this reference; its get reads graph.self, which is already set, so it can
        // be created before the rest of the wiring.
        this.paymentStateProvider = new PaymentStateProvider(this);
        // Style mapper providers stay local: they are passed into other providers and not kept on
        // the graph. textLabelViewStyleMapperProvider feeds both the input field mapper and the
        // input component mapper, so those two share one instance.
        final TextLabelViewStyleMapperProvider textLabelViewStyleMapperProvider = new TextLabelViewStyleMapperProvider(styleModule);
        final InputFieldStyleMapperProvider inputFieldStyleMapperProvider = new InputFieldStyleMapperProvider(styleModule, textLabelViewStyleMapperProvider);
        final ContainerStyleModifierProvider containerStyleModifierProvider = new ContainerStyleModifierProvider(styleModule);
        final InputComponentStyleMapperProvider inputComponentStyleMapperProvider = new InputComponentStyleMapperProvider(styleModule, textLabelViewStyleMapperProvider, inputFieldStyleMapperProvider, containerStyleModifierProvider);
        final TextLabelStateMapperProvider textLabelStateMapperProvider = new TextLabelStateMapperProvider(styleModule);
        // Image chain: the style mapper feeds the state mapper, which, together with the text
        // label state mapper, feeds the input component state mapper.
        final ImageStyleMapperProvider imageStyleMapperProvider = new ImageStyleMapperProvider(styleModule);
        final ImageStateMapperProvider imageStateMapperProvider = new ImageStateMapperProvider(styleModule, imageStyleMapperProvider);
        final InputComponentStateMapperProvider inputComponentStateMapperProvider = new InputComponentStateMapperProvider(styleModule, textLabelStateMapperProvider, imageStateMapperProvider);
        // Caller values become factories: create for required inputs, createNullable for
        // translations, designTokens, onErrorCallback and onTokenized, which the builder lets stay
        // null.
        final Factory listFactory = InstanceFactory.create(list);
        final Factory contextFactory = InstanceFactory.create(context);
        final Factory translationsFactory = InstanceFactory.createNullable(translations);
        // Built first among the shared services because the validator and all four field style
        // providers take it.
        this.resourceProvider = DoubleCheck.provider(new ResourceProviderFactory(cardModule, contextFactory, translationsFactory));
        this.validatorProvider = DoubleCheck.provider(new CardValidatorProvider(cardModule, listFactory, this.resourceProvider));
        final Factory paymentStateFlowFactory = InstanceFactory.create(paymentStateFlow);
        // Combines the supported scheme list with the caller's payment state flow; the four field
        // view model factories and the token repository all receive this one instance.
        this.paymentProvider = DoubleCheck.provider(new PaymentStateManagerProvider(paymentStateModule, listFactory, paymentStateFlowFactory));
        final Factory designTokensFactory = InstanceFactory.createNullable(designTokens);
        final CardNumberStyleProvider cardNumberStyleProvider = new CardNumberStyleProvider(appModule, designTokensFactory, this.resourceProvider);
        final Factory publicKeyFactory = InstanceFactory.create(publicKey);
        // The HTTP client takes the public key; apiClientProvider then combines it with the
        // MoshiProvider output and both base URL factories.
        this.httpClientProvider = DoubleCheck.provider(new HttpClientProvider(apiModule, publicKeyFactory));
        this.networkProvider = DoubleCheck.provider(new MoshiProvider(apiModule));
        final Factory baseUrlFactory = InstanceFactory.create(baseUrl);
        final Factory cardMetaDataBaseUrlFactory = InstanceFactory.create(cardMetaDataBaseUrl);
        this.apiClientProvider = DoubleCheck.provider(new NetworkApiClientProvider(apiModule, this.httpClientProvider, this.networkProvider, baseUrlFactory, cardMetaDataBaseUrlFactory));
        final CardMetaDataMapperProvider cardMetaDataMapperProvider = new CardMetaDataMapperProvider(cardMetaDataModule);
        final Factory loggerFactory = InstanceFactory.create(checkoutLogger);
        // Card metadata lookups share the API client and the caller's logger; the token repository
        // later receives the same loggerFactory.
        this.cardMetaDataRepositoryProvider = DoubleCheck.provider(new CardMetaDataRepositoryProvider(cardMetaDataModule, this.apiClientProvider, cardMetaDataMapperProvider, loggerFactory));
        this.listProvider = DoubleCheck.provider(new SupportedSchemesProvider(cardModule, listFactory));
        // One onChangeFactory is passed to all four field view model factories below.
        final Factory onChangeFactory = InstanceFactory.create(onChangeCallback);
        // The field view model factories below are built but never stored.
        new ViewModelFactory(inputComponentStyleMapperProvider, inputComponentStateMapperProvider, textLabelViewStyleMapperProvider, textLabelStateMapperProvider, containerStyleModifierProvider, this.validatorProvider, this.paymentProvider, cardNumberStyleProvider, this.resourceProvider, this.cardMetaDataRepositoryProvider, this.listProvider, designTokensFactory, onChangeFactory);
        // The CVV, expiry date and text input style providers follow the same pattern as
        // cardNumberStyleProvider: app module, nullable design tokens and the shared resource
        // provider.
        final CvvStyleProvider cvvStyleProvider = new CvvStyleProvider(appModule, designTokensFactory, this.resourceProvider);
        new CvvViewModelFactory(inputComponentStyleMapperProvider, inputComponentStateMapperProvider, this.validatorProvider, this.paymentProvider, cvvStyleProvider, this.resourceProvider, onChangeFactory);
        final ExpiryDateStyleProvider expiryDateStyleProvider = new ExpiryDateStyleProvider(appModule, designTokensFactory, this.resourceProvider);
        new ExpiryDateViewModelFactory(inputComponentStyleMapperProvider, inputComponentStateMapperProvider, this.validatorProvider, this.paymentProvider, expiryDateStyleProvider, this.resourceProvider, onChangeFactory);
        final TextInputStyleProvider textInputStyleProvider = new TextInputStyleProvider(appModule, designTokensFactory, this.resourceProvider);
        new TextInputViewModelFactory(inputComponentStyleMapperProvider, inputComponentStateMapperProvider, this.paymentProvider, textInputStyleProvider, this.resourceProvider, onChangeFactory);
        // These three builder providers keep only this graph; the builders they create read its
        // fields when get is called, not now.
        this.paymentSheetBuilderProvider = new PaymentSheetBuilderProvider(this);
        this.cardSchemeProvider = new CardSchemeProvider(this);
        this.componentBuilderProvider = new ComponentBuilderProvider(this);
        final Factory logDetailsFactory = InstanceFactory.create(logDetails);
        final Factory onTokenResultFactory = InstanceFactory.create(onTokenResult);
        final Factory onErrorFactory = InstanceFactory.createNullable(onErrorCallback);
        final Factory onTokenizedFactory = InstanceFactory.createNullable(onTokenized);
        final TokenDetailsMapperProvider tokenDetailsMapperProvider = new TokenDetailsMapperProvider(networkModule);
        // Wired last because it needs the API client, logger, payment state manager and token
        // callbacks; onTokenResult is required, while onError and onTokenized come in through
        // nullable factories.
        this.tokenRepositoryProvider = DoubleCheck.provider(new CardTokenRepositoryProvider(networkModule, logDetailsFactory, this.apiClientProvider, loggerFactory, onTokenResultFactory, onErrorFactory, onTokenizedFactory, tokenDetailsMapperProvider, this.paymentProvider));
    }
}
