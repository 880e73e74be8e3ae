package app.pickup.events;

import app.flow.StateRenderer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders LordaNoVM; both handlers are suspending calls that each return a Flow of Unit.
 */
public interface PickupSheetEvents extends StateRenderer<LordaNoVM> {
	
	@Nullable
	Object didTapClose(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	@Nullable
	Object didCollapse(@NotNull Continuation<? super Flow<Unit>> continuation);
	
}
