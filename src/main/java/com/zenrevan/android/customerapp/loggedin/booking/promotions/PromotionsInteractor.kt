/*
 * Specializes the Android base interactor for the shared multiplatform promotions interactor, with
 * the promo list view and the promotions router as its types, and adds nothing beyond that.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions

import app.promolist.PromoListView
import promotions3.PromotionsRouter
import `in`.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor as PromotionsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class PromotionsInteractor(interactorMP: PromotionsInteractorMP) :
  BaseInteractorForAndroid<PromotionsInteractorMP, PromoListView, PromotionsRouter>(interactorMP)
