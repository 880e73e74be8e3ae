package com.zenrevan.android.customerapp.loggedin.booking.velvifen

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.promotions8.PromoCardView
import velvifen.VelviFenRouter

/**
 * Android-side wrapper that ties the shared interactor to PromoCardView and VelviFenRouter,
 * adding no behaviour of its own.
 */
class VelviFenInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.booking.velvifen.VelviFenInteractor
) : BaseInteractorForAndroid<
    `in`.porter.customerapp.shared.loggedin.booking.velvifen.VelviFenInteractor,
    PromoCardView,
    VelviFenRouter>(
    interactorMP = interactorMP,
) {
}
