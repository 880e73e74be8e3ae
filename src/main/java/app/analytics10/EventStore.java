/*
 * Suspending contract for saving one event and removing events by a list of ids. Each method takes
 * the caller's continuation and returns a nullable result object.
 */
package app.analytics10;

import appevent.AppEventDM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventStore {
	
	@Nullable
	Object store(@NotNull 
	AppEventDM event, @NotNull 
	Continuation<? super Unit> continuation);
	
	@Nullable
	Object delete(@NotNull List<Long> ids, @NotNull 
	Continuation<? super Unit> continuation);
}
