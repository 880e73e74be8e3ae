package app.editprofile.wiring;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Callbacks of the GST details screen.
 */
public interface GstDetailsCallbacks {

	/** Fired by the back arrow. */
	void didTapBack();

	/**
	 * A plain call like didTapBack. It takes no continuation, so it does not wait for any request.
	 */
	void done();

	/** Fired when the user taps Save; suspends until the request completes. */
	@Nullable
	Object onGSTAddRequest(@NotNull Continuation<? super Unit> continuation);
}
