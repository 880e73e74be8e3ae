/*
 * Stores the paused state of PlaceSelectedHandler.handleDropOffLocation so that the method can
 * continue after one of its suspension points. The handler keeps the current step in label and the
 * live place state in location. invokeSuspend puts the delivered value in result, marks label as a
 * resume and calls handleDropOffLocation again with this object.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2;

import app.placeselection.PlaceState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine continuation for [PlaceSelectedHandler.handleDropOffLocation].
 */
@DebugMetadata(
    f =
    "SearchLocationInteractorV2.kt",
    l =
    {
    444,
    448,
    449
},
    m =
    "handleDropOffLocation",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$PlaceSelectedHandler")
public final class HandleDropOffLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Live place state saved before a suspension so that the later steps can use it; it stays null
    // until the handler fills it.
    @Nullable
    public PlaceState.PlaceLiveState location;

    public final SearchLocationInteractorV2.PlaceSelectedHandler tapHandler;

    public HandleDropOffLocationContinuation(SearchLocationInteractorV2.PlaceSelectedHandler placeSelectedHandler,
        Continuation<? super HandleDropOffLocationContinuation> continuation) {
        super((Continuation<Object>) continuation);
        tapHandler = placeSelectedHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Example: a label of 3 becomes -2147483645, and its low bits still select step 3.
        this.label |= Integer.MIN_VALUE;
        // The single other argument is passed as null; the resumed call works from label, result
        // and location.
        return SearchLocationInteractorV2.PlaceSelectedHandler.handleDropOffLocation(tapHandler, null, this);
    }
}
