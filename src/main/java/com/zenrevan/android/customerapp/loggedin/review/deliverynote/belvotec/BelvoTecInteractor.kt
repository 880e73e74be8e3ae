/*
 * Passes the shared BelvoTec interactor to BaseInteractorForAndroid with no added behavior. Its
 * presenter type is ConsentConfirmationEvents, imported under the alias BelvoTecPresenter.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.belvotec

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.belvotec.BelvoTecInteractor as MPInteractor
import app.mivovel.ConsentConfirmationEvents as BelvoTecPresenter
import confirmdeliverynoterouter.BelvoTecRouter

class BelvoTecInteractor(
    interactorMP: MPInteractor
) : BaseInteractorForAndroid<MPInteractor, BelvoTecPresenter, BelvoTecRouter>(interactorMP)
