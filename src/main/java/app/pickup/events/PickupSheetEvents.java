package app.pickup.events;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders LordaNoVM; both handlers are suspending calls that each return a Flow of Unit.
 */
public interface PickupSheetEvents extends Renderer2<LordaNoVM> {
	
	Object didTapClose(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	Object didCollapse(@NotNull Continuation<? super Flow<Unit>> continuation);
	
}
