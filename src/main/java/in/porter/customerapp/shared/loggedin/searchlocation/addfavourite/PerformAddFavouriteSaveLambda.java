/*
 * Suspend block that reports a successful add-favourite save to the interactor's analytics, with
 * the saved FavouritePlace. A caller starts it through invoke, which uses create to build a fresh
 * instance holding the same interactor and place, then runs its body at once with Unit. The body
 * has no suspension point, so a run ends within that single call and returns Unit.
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
    "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor$SaveAddressTapHandler$performAddFavourite$2")
public final class PerformAddFavouriteSaveLambda extends SuspendLambda implements
    Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddOrEditFavouriteInteractor interactor;

    // Place handed to logAddFavSaveSuccess; create copies this reference into each new instance.
    public final Place2.FavouritePlace saveResult;

    public PerformAddFavouriteSaveLambda(AddOrEditFavouriteInteractor addOrEditFavouriteInteractor,
        Place2.FavouritePlace favouritePlace, Continuation<? super PerformAddFavouriteSaveLambda> continuation) {
        super(2, (Continuation) continuation);
        interactor = addOrEditFavouriteInteractor;
        saveResult = favouritePlace;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not stored; only the interactor and the place carry over to the
        // new instance.
        return (Continuation<Unit>) (Continuation) new PerformAddFavouriteSaveLambda(interactor, saveResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A new instance per call keeps this instance reusable, and Unit starts the body, since
        // there is no earlier result to resume with.
        return ((PerformAddFavouriteSaveLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the value handed in is a failure result; the Unit passed from invoke never
        // throws here.
        ResultKt.throwOnFailure(obj);
        interactor.analytics.logAddFavSaveSuccess(saveResult);
        return Unit.INSTANCE;
    }
}
