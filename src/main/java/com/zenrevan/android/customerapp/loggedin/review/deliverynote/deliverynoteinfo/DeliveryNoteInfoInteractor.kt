/*
 * Passes the shared delivery-note-info interactor, aliased MPInteractor, to
 * BaseInteractorForAndroid with the matching presenter and router types, and adds no behavior of
 * its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.deliverynoteinfo

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.deliverynoteinfo.DeliveryNoteInfoInteractor as MPInteractor
import deliverynoteinfopresenter.DeliveryNoteInfoPresenter
import deliverynoteinforouter.DeliveryNoteInfoRouter

class DeliveryNoteInfoInteractor(
    interactorMP: MPInteractor
) : BaseInteractorForAndroid<MPInteractor, DeliveryNoteInfoPresenter, DeliveryNoteInfoRouter>(interactorMP)
