package app.polyline.eta;

import in.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse;

import eta.BeforeOrderPolylineEtaRequest;
import eta.InOrderPolylineEtaRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style API. Each overload takes a continuation and may return a suspension marker instead
 * of the response.
 */
public interface PolylineEtaProvider {
    @Nullable Object getPolyLineEta(
            @NotNull InOrderPolylineEtaRequest request,
            @NotNull Continuation<? super PolylineEtaResponse> continuation
    );

    /**
     * Overload for BeforeOrderPolylineEtaRequest with the same response type.
     */
    @Nullable Object getPolyLineEta(
            @NotNull BeforeOrderPolylineEtaRequest request,
            @NotNull Continuation<? super PolylineEtaResponse> continuation
    );
}
