/*
 * Suspension frame for NudgeDataMapper.provideMappedData$suspendImpl. It keeps the mapper, the
 * resume label in state, the last resume value in $result, and eventName and attributes, which are
 * held across the single suspension point the metadata records. When the awaited call completes,
 * invokeSuspend stores the value and re-enters the implementation with this frame.
 */
package app.analytics16;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "NudgeDataMapper.kt",
        l = {23},
        m = "provideMappedData$suspendImpl",
        c = "in.porter.kmputils.analytics.analyticsclients.nudge.NudgeDataMapper"
)
public final class ProvideMappedDataContinuation extends ContinuationImpl {
    public int state;
    public Object $result;
    public final NudgeDataMapper $provider;
    public String eventName;
    public Map attributes;

    public ProvideMappedDataContinuation(NudgeDataMapper mapper, Continuation<? super ProvideMappedDataContinuation> completion) {
        super((Continuation) completion);
        this.$provider = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.$result = $result;
        // Setting the sign bit marks this frame as resuming, so the implementation continues from
        // its saved label instead of creating a fresh frame.
        this.state |= Integer.MIN_VALUE;
        return NudgeDataMapper.provideMappedData$suspendImpl(this.$provider, null, this);
    }
}
