package com.zenrevan.android.customerapp.loggedin;

import app.promotions.model.TrackingPromotions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each tracking promotions update from the flow to handleTrackingPromotionsUpdate.
 */
public final class TrackingPromotionsCollector<T> implements FlowCollector {
	  public final LoggedInInteractor.InitStep18Action interactor;

	  public TrackingPromotionsCollector(LoggedInInteractor.InitStep18Action trackingPromotionsHandler) {
	    this.interactor = trackingPromotionsHandler;
	  }

	  public final Object emit(TrackingPromotions it, Continuation<? super Unit> $completion) {
	    // Calls the handler's update and passes the continuation so the handler can suspend.
	    Object result = interactor.handleTrackingPromotionsUpdate(it, $completion);
	    // A suspended marker is passed up so the flow waits for the handler.
	    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
	      return result;
	    }
	    return Unit.INSTANCE;
	  }

	  @Override
	  public Object emit(Object obj, Continuation completion) {
	    // The untyped emit casts, so a value that is not TrackingPromotions throws
	    // ClassCastException.
	    return emit((TrackingPromotions) obj, completion);
	  }
}
