/*
 * Binds the shared promotions-detail interactor to the Android base class, typing its view as
 * BackTapSource and its router as PromotionsDetailRouter, and adds no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.back.BackTapSource
import promotions.detail.PromotionsDetailRouter

class PromotionsDetailInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail.PromotionsDetailInteractor
) : BaseInteractorForAndroid<
    `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail.PromotionsDetailInteractor,
    BackTapSource,
    PromotionsDetailRouter>(
    interactorMP = interactorMP,
)
