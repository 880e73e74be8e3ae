/*
 * Builds card component view models for a dependency injection factory from thirteen value
 * suppliers, one per constructor parameter. Each get call asks every supplier for its current
 * value, in field order, and passes the results by position into a new view model, so every call
 * yields a distinct instance. The suppliers are fixed at construction and never replaced.
 */
package app.checkout.compose;

import androidx.compose.ui.Modifier;

import app.util.supplier.ValueSupplier;

import card.CardScheme;
import card.style.ContainerStyle;
import card.style.ImageStyle;
import card.style.InputStyle;
import card.style.LabelStyle;
import card.style2.InputComponentViewStyle;
import card.style2.LabelStyleState;

import cardmetadata.CardMetadataSource;

import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import componentstyle.StyleProvider;

import inject.Factory;

import input.state.InputComponentState;
import input.state.TextLabelState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mapper.StyleMapper;

import payment.PaymentStateManager;

import app.common2.ResourceProvider;

import transform.Transformer;

import validation.CardValidator;

public final class ViewModelFactory implements Factory<app.checkout.compose.CardComponentViewModel> {
	/**
	 * The five style mapper suppliers, like the rest, reach the view model by position and generic
	 * type, not by field name.
	 */
	private final ValueSupplier<StyleMapper<InputStyle, InputComponentViewStyle>> cardFormProvider;
	private final ValueSupplier<StyleMapper<InputStyle, InputComponentState>> billingFormProvider;
	private final ValueSupplier<StyleMapper<LabelStyle, LabelStyleState>> addressFormProvider;
	private final ValueSupplier<StyleMapper<LabelStyle, TextLabelState>> cardSchemeFormProvider;
	private final ValueSupplier<StyleMapper<ContainerStyle, Modifier>> cardTextFieldProvider;
	/**
	 * Supplies the CardValidator, the sixth constructor argument.
	 */
	private final ValueSupplier<CardValidator> appearanceProvider;
	/**
	 * Supplies the PaymentStateManager, the seventh constructor argument.
	 */
	private final ValueSupplier<PaymentStateManager> resourcesProvider;
	private final ValueSupplier<StyleProvider> styleProvider;
	/**
	 * Supplies the ResourceProvider, the ninth constructor argument.
	 */
	private final ValueSupplier<ResourceProvider> validatorProvider;
	/**
	 * Supplies the CardMetadataSource, the tenth constructor argument.
	 */
	private final ValueSupplier<CardMetadataSource> schemeProvider;
	/**
	 * Supplies the transformer from card metadata to a map of image styles keyed by card scheme.
	 */
	private final ValueSupplier<Transformer<CardMetadata, Map<CardScheme, ImageStyle>>> metadataMapProvider;
	private final ValueSupplier<DesignTokens> designTokensProvider;
	/**
	 * Supplies a no-argument callback returning Unit, passed last.
	 */
	private final ValueSupplier<Function0<Unit>> localizedMessagesProvider;

	@Override
	public final CardComponentViewModel get() {
		// Every supplier is queried on each call, so whether two view models share a dependency
		// depends on whether that supplier returns the same object each time.
		return new CardComponentViewModel(
			cardFormProvider.get(),
			billingFormProvider.get(),
			addressFormProvider.get(),
			cardSchemeFormProvider.get(),
			cardTextFieldProvider.get(),
			appearanceProvider.get(),
			resourcesProvider.get(),
			styleProvider.get(),
			validatorProvider.get(),
			schemeProvider.get(),
			metadataMapProvider.get(),
			designTokensProvider.get(),
			localizedMessagesProvider.get()
		);
	}

	/**
	 * Only stores the suppliers; none is queried until get runs, so dependencies are resolved
	 * separately for each view model.
	 */
	public ViewModelFactory(
		ValueSupplier<StyleMapper<InputStyle, InputComponentViewStyle>> cardFormProvider,
		ValueSupplier<StyleMapper<InputStyle, InputComponentState>> billingFormProvider,
		ValueSupplier<StyleMapper<LabelStyle, LabelStyleState>> addressFormProvider,
		ValueSupplier<StyleMapper<LabelStyle, TextLabelState>> cardSchemeFormProvider,
		ValueSupplier<StyleMapper<ContainerStyle, Modifier>> cardTextFieldProvider,
		ValueSupplier<CardValidator> appearanceProvider,
		ValueSupplier<PaymentStateManager> resourcesProvider,
		ValueSupplier<StyleProvider> styleProvider,
		ValueSupplier<ResourceProvider> validatorProvider,
		ValueSupplier<CardMetadataSource> schemeProvider,
		ValueSupplier<Transformer<CardMetadata, Map<CardScheme, ImageStyle>>> metadataMapProvider,
		ValueSupplier<DesignTokens> designTokensProvider,
		ValueSupplier<Function0<Unit>> localizedMessagesProvider) {
		this.cardFormProvider = cardFormProvider;
		this.billingFormProvider = billingFormProvider;
		this.addressFormProvider = addressFormProvider;
		this.cardSchemeFormProvider = cardSchemeFormProvider;
		this.cardTextFieldProvider = cardTextFieldProvider;
		this.appearanceProvider = appearanceProvider;
		this.resourcesProvider = resourcesProvider;
		this.styleProvider = styleProvider;
		this.validatorProvider = validatorProvider;
		this.schemeProvider = schemeProvider;
		this.metadataMapProvider = metadataMapProvider;
		this.designTokensProvider = designTokensProvider;
		this.localizedMessagesProvider = localizedMessagesProvider;
	}
}
