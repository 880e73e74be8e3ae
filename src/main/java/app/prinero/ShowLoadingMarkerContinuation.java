package app.prinero;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.google.android.gms.maps.GoogleMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation implementation for showLoadingMarker.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView", f = "MibeRenView.kt", l = {535,
        536}, m = "showLoadingMarker")
public final class ShowLoadingMarkerContinuation extends ContinuationImpl {
	// Kept across both suspension points of showLoadingMarker so the builder is still there after
	// each resume.
	public GoogleMap loadingMarker;
	public Object resultData;
	public int continuationLabel;
	public final MibeRenView mibeRenView;

	/**
     * Constructs a new ShowLoadingMarkerContinuation.
     * @param mibeRenView The MibeRenView instance.
     * @param continuation The Continuation instance.
     */
	public ShowLoadingMarkerContinuation(
		MibeRenView mibeRenView, Continuation<? super ShowLoadingMarkerContinuation> continuation
	) {
		super(continuation);
		this.mibeRenView = mibeRenView;
	}

	/**
	 * Invokes the suspension of the function.
     * @param result The result of the suspension.
     * @return The result of the suspension.
     */
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.resultData = result;
		// Setting the top bit marks the call below as a resume, so showLoadingMarker continues
		// from its stored label instead of restarting.
		this.continuationLabel |= Integer.MIN_VALUE;
		return MibeRenView._access$showLoadingMarker(mibeRenView, null, null, this);
	}
}
