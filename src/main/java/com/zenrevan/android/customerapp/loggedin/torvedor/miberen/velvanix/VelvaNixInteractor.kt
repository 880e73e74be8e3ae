/*
 * Android wrapper around the shared VelvaNix interactor. It sets the presenter and router types
 * and leaves all behavior to the base.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor as VelvaNixInteractor_MP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import velvanix.VelvaNixRouter
import presenter.ReallocatePresenter

class VelvaNixInteractor(
    interactorMP: VelvaNixInteractor_MP
) : BaseInteractorForAndroid<VelvaNixInteractor_MP, ReallocatePresenter, VelvaNixRouter>(interactorMP)
