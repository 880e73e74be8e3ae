/*
 * Saved frame for EventStoreImpl.insertEvent, keeping the pending result, any error, a data slot
 * and the resume label between suspensions.
 */
package app.analytics10;

import appevent.AppEventDM;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
		c = "in.porter.kmputils.analytics.analyticsclients.kafka.datastore.EventStoreImpl",
		f = "EventStoreImpl.kt",
		l = {27, 29}, 
		m = "insertEvent"
)
public final class InsertEventContinuation extends ContinuationImpl {
	public Object data;
	public Throwable error;
	public Object result;
	public int label;
	public final EventStoreImpl store;
	
	public InsertEventContinuation(EventStoreImpl store, Continuation<? super InsertEventContinuation> continuation) {
		super((Continuation) continuation);
		this.store = store;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The event is passed as null, so the resumed insertEvent has to draw its inputs from this
		// frame. The sign bit set just above marks the call as a resumption.
		return store.insertEvent((AppEventDM) null, this);
	}
}
