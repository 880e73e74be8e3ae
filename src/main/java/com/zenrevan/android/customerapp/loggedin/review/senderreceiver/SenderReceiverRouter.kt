/*
 * Routes the sender/receiver review screen, using the binding's root as its view and handing the
 * interactor and component to BaseRouter. A modal router is made once at construction, and a
 * request-contact child can be attached into a container of the same binding.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver

import core.base.BaseRouter
import app.ui.binding2.SenderReceiverBinding
import app.requestcontact.RequestContactBuilder
import converters.InteractorConverter
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import requestcontact.ContactReceiver
import requestcontact.RequestContactParams
import app.resources.BaseViewProvider

class SenderReceiverRouter(
    private val binding: SenderReceiverBinding,
    interactor: SenderReceiverInteractor,
    component: SenderReceiverBuilder.SenderReceiverComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    private val requestContactBuilder: RequestContactBuilder
) : BaseRouter<SenderReceiverView, SenderReceiverInteractor, SenderReceiverBuilder.SenderReceiverComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
) {

    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

    /**
     * Builds the child from params and listener inside requestContactContainer, then subscribes
     * through an InteractorConverter for this router's interactor.
     */
    fun attachRequestContact(params: RequestContactParams, listener: ContactReceiver) {
        attachChild(binding.requestContactContainer) { requestContactBuilder.build(it, params, listener) }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }
}
