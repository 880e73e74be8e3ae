/*
 * Keeps the paused state of SaveAddressTapHandler.performEditFavourite so the call can resume
 * after its suspension. The handler saves its step in label and the place it is working on in
 * saveResult. invokeSuspend stores the delivered value and re-enters performEditFavourite with
 * this continuation.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.addfavourite;

import app.customer.Place2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine continuation for [SaveAddressTapHandler.performEditFavourite].
 */
@DebugMetadata(
    f =
    "AddOrEditFavouriteInteractor.kt",
    l =
    {
    327
},
    m =
    "performEditFavourite",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor$SaveAddressTapHandler")
public final class PerformEditFavouriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Place held across the suspension point so that it is still at hand after the resume; it is
    // null until the handler sets it.
    @Nullable
    public Place2.FavouritePlace saveResult;

    public final AddOrEditFavouriteInteractor.SaveAddressTapHandler tapHandler;

    public PerformEditFavouriteContinuation(AddOrEditFavouriteInteractor.SaveAddressTapHandler saveAddressTapHandler,
        Continuation<? super PerformEditFavouriteContinuation> continuation) {
        super((Continuation<Object>) continuation);
        tapHandler = saveAddressTapHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The high bit tells performEditFavourite that this is a resume: a label of 1 becomes
        // -2147483647, and its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        // Nulls go in for the two other arguments; the state for the resumed step is held in this
        // object.
        return AddOrEditFavouriteInteractor.SaveAddressTapHandler.performEditFavourite(tapHandler, null, null, this);
    }
}
