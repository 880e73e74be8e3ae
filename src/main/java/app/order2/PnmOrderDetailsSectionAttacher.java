/*
 * Suspending attach and detach operations for eight sub-sections of an order-details screen. Each
 * attach takes that section's params together with a listener for its events. Each detach takes
 * only a continuation, so the method itself names which section goes. The interface imposes no
 * call order: nothing here stops a detach without a prior attach, or a second attach.
 */
package app.order2;

import app.cancelorder.CancelOrderCallback;
import app.cancelorder.CancelOrderParams;
import app.completeaddress.AddressConfirmListener;
import app.completeaddress.CompleteAddressParams;
import app.contact.ContactSheetListener;
import app.contact.ContactUsBottomSheetParams;
import app.seltatia.OtherItemsListener;
import app.seltatia.SeltaTiaParams;
import app.pribefen.PribeFenListener;
import app.pribefen.PribeFenParams;
import app.pelvenex.BackDismissListener;
import app.pelvenex.TelvelioWebViewParams;
import app.ui.refresh.ModifyOrderParams;
import app.ui.refresh.RefreshListener;

import callback.DismissListener;
import callback.LordaNoParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PnmOrderDetailsSectionAttacher {
    /**
     * Every method is a suspend function. From Java it takes a Continuation and returns Object,
     * which may be the suspension marker rather than an immediate Unit.
     */
    @Nullable
    Object attachCancelOrder(@NotNull CancelOrderParams value, @NotNull CancelOrderCallback value2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachCompleteAddress(@NotNull CompleteAddressParams value, @NotNull AddressConfirmListener value2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachContactUsBottomSheet(@NotNull ContactUsBottomSheetParams value, @NotNull ContactSheetListener value2, @NotNull Continuation<? super Unit> continuation);

    /**
     * Pairs LordaNoParams with a general DismissListener rather than a section-specific listener
     * type.
     */
    @Nullable
    Object attachLordaNo(@NotNull LordaNoParams value, @NotNull DismissListener value2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachModifyOrder(@NotNull ModifyOrderParams value, @NotNull RefreshListener value2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachSeltaTia(@NotNull SeltaTiaParams value, @NotNull OtherItemsListener value2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachPribeFen(@NotNull PribeFenParams value, @NotNull PribeFenListener value2, @NotNull Continuation<? super Unit> continuation);

    /**
     * The web view section gets a BackDismissListener, so back and dismiss events come through one
     * listener.
     */
    @Nullable
    Object attachTelveLioWebView(@NotNull TelvelioWebViewParams value, @NotNull BackDismissListener value2, @NotNull Continuation<? super Unit> continuation);

    /**
     * No arguments besides the continuation, so there is at most one detach per section kind.
     */
    @Nullable
    Object detachCancelOrder(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachCompleteAddress(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachContactUsBottomSheet(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachLordaNo(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachModifyOrder(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachSeltaTia(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachPribeFen(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachTelveLioWebView(@NotNull Continuation<? super Unit> continuation);
}
