/*
 * Router for the MelroLix RIB: it passes the view, the com.zenrevan interactor and the Dagger
 * component straight to BaseRouter, adds no behavior of its own, and also implements
 * FeedbackMarker.
 */
package app.melrolix

import androidx.compose.runtime.internal.StabilityInferred
import core.base.BaseRouter
import app.feedback5.FeedbackMarker
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView

@StabilityInferred(parameters = 0)
class MelroLixRouter(
    view: MelroLixView,
    interactor: MelroLixInteractor,
    component: MelroLixBuilder.MelroLixComponent
) : BaseRouter<MelroLixView, MelroLixInteractor, MelroLixBuilder.MelroLixComponent>(
    view, interactor, component
),
    FeedbackMarker
