package app.ribs.ext

import rib.BaseView
import rib.Interactor

/** The interactor of the RIB this router belongs to. */
val BaseView<*, *, *>.baseInteractor: Interactor<*, *> get() = interactor
