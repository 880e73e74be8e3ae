/*
 * Suspend block that reports a successful add-favourite save through the analytics method
 * logAddFavSaveSuccessV2, with the saved FavouritePlace. invoke asks create for a copy holding the
 * same interactor and place, then runs that copy's body straight away with Unit. Nothing in the
 * body suspends, so each invoke call does its logging and returns Unit before it returns.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.addfavourite;

import kotlin.jvm.functions.Function2;

import app.customer.Place2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    f =
    "AddOrEditFavouriteInteractor.kt",
    l =
    {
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
    "invokeSuspend",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor$SaveAddressTapHandler$performAddFavourite$3")
public final class PerformAddFavouriteSaveV2Lambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddOrEditFavouriteInteractor interactor;

    // Saved place given to logAddFavSaveSuccessV2; it is captured when the block is built and
    // copied by create.
    public final Place2.FavouritePlace saveResult;

    public PerformAddFavouriteSaveV2Lambda(AddOrEditFavouriteInteractor addOrEditFavouriteInteractor,
        Place2.FavouritePlace favouritePlace, Continuation<? super PerformAddFavouriteSaveV2Lambda> continuation) {
        super(2, (Continuation) continuation);
        interactor = addOrEditFavouriteInteractor;
        saveResult = favouritePlace;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; each copy shares the same interactor and place
        // references.
        return (Continuation<Unit>) (Continuation) new PerformAddFavouriteSaveV2Lambda(interactor, saveResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit stands in as the start value because the body has no earlier step to resume from.
        return ((PerformAddFavouriteSaveV2Lambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws only when the incoming value is a failure result; a start through invoke passes
        // Unit and goes on.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logAddFavSaveSuccessV2(saveResult);
        return Unit.INSTANCE;
    }
}
