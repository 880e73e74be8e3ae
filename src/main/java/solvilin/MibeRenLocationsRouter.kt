/*
 * Router for the locations screen. It adds nothing to BaseRouter and only supplies its view,
 * interactor and component.
 */
package solvilin

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.binding2.MibeRenLocationsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsView
import core.base.BaseRouter
import solvilin.MibeRenLocationsBuilder.MibeRenLocationsComponent

/**
 * Takes its view from binding.root rather than from a separate view argument, so the router's view
 * is the root the binding was bound to.
 */
@StabilityInferred(parameters = 0)
class MibeRenLocationsRouter(
    binding: MibeRenLocationsBinding,
    interactor: MibeRenLocationsInteractor,
    component: MibeRenLocationsComponent,
) : BaseRouter<MibeRenLocationsView, MibeRenLocationsInteractor, MibeRenLocationsComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
)
