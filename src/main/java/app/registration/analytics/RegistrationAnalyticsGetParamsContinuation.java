/*
 * Holds the saved state of a suspended getParams call on RegistrationAnalytics. The public fields
 * keep values between suspension points and label records where to continue. invokeSuspend calls
 * getParams again with this same object so the call can carry on from that point.
 */
package app.registration.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.registrationusecases.RegistrationAnalytics", f = "RegistrationAnalytics.kt", l = 105, m = "getParams")
public final class RegistrationAnalyticsGetParamsContinuation extends ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public Pair[] L$2;
    public Pair[] L$3;
    public String L$4;
    public int I$0;
    public int label;
    public final RegistrationAnalytics this$0;
    public Object result;

    public RegistrationAnalyticsGetParamsContinuation(RegistrationAnalytics registrationAnalytics, kotlin.coroutines.Continuation<? super RegistrationAnalyticsGetParamsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = registrationAnalytics;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit while keeping the lower resume index lets getParams tell a resumed
        // call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getParams(null, null, this);
    }
}
