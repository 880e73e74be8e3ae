/*
 * Ties the discount binding's root view, the interactor and the component together through
 * BaseView, adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

import app.ui.binding2.ReviewDiscountBinding
import rib.BaseView

class ReviewDiscountRouter(
    binding: ReviewDiscountBinding,
    interactor: ReviewDiscountInteractor,
    component: ReviewDiscountBuilder.ReviewDiscountComponent
) : BaseView<ReviewDiscountView, ReviewDiscountInteractor, ReviewDiscountBuilder.ReviewDiscountComponent>(
    binding.root,
    interactor,
    component,
)
