/*
 * Adds no behaviour of its own. It passes the binding's root view, the wrapped interactor and the
 * component straight to BaseRouter.
 */
package brivetor

import app.ui.binding2.BriveTorBinding
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorInteractor
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorView
import core.base.BaseRouter

class BriveTorRouter(binding: BriveTorBinding, interactor: BriveTorInteractor,
                           component: BriveTorBuilder.BriveTorComponent) :
        BaseRouter<BriveTorView, BriveTorInteractor, BriveTorBuilder.BriveTorComponent>(
                binding.root,
                interactor,
                component)
