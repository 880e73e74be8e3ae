/*
 * Router for the review map; it passes the binding's root as the view, plus the interactor and
 * component, to `BaseRouter`, so that root must be the `ReviewMapView`.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import app.ui.binding2.ReviewMapBinding
import core.base.BaseRouter

class ReviewMapRouter(
    binding: ReviewMapBinding,
    interactor: ReviewMapInteractor,
    component: ReviewMapBuilder.ReviewMapComponent
) : BaseRouter<ReviewMapView, ReviewMapInteractor, ReviewMapBuilder.ReviewMapComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
)
