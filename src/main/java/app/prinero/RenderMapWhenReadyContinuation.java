package app.prinero;

import app.melriro.MapVM;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation class for renderMapWhenReady.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView", f = "MibeRenView.kt", l = {186}, m = "renderMapWhenReady")
public final class RenderMapWhenReadyContinuation extends ContinuationImpl {
	public Object resultData;
	// Kept across the suspension in renderMapWhenReady so the resumed call still has the request.
	public MapVM mapRequest;
	public int continuationLabel;
	public final MibeRenView mibeRenView;

	/**
	 * Constructs a RenderMapWhenReadyContinuation.
	 * @param mibeRenView The MibeRenView.
	 * @param continuation The Continuation.
	 */
	public RenderMapWhenReadyContinuation(
		MibeRenView mibeRenView, Continuation<? super RenderMapWhenReadyContinuation> continuation
	) {
		super(continuation);
		this.mibeRenView = mibeRenView;
	}

	/**
	 * Invokes the suspension.
	 * @param result The result for the coroutine.
	 * @return The result of resuming renderMapWhenReady.
	 */
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.resultData = result;
		// The top bit marks the call below as a resume of the stored label rather than a fresh
		// call.
		this.continuationLabel |= Integer.MIN_VALUE;
		// No request is passed on resume; the saved mapRequest holds it.
		return MibeRenView._access$renderMapWhenReady(mibeRenView, null, this);
	}
}
