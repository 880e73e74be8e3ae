/*
 * Saved frame for the suspending handleExpiredEvents of EventStoreImpl. Its public fields keep the
 * values that must survive a suspension, and invokeSuspend re-enters that method with this frame
 * once the awaited work finishes.
 */
package app.analytics10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
		c = "in.porter.kmputils.analytics.analyticsclients.kafka.datastore.EventStoreImpl",
		f = "EventStoreImpl.kt",
		l = {39, 40, 41, 45}, 
		m = "handleExpiredEvents"
)
public final class HandleExpiredEventsContinuation extends ContinuationImpl {
	public Object data;
	public Throwable error;
	public Object result;
	public int label;
	public final EventStoreImpl store;
	
	public HandleExpiredEventsContinuation(EventStoreImpl store, Continuation<? super HandleExpiredEventsContinuation> continuation) {
		super((Continuation) continuation);
		this.store = store;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// Setting the sign bit tells the re-entered method that this frame is being resumed rather
		// than freshly called; a label of 2 becomes -2147483646.
		this.label |= Integer.MIN_VALUE;
		return store.handleExpiredEvents(this);
	}
}
