package app.orderdetails.events;

import app.flow.Renderer2;

import app.orderdetails.vm.ScreenVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders ScreenVM. Most handlers suspend before handing back their Flow, so they must be called
 * from a coroutine.
 */
public interface OrderDetailsEvents extends Renderer2<ScreenVM> {
	
	@Nullable
	Object didTapBack(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	@Nullable
	Object didTapCallPartner(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	@Nullable
	Object didTapCancelOrder(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	@Nullable
	Object didTapContactUs(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	/**
	 * Unlike the suspending handlers, this returns its Flow directly and can be called outside a
	 * coroutine.
	 */
	@NotNull
	Flow<Unit> didTapRetry();
	
	@Nullable
	Object didTapDownloadConsignmentNote(@NotNull Continuation<? super Flow<Unit>> continuation);
	
	/**
	 * Returns its Flow directly, with no suspension.
	 */
	@NotNull
	Flow<Unit> didTapShareOrderDetails();
}
