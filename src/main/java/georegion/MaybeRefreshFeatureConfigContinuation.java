/*
 * Continuation object for the suspending maybeRefreshFeatureConfig of
 * FetchGeoRegionResponseViaService. It keeps the service, the most recent resume value and a
 * label. invokeSuspend re-enters maybeRefreshFeatureConfig through its static accessor, passing
 * itself as the continuation.
 */
package georegion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
	c = "com.zenrevan.android.customerapp.usecases.georegion.FetchGeoRegionResponseViaService",
	f = "FetchGeoRegionResponseViaService.kt",
	l = {80},
	m = "maybeRefreshFeatureConfig"
)
public final class MaybeRefreshFeatureConfigContinuation extends ContinuationImpl {
	public MaybeRefreshFeatureConfigContinuation(FetchGeoRegionResponseViaService service, Continuation<? super MaybeRefreshFeatureConfigContinuation> $completion) {
		super((Continuation) $completion);
		this.this$0 = service;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		this.result = $result;
		// Sign bit marks this call as a resume of the suspended state machine
		this.label |= -2147483648;
		// Both value arguments are null; the re-entered call gets its state only through this
		// continuation.
		return FetchGeoRegionResponseViaService._access$maybeRefreshFeatureConfig(this.this$0, null, null, this);
	}

	// Holds the value of the latest resume, set just before re-entry.
	public Object result;
	public int label;
	public FetchGeoRegionResponseViaService serviceRef;
	public String stringArgument;
	public final FetchGeoRegionResponseViaService this$0;
}
