package com.zenrevan.android.customerapp.loggedin.ralvofen

import `in`.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor as RalvoFenInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import ralrarel.RalraRelView
import app.ralvofen.RalvoFenRouter

/**
 * Android-side wrapper around the shared interactor. Its view is typed as RalraRelView, which
 * RalvoFenView implements.
 */
class RalvoFenInteractor(
    interactorMP: RalvoFenInteractorMP
) : BaseInteractorForAndroid<RalvoFenInteractorMP, RalraRelView,
    RalvoFenRouter>(interactorMP)
