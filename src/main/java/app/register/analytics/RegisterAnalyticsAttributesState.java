/*
 * Keeps the locals and resume point of the suspending getCommonAttributes in RegisterAnalytics
 * across a suspension. When resumed, invokeSuspend stores the incoming result, flags the label,
 * and calls getCommonAttributes again with itself. getCommonAttributes then reads the saved fields
 * to continue from where it stopped.
 */
package app.register.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RegisterAnalytics.kt",
        l = {306},
        m = "getCommonAttributes",
        c = "in.porter.customerapp.shared.loggedout.registration.RegisterAnalytics"
)
public final class RegisterAnalyticsAttributesState extends ContinuationImpl {
    public Pair[] pairs;
    public Pair[] spreadPairs;
    public String name;
    public int index;
    public Object result;
    // Records which suspension point to resume from and is read together with the sign-bit flag.
    public int label;
    public final RegisterAnalytics analytics;

    public RegisterAnalyticsAttributesState(RegisterAnalytics analytics, Continuation<? super RegisterAnalyticsAttributesState> continuation) {
        super((Continuation) continuation);
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Saved before re-entry so getCommonAttributes can read the resumed value from this
        // object.
        this.result = result;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.analytics.getCommonAttributes(this);
    }
}
