package com.zenrevan.android.customerapp.loggedin.review.map

import com.zenrevan.android.customerapp.databinding.RibReviewMapBinding
import core.base.BaseRouter

/**
 * The root view of the binding becomes the router's view.
 */
class ReviewMapRouter(
    binding: RibReviewMapBinding,
    interactor: ReviewMapInteractor,
    component: ReviewMapBuilder.ReviewMapComponent
) : BaseRouter<ReviewMapView, ReviewMapInteractor, ReviewMapBuilder.ReviewMapComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
)
