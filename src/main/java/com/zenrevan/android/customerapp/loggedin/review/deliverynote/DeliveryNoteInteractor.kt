/*
 * Passes the interactor from the shared package, aliased MPInteractor, to BaseInteractorForAndroid
 * with the delivery-note presenter and router types, and adds no behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.DeliveryNoteInteractor as MPInteractor
import deliverynoterouter.DeliveryNoteRouter
import deliverynotepresenter.DeliveryNotePresenter

class DeliveryNoteInteractor(
    interactorMP: MPInteractor
) : BaseInteractorForAndroid<MPInteractor, DeliveryNotePresenter, DeliveryNoteRouter>(interactorMP)
