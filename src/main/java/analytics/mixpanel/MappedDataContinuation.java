/*
 * Holds the saved state of a suspended MixPanelDataMapper call, so that mapEventData can be
 * re-entered with the same mapper and fields when the call resumes.
 */
package analytics.mixpanel;

import analytics.event.AnalyticsEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.analytics.analyticsclients.mixpanel.MixPanelDataMapper",
        f = "MixPanelDataMapper.kt", l = {15}, m = "provideMappedData$suspendImpl")
public final class MappedDataContinuation extends ContinuationImpl {
    public String key;
    public AnalyticsEvent source;
    public final MixPanelDataMapper mapper;
    public Object result;
    public int label;

    public MappedDataContinuation(MixPanelDataMapper mapper,
                                  Continuation<? super MappedDataContinuation> continuation) {
        super((Continuation) continuation);
        this.mapper = mapper;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Keeps the resumed value on this object before re-entering, so the mapper can read it.
        this.result = result;
        // Sets only the sign bit, so the lower bits still hold the resume point and the flag and
        // the point travel together in one int.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.mapEventData(null, this);
    }
}
