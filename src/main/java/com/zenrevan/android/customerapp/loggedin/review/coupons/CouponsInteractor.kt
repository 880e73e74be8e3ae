/*
 * Android wrapper that passes the shared review coupons interactor to BaseInteractorForAndroid,
 * with CouponsView2 as its view and CouponsRouter as its router, adding no behaviour.
 */
package com.zenrevan.android.customerapp.loggedin.review.coupons

import app.coupons.CouponsView2
import coupons4.CouponsRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class CouponsInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor, CouponsView2, CouponsRouter>(interactorMP)
