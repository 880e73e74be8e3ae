/*
 * Sends a goods-type-selected tracking event with the vehicle id from the interactor's params and
 * the name of a captured goods type. The goods type is fixed when the lambda is built, and create
 * copies it into each new instance. invoke then runs invokeSuspend with Unit on that instance. The
 * body does not suspend, so the event is sent in one call and Unit is returned. A null goods type
 * would fail when its name is read.
 */
package in.porter.customerapp.shared.loggedin.review.goods;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor$SelectionHandler$handleSelected$4$1", f = "GoodsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackGoodsTypeSelectedCoroutine extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    // Goods type captured at launch; only its name is sent.
    public final GoodsType $goodsType;
    // Supplies analytics and the params holding the vehicle id.
    public final GoodsInteractor interactor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Keeps both captured values for the new instance.
        return (Continuation<Unit>) (Continuation) new TrackGoodsTypeSelectedCoroutine(this.interactor, this.$goodsType, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackGoodsTypeSelectedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackGoodsTypeSelectedCoroutine(GoodsInteractor goodsInteractor, GoodsType goodsType, Continuation<? super TrackGoodsTypeSelectedCoroutine> continuation) {
        // Arity 2: scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = goodsInteractor;
        this.$goodsType = goodsType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in at start, so nothing is tracked.
        ResultKt.throwOnFailure(obj);
        GoodsInteractor goodsInteractor = this.interactor;
        goodsInteractor.analytics.trackGoodsTypeSelectedEvent(goodsInteractor.params.getVehicleId(), this.$goodsType.getName());
        return Unit.INSTANCE;
    }
}
