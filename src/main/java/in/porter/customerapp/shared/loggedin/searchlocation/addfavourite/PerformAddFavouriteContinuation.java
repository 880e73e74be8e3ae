/*
 * Keeps the step state of SaveAddressTapHandler.performAddFavourite between suspensions and
 * restarts that method when the awaited work finishes. invokeSuspend records the incoming value in
 * result, flags label as a resume and calls performAddFavourite again, passing this object as its
 * last argument.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.addfavourite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine continuation for [SaveAddressTapHandler.performAddFavourite].
 */
@DebugMetadata(
    f =
    "AddOrEditFavouriteInteractor.kt",
    l =
    {
    338
},
    i =
    {
    },
    s =
    {
    },
    n =
    {
    },
    m =
    "performAddFavourite",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor$SaveAddressTapHandler")
public final class PerformAddFavouriteContinuation extends ContinuationImpl {
    public Object result;
    // Step counter read by performAddFavourite; the high bit is set only on re-entry.
    public int label;

    public final AddOrEditFavouriteInteractor.SaveAddressTapHandler tapHandler;

    public PerformAddFavouriteContinuation(AddOrEditFavouriteInteractor.SaveAddressTapHandler saveAddressTapHandler,
        Continuation<? super PerformAddFavouriteContinuation> continuation) {
        super((Continuation<Object>) continuation);
        tapHandler = saveAddressTapHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647, while its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        // The two other arguments are passed as null on re-entry, and the step to continue is
        // taken from label and result.
        return AddOrEditFavouriteInteractor.SaveAddressTapHandler.performAddFavourite(tapHandler, null, null, this);
    }
}
