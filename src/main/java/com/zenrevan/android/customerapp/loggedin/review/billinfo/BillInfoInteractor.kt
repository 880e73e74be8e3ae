/*
 * Adapts the shared multiplatform bill-info interactor for Android by binding it to GoldPromoView
 * and BillInfoRouter through the base class. It adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.billinfo

import app.billinfo.vm.GoldPromoView
import billinfo2.BillInfoRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class BillInfoInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.review.billinfo.BillInfoInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.review.billinfo.BillInfoInteractor, GoldPromoView, BillInfoRouter>(interactorMP)
