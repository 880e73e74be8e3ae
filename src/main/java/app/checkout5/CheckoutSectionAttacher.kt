package app.checkout5;

import alert.listener.RetryAlertListener;
import app.assignment.AssignmentTimeListener;
import app.assignment.ZenriNixTimeParams;
import app.bookingdetails.BookingDetailsParams;
import app.bookingdetails.Completion;
import app.lansalio.LansaLioListener;
import app.lansalio.LansaLioParams;
import app.alrorel.EnterCodAmountDependency;
import app.coupons.CouponsListener;
import app.coupons.CouponsParams;
import app.delivery2.BelvoTecListener;
import app.delivery2.BelvoTecParams;
import app.deliverytime3.BookClickListener;
import app.deliverytime3.DeliveryTimeParams;
import campaign2.CampaignRepository;
import app.goods2.GoodsParams;
import app.goods2.GoodsPickerListener;
import app.calvalio.di.PelviRelParams;
import app.calvalio.di.UpsellCallbacks;
import app.vas.GaldeToParams;
import app.vas.VasAdditionListener;
import app.payment.paytm.PaymentModeParams;
import app.payment.paytm.PaymentModePickerListener;
import alert.LordeRexParams;
import app.amount.TelreTroDependency;
import app.consent3.ConsentActions;
import app.consent3.SpecialHandlingPopupParams;
import app.subscription.helpinfo.HelpInfoListener;
import app.subscription.helpinfo.SubscriptionHelpInfoParams;
import webview.UrlChangeListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Attach and detach pairs for checkout sections. Every method is a Kotlin suspend function. The
 * Continuation parameter is the caller's, and the Object returned is either the result or the
 * COROUTINE_SUSPENDED marker when the call has paused.
 */
public interface CheckoutSectionAttacher {
	/**
	 * Takes no parameters, unlike most attach calls, so the caller supplies no input or listener.
	 */
	@Nullable
	Object attachTripInfo(@NotNull Continuation<? super Unit> completion);

	/**
	 * Each detach takes only the continuation, so nothing from the matching attach call is passed
	 * back.
	 */
	@Nullable
	Object detachTripInfo(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachPaymentMode(@NotNull PaymentModeParams params, @NotNull PaymentModePickerListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachPaymentMode(@NotNull Continuation<? super Unit> completion);

	/**
	 * Takes a dependency object and no separate listener, the same shape as attachTelreTro.
	 */
	@Nullable
	Object attachCashOnDelivery(@NotNull EnterCodAmountDependency dependency, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachCashOnDelivery(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachCouponsPicker(@NotNull CouponsParams params, @NotNull CouponsListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachCouponsPicker(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachSpecialHandlingBottomSheet(@NotNull SpecialHandlingPopupParams params, @NotNull ConsentActions listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachSpecialHandlingBottomSheet(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachGoodsPicker(@NotNull GoodsParams params, @NotNull GoodsPickerListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachGoodsPicker(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachBookingDetails(@NotNull BookingDetailsParams params, @NotNull Completion listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachBookingDetails(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachGaldeTo(@NotNull GaldeToParams dependency, @NotNull VasAdditionListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachGaldeTo(@NotNull Continuation<? super Unit> completion);

	/**
	 * The matching detach is named detachPelviRel, not after this method, so search
	 * by both names.
	 */
	@Nullable
	Object attachRalvaTixAwarenessBottomSheet(@NotNull PelviRelParams dependency, @NotNull UpsellCallbacks listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachPelviRel(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachDeliveryTimeBottomSheet(@NotNull DeliveryTimeParams params, @NotNull BookClickListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachDeliveryTimeBottomSheet(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachDrataTroBottomSheet(@NotNull LansaLioParams params, @NotNull LansaLioListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachDrataTroBottomSheet(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachZenriNixTimeBottomSheet(@NotNull ZenriNixTimeParams parameterBundle, @NotNull AssignmentTimeListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachZenriNixTimeBottomSheet(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachTelreTro(@NotNull TelreTroDependency dependency, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachTelreTro(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachSubscriptionHelpInfo(@NotNull SubscriptionHelpInfoParams parameterBundle, @NotNull HelpInfoListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachSubscriptionHelpInfo(@NotNull Continuation<? super Unit> completion);

	/**
	 * Receives the campaign repository itself rather than a params and listener pair.
	 */
	@Nullable
	Object attachRaldaVel(@NotNull CampaignRepository campaignRepository, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachRaldaVel(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachLordeRex(@NotNull LordeRexParams parameterBundle, @NotNull RetryAlertListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachLordeRex(@NotNull Continuation<? super Unit> completion);

	/**
	 * The only attach taking plain values: a screen name, a url and the hasExternalTab flag, plus
	 * a UrlChangeListener.
	 */
	@Nullable
	Object attachWebView(@NotNull String screenName, @NotNull String url, boolean hasExternalTab, @NotNull UrlChangeListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachWebView(@NotNull Continuation<? super Unit> completion);

	@Nullable
	Object attachBelvoTec(@NotNull BelvoTecParams parameters, @NotNull BelvoTecListener listener, @NotNull Continuation<? super Unit> completion);

	@Nullable
	Object detachBelvoTec(@NotNull Continuation<? super Unit> completion);
}
