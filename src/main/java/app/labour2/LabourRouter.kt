/*
 * Router for the labour screen. It takes its view from the binding's root rather than from a
 * separate view argument, and passes the interactor and component through to BaseRouter.
 */
package app.labour2

import app.ui.binding2.LabourBinding
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourInteractor
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourView
import core.base.BaseRouter

class LabourRouter(
    binding: LabourBinding,
    interactor: LabourInteractor,
    component: LabourBuilder.LabourComponent
) : BaseRouter<LabourView, LabourInteractor, LabourBuilder.LabourComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
)
