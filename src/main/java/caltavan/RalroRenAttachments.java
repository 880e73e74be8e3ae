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
import pQ.H_2;

 public interface RalroRenAttachments {
	@Nullable
	Object attachCancelOrder(@NotNull CancelOrderParams params, @NotNull CancelOrderCallback listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachContactUsBottomSheet(@NotNull ContactUsBottomSheetParams params, @NotNull ContactSheetListener listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachRalroRen(@NotNull RalroRenParams params, @NotNull HelpListener listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachBelreRix(@NotNull BelreRixParams params, @NotNull OrderDetailsEvents listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachLordaNo(@NotNull LordaNoParams params, @NotNull DismissListener listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachRefundDetails(@NotNull RefundDetailsParams params, @NotNull DismissOrCollapseListener listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object attachTelveLioWebView(@NotNull TelvelioWebViewParams params, @NotNull BackDismissListener listener, @NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachCancelOrder(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachContactUsBottomSheet(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachRalroRen(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachBelreRix(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachLordaNo(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachRefundDetails(@NotNull vQ.d_2<? super H_2> continuation);

	@Nullable
	Object detachTelveLioWebView(@NotNull vQ.d_2<? super H_2> continuation);
}
