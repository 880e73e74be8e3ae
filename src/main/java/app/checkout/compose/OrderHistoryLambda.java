/*
 * Replays one of several composable calls with arguments captured at construction, serving as a
 * block that is invoked with a Composer and an int. The variant picks the function; modifier and
 * previewLocale are cast to whatever that function expects, and changed and defaults are
 * forwarded. Each call returns Unit and keeps no state between calls.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.order3.OrderItemVM;

import in.porter.kmputils.commons.localization.Locale;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import weldeto.WeldeToKt;

import trips.orderhistory.ui.LottieAnimationViewKt;
import trips.orderhistory.ui.OrderHistoryBottomItemKtKt;
import trips.orderhistory.ui.OrderHistoryItemAddressViewKt;
import trips.orderhistory.ui.OrderHistoryItemStatusKt;
import trips.orderhistory.ui.OrderHistorySectionKtKt;

/**
 * The fields named modifier and previewLocale hold different types depending on the variant.
 * Variants 0 to 5 map to fixed composables, and any other value renders WeldeTo.
 */
public final class OrderHistoryLambda implements Function2 {
	/**
	 * Must agree with the types placed in modifier and previewLocale, or the casts in invoke throw
	 * ClassCastException.
	 */
	private final int variant;
	private final Object modifier;
	private final Object previewLocale;
	private final int changed;
	private final int defaults;

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.variant) {
			// Every branch forwards updateChangedFlags of the captured changed value with its
			// lowest bit set, e.g. 4 becomes 5, along with defaults as captured.
			case 0: SchemeComponentViewKt.SchemeComponentView((List)previewLocale, (Modifier) modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
			case 1: LottieAnimationViewKt.LottieAnimationView((Modifier) modifier, (String)previewLocale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
			// Here modifier must hold a Function0, which only the Object-typed constructor can
			// supply.
			case 2: OrderHistoryBottomItemKtKt.OrderHistoryBottomItem((OrderItemVM.OrderBottomItemVM)previewLocale, (Function0) modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
			case 3: OrderHistoryItemAddressViewKt.OrderHistoryItemAddressView((Modifier) modifier, (OrderItemVM.OrderListItemVM.OrderHistoryAddressVM)previewLocale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
			case 4: OrderHistoryItemStatusKt.OrderHistoryItemStatus((OrderItemVM.OrderListItemVM.ActiveOrderStatusVM)previewLocale, (Modifier) modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
			case 5: OrderHistorySectionKtKt.OrderHistorySection((Modifier) modifier, (OrderItemVM.OrderHeaderItemVM)previewLocale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults); return Unit.INSTANCE;
		} 
		
		// The fallback casts modifier to Function2 and previewLocale to Locale, so it too needs
		// the Object-typed constructor.
		WeldeToKt.WeldeTo((Locale)previewLocale, (Function2) modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
		return Unit.INSTANCE;
	}

	/**
	 * Types modifier as Modifier, so it fits the variants that cast that slot to Modifier: 0, 1,
	 * 3, 4 and 5.
	 */
	public OrderHistoryLambda (Modifier modifier, Object previewLocale, int changed, int defaults, int variant) {
		this.variant = variant;
		this.modifier = modifier;
		this.previewLocale = previewLocale;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Accepts any object in either slot; the caller must match the casts of the chosen variant.
	 */
	public OrderHistoryLambda (Object previewLocale, Object modifier, int changed, int defaults, int variant) {
		this.variant = variant;
		this.previewLocale = previewLocale;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}
}
