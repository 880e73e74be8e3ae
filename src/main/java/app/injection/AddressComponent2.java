/*
 * Builds the address form's view model from objects held by a CheckoutComponent graph.
 * getAddressViewModel makes new label style mappers from the graph's style module and gets the
 * label style from its app module. It adds the graph's shared resource and payment state
 * providers, and passes on the graph's locale, translations, design tokens and address
 * configuration unchanged.
 */
package app.injection;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import java.util.Locale;
import java.util.Map;

import address.AddressViewModel;
import inject.Preconditions;
import addfavourite.AppModule;
import checkout.di.TextLabelStateMapperProvider;
import checkout.di.TextLabelViewStyleMapperProvider;
import mapper.StyleMapper;
import payment.PaymentStateManager;
import app.common2.ResourceProvider;
import input.state.TextLabelState;
import card.style.LabelStyle;
import card.style2.LabelStyleState;

public final class AddressComponent2 implements Component {
	public final CheckoutComponent graph;
	public AddressComponent2(CheckoutComponent graph) {
		this.graph = graph;
	}
	
	/**
	 * Each call returns a new AddressViewModel with newly made style mappers; only the resource
	 * provider and payment state manager come from the graph's shared providers.
	 */
	public final AddressViewModel getAddressViewModel() {
		CheckoutComponent graph = this.graph;

		StyleMapper<LabelStyle, LabelStyleState> viewStyleMapper = TextLabelViewStyleMapperProvider.provideTextLabelStyleToViewStyleMapper(graph.styleModule);
		StyleMapper<LabelStyle, TextLabelState> stateMapper = TextLabelStateMapperProvider.provideTextLabelStyleToStateMapper(graph.styleModule);
		AppModule appModule = graph.appModule;
		// The label style is built from resources, so the resource provider is resolved before it.
		ResourceProvider resourceProvider = (ResourceProvider) graph.resourceProvider.get();
		LabelStyle labelStyle = Preconditions.checkNotNullFromProvides(appModule.provideAddressLabelStyle(graph.designTokens, resourceProvider));
		Locale locale = graph.locale;
		PaymentStateManager paymentStateManager = (PaymentStateManager) graph.paymentProvider.get();
		Map translations = graph.translations;
		DesignTokens designTokens = graph.designTokens;
		return new AddressViewModel(graph.addressConfiguration, viewStyleMapper, stateMapper, labelStyle, locale, translations, designTokens, paymentStateManager);
	}
}
