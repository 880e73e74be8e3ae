/*
 * Collects promotions banner configs from a flow and hands each one to
 * PromotionsBannerHandler.updatePromotionsBanner. The untyped emit casts each value and delegates
 * to the typed emit, which forwards the handler's suspension marker or returns Unit.
 */
package com.zenrevan.android.customerapp.loggedin;

import in.porter.customerapp.shared.model.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each promotions banner config from the flow to the banner handler.
 */
public final class PromotionsBannerCollector<T> implements FlowCollector {
	  public final LoggedInInteractor.PromotionsBannerHandler interactor;

	  public PromotionsBannerCollector(LoggedInInteractor.PromotionsBannerHandler promotionsBannerHandler) {
	    this.interactor = promotionsBannerHandler;
	  }

	  public final Object emit(AppConfig.PromotionsBannerHomeConfig it, Continuation<? super Unit> $completion) {
	    // The campaign name is read once and passed as both the second and the third argument.
	    String campaignName = it.getCampaignName();
	    Object result = interactor.updatePromotionsBanner(it.getUrl(), campaignName, campaignName, $completion);
	    // Returning the suspension marker unchanged lets the flow resume this collector after the
	    // handler finishes.
	    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
	      return result;
	    }
	    return Unit.INSTANCE;
	  }

	  @Override
	  public Object emit(Object obj, Continuation completion) {
	    return emit((AppConfig.PromotionsBannerHomeConfig) obj, completion);
	  }
}
