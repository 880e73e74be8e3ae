/*
 * Holds the paused state of SaveAddressTapHandler.handleSaveAddressClick so that the call can pick
 * up again after it suspends. The handler keeps its step number in label and the pending address
 * details in savedAddress. When the awaited work completes, invokeSuspend stores the value it is
 * handed and calls handleSaveAddressClick again with this object.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.addfavourite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.favourites.ValidatedDetails;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine continuation for [SaveAddressTapHandler.handleSaveAddressClick].
 */
@DebugMetadata(
    f =
    "AddOrEditFavouriteInteractor.kt",
    l =
    {
    299,
    300,
    302
},
    m =
    "handleSaveAddressClick",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor$SaveAddressTapHandler")
public final class HandleSaveAddressClickContinuation extends ContinuationImpl {
    // Value or failure the resumed handler reads after it re-enters.
    public Object result;
    public int label;
    // Address details kept across a suspension point; the field starts as null until the handler
    // stores them.
    @Nullable
    public ValidatedDetails savedAddress;

    public final AddOrEditFavouriteInteractor.SaveAddressTapHandler tapHandler;

    public HandleSaveAddressClickContinuation(AddOrEditFavouriteInteractor.SaveAddressTapHandler saveAddressTapHandler,
        Continuation<? super HandleSaveAddressClickContinuation> continuation) {
        super((Continuation<Object>) continuation);
        tapHandler = saveAddressTapHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume, not a new call: a label of 2 becomes
        // -2147483646, and its low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return AddOrEditFavouriteInteractor.SaveAddressTapHandler.handleSaveAddressClick(tapHandler, this);
    }
}
