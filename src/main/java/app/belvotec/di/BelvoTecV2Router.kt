/*
 * Router for the BelvoTecV2 screen, which passes the view, interactor and component to BaseRouter
 * and, while it is being constructed, asks ModalElemFactory for a modal tied to itself and the
 * given view provider.
 */
package app.belvotec.di

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2Interactor
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View
import core.base.BaseRouter

class BelvoTecV2Router(
    view: BelvoTecV2View,
    interactor: BelvoTecV2Interactor,
    component: BelvoTecV2Builder.BelvoTecV2Component,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<BelvoTecV2View, BelvoTecV2Interactor, BelvoTecV2Builder.BelvoTecV2Component>(
        view,
        interactor,
        component
    ) {
    val modal = modalFactory.create(this, viewProvider)
}
