/*
 * Reacts to each back-click event from a flow: it first records the click in the interactor's
 * analytics, then asks the interactor's listener to handle going back.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackClickCollector<T> implements FlowCollector {
    public final ReviewDetailInteractor interactor;

    public BackClickCollector(ReviewDetailInteractor reviewDetailInteractor) {
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // Untyped bridge required by FlowCollector; a value that is not a Unit fails the cast with
        // a ClassCastException.
        return emit((Unit) value, completion);
    }

    public final Object emit(Unit unit, Continuation<? super Unit> completion) {
        this.interactor.getAnalytics().trackBackClicked();
        this.interactor.getListener().handleGoBack();
        // Returns Unit directly, so collecting a click never suspends.
        return Unit.INSTANCE;
    }
}
