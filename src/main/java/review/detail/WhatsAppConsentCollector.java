/*
 * Reacts to each boolean consent value from a flow. It reports the new value to the interactor's
 * analytics tracker, then stores it in the interactor's consent field. The boxed emit required by
 * FlowCollector unboxes the value and hands off to the primitive emit.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WhatsAppConsentCollector<T> implements FlowCollector<Boolean> {

    public final ReviewDetailInteractor interactor;

    public WhatsAppConsentCollector(ReviewDetailInteractor reviewDetailInteractor) {
        this.interactor = reviewDetailInteractor;
    }

    @Override
    @Nullable
    public Object emit(Boolean bool, @NotNull Continuation<? super Unit> continuation) {
        // A null Boolean would throw NullPointerException on unboxing.
        return emit(bool.booleanValue(), continuation);
    }

    @Nullable
    public final Object emit(boolean booleanValue, @NotNull Continuation<? super Unit> continuation) {
        ReviewDetailInteractor interactor = this.interactor;
        // Tracking runs first; if it throws, the stored value stays unchanged.
        interactor.getAnalytics().trackWhatsAppConsentChanged(booleanValue);
        interactor.whatsAppConsent = Boxing.boxBoolean(booleanValue);
        return Unit.INSTANCE;
    }
}
