package app.ralvofen

import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenInteractor
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView
import core.base.BaseRouter

/**
 * Router for [RalvoFenInteractor].
 */
class RalvoFenRouter internal constructor(
  view: RalvoFenView,
  interactor: RalvoFenInteractor,
  component: RalvoFenBuilder.RalvoFenComponent
) : BaseRouter<RalvoFenView, RalvoFenInteractor, RalvoFenBuilder.RalvoFenComponent>(
  view,
  interactor,
  component
)
