/*
 * Routes inside the review flow through one ViewStack that slides screens vertically. Review
 * detail and order confirmed are pushed without waiting, with their subscriptions converted
 * through the interactor. Add stop is pushed and popped through suspend functions that wait for
 * the stack operation to finish.
 */
package com.zenrevan.android.customerapp.loggedin.review

import addstop.AddStopBuilder
import android.widget.FrameLayout
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailBuilder
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedInteractor
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedViewBuilder
import app.orderconfirmed.ui.OrderConfirmedParams
import kotlinx.coroutines.rx2.await
import app.provider.ViewStack
import app.provider.SlideTransition
import app.provider.StackFactory
import review.detail.ReviewDetailParams
import core.base.BaseRouter
import converters.InteractorConverter
import app.addstop.AddStopListener
import app.addstop.AddStopParams

class ReviewFlowRouter(
    view: FrameLayout,
    interactor: ReviewFlowInteractor,
    component: ReviewFlowBuilder.ReviewFlowComponent,
    stackFactory: StackFactory,
    private val reviewDetailBuilder: ReviewDetailBuilder,
    private val orderConfirmedBuilder: OrderConfirmedViewBuilder,
    private val addStopBuilder: AddStopBuilder

) : BaseRouter<FrameLayout, ReviewFlowInteractor, ReviewFlowBuilder.ReviewFlowComponent>(
    view,
    interactor,
    component
) {
    /**
     * Created at construction, so the stack exists before any attach call.
     */
    val stack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    fun attachReviewDetail(params: ReviewDetailParams) {
        // The builder lambda runs only when the stack performs the push. Converting the result
        // through InteractorConverter ties the subscription to the interactor.
        stack.pushElemAnimated { reviewDetailBuilder.build(view, params).screenStack }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }
    fun attachOrderConfirmed(params: OrderConfirmedParams,listener : OrderConfirmedInteractor.Listener) {
        stack.pushElemAnimated { orderConfirmedBuilder.build(view, params, listener).screen }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }



    /**
     * Pops whatever is on top, so it removes add stop only if nothing was pushed after it.
     */
    suspend fun detachAddStop() {
        stack.popElem(animated = true).await()
    }

    suspend fun attachAddStop(
        params: AddStopParams,
        listener: AddStopListener
    ) {
        // Resumes once the push completes, not when the add-stop screen is done.
        stack.pushElemAnimated { addStopBuilder.build(view, params, listener).screenStack }.await()
    }
}
