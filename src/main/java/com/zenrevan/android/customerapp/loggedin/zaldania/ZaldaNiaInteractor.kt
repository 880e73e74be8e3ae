/*
 * Android-side interactor that only wraps the shared multiplatform ZaldaNia interactor. It binds
 * the interactor to ZaldaNiaPresenter and ZaldaNiaRouter through the base class and adds no
 * behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.zaldania

import zaldania.ZaldaNiaRouter
import app.bottomsheet2.ZaldaNiaPresenter
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.zaldania.ZaldaNiaInteractor as MPInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class ZaldaNiaInteractor(
    interactorMP : MPInteractor
) : BaseInteractorForAndroid<MPInteractor, ZaldaNiaPresenter, ZaldaNiaRouter>(interactorMP)
