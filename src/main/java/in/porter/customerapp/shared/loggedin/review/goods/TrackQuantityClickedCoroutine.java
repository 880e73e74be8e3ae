/*
 * Sends a quantity-clicked tracking event with the vehicle id from the interactor's params and the
 * name of the goods type inside a captured selection. create copies the interactor and the
 * selection into each new instance. invoke then runs invokeSuspend with Unit on that instance. The
 * body has no suspension point and returns Unit after one tracking call. The name is reached
 * through two calls, selection to goods type to name, so both must be non-null when the body runs.
 */
package in.porter.customerapp.shared.loggedin.review.goods;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.velnovo.GoodsInfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor$SelectionHandler$handleSelected$2", f = "GoodsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackQuantityClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Selection captured at launch; only its goods type's name is used.
    public final GoodsInfo $selection;
    public final GoodsInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the same selection and interactor into the new instance.
        return (Continuation<Unit>) (Continuation) new TrackQuantityClickedCoroutine(this.interactor, this.$selection, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackQuantityClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackQuantityClickedCoroutine(GoodsInteractor goodsInteractor, GoodsInfo goodsInfo, Continuation<? super TrackQuantityClickedCoroutine> continuation) {
        // The value 2 is the lambda's arity.
        super(2, (Continuation) continuation);
        this.interactor = goodsInteractor;
        this.$selection = goodsInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start result is rethrown here, which skips tracking.
        ResultKt.throwOnFailure(obj);
        GoodsInteractor goodsInteractor = this.interactor;
        // The name is read when the body runs, not when the lambda was built.
        goodsInteractor.analytics.trackQuantityClickedEvent(goodsInteractor.params.getVehicleId(), this.$selection.getGoodsType().getName());
        return Unit.INSTANCE;
    }
}
