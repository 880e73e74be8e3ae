/*
 * Turns each cash-on-delivery order update from a flow into the booking-info message on the review
 * detail screen. It formats the selected cash-on-delivery service's order cash value as a currency
 * string and hands it, or null, to the interactor's reducer.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.order4.CashOnDeliveryOrderInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.res.Money;
import app.ui.res.MoneyKtKt;
import app.order.vas.ValueAddedService;

public final class CodBookingInfoCollector<T> implements FlowCollector {
    public final ReviewDetailInteractor interactor;

    public CodBookingInfoCollector(ReviewDetailInteractor reviewDetailInteractor) {
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return emit((CashOnDeliveryOrderInfo) value, completion);
    }

    public final Object emit(CashOnDeliveryOrderInfo cashOnDeliveryOrderInfo, Continuation<? super Unit> completion) {
        Money money;
        ValueAddedService.CashOnDeliveryVas selectedCashOnDeliveryVAS;
        // Stays null unless a selected service exists and a Money can be built from its cash
        // value; in either missing case the reducer receives null.
        String str = null;
        // The assignments inside the condition short-circuit: a null selected service skips the
        // Money lookup, and a null Money skips formatting.
        if (!((selectedCashOnDeliveryVAS = cashOnDeliveryOrderInfo.getSelectedCashOnDeliveryVAS()) == null || (money = MoneyKtKt.getMoney(Boxing.boxDouble(selectedCashOnDeliveryVAS.getOrderCashValue()))) == null)) {
            str = money.toCurrencyString();
        }
        this.interactor.getReducer().updateCodBookingInfoMsg(str);
        return Unit.INSTANCE;
    }
}
