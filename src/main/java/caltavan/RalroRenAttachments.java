/*
 * Contract for attaching and detaching seven kinds of attachment: cancel order, contact-us bottom
 * sheet, RalroRen, BelreRix, LordaNo, refund details and TelveLio web view. Every method is a
 * Kotlin suspend function that takes a trailing Continuation and returns Object, which is either
 * the result or the coroutine-suspended marker. Each attach takes a params object and a listener
 * whose type is specific to that kind, while each detach takes nothing else.
 */
package caltavan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cancelorder.CancelOrderCallback;
import app.cancelorder.CancelOrderParams;
import app.contact.ContactSheetListener;
import app.contact.ContactUsBottomSheetParams;
import app.courier.orderdetails.RalroRenParams;
import app.courier.orderdetails.HelpListener;
import app.courier.ordertracking.BelreRixParams;
import app.courier.ordertracking.OrderDetailsEvents;
import app.refund.DismissOrCollapseListener;
import app.refund.RefundDetailsParams;
import app.pelvenex.BackDismissListener;
import app.pelvenex.TelvelioWebViewParams;
import callback.DismissListener;
import callback.LordaNoParams;
import kotlin.Unit;

 public interface RalroRenAttachments {
	@Nullable
	Object attachCancelOrder(@NotNull CancelOrderParams params, @NotNull CancelOrderCallback listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object attachContactUsBottomSheet(@NotNull ContactUsBottomSheetParams params, @NotNull ContactSheetListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object attachRalroRen(@NotNull RalroRenParams params, @NotNull HelpListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object attachBelreRix(@NotNull BelreRixParams params, @NotNull OrderDetailsEvents listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object attachLordaNo(@NotNull LordaNoParams params, @NotNull DismissListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object attachRefundDetails(@NotNull RefundDetailsParams params, @NotNull DismissOrCollapseListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	/**
	 * The method spells TelveLio with a capital L, while its params and listener types use
	 * Telvelio, so callers must match each spelling as written.
	 */
	@Nullable
	Object attachTelveLioWebView(@NotNull TelvelioWebViewParams params, @NotNull BackDismissListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	/**
	 * Detach calls carry no params or listener, so an implementation has to identify what to
	 * remove by kind alone, using whatever it kept at the matching attach.
	 */
	@Nullable
	Object detachCancelOrder(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachContactUsBottomSheet(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachRalroRen(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachBelreRix(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachLordaNo(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachRefundDetails(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

	@Nullable
	Object detachTelveLioWebView(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
