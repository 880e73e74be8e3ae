/*
 * Logs a tap on a promotion item: the coroutine body sends the item's position and the promo id to
 * trackPromotionItemClicked on the interactor's analytics, then completes with Unit. invoke goes
 * through create, which builds a new instance holding the same interactor, promo item and promo id
 * with the given completion, and runs its body with Unit. Nothing in the body suspends, so the
 * event is sent within that single invokeSuspend call.
 */
package in.porter.customerapp.shared.loggedin.booking.promotions;

import kotlin.jvm.functions.Function2;

import app.promotions.model.PromoItemInfo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor$PromoItemTapHandler$handlePromoItemTap$1", f = "PromotionsInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandlePromoItemTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // The position is read from promoItem only when the body runs, while promoId is the string
    // captured at construction.
    interactor.analytics.trackPromotionItemClicked(promoItem.getPosition(), promoId);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    HandlePromoItemTapCoroutine $continuation = new HandlePromoItemTapCoroutine(interactor, promoItem, promoId, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((HandlePromoItemTapCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  public HandlePromoItemTapCoroutine(PromotionsInteractor $receiver, PromoItemInfo promoItem, String promoId, Continuation<? super HandlePromoItemTapCoroutine> completion) {
    super(2, (Continuation) completion);
    this.interactor = $receiver;
    this.promoItem = promoItem;
    this.promoId = promoId;
  }

  public final PromotionsInteractor interactor;
  public final PromoItemInfo promoItem;
  public final String promoId;
}
