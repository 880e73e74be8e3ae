/*
 * Android wrapper around the shared multiplatform goods interactor, using BookingUpdateEvents as
 * its view contract and GoodsRouter for routing.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods

import app.bookingupdate.BookingUpdateEvents
import goods2.GoodsRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor as GoodsInteractorMP

class GoodsInteractor(interactorMP: GoodsInteractorMP)
    : BaseInteractorForAndroid<GoodsInteractorMP, BookingUpdateEvents, GoodsRouter>(interactorMP)
