package app.ixbevel

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView
import ixbevel.IxbeVelBuilder
import ixbevel.IxbeVelListener
import ixbevel.IxbeVelParams

object IxbeVelInteractorFactory {

    /**
     * Returns the shared interactor, which IxbeVelBuilder2 then wraps for the component;
     * arguments must follow the order of IxbeVelBuilder.build.
     */
    fun build(parentComponent: IxbeVelBuilder2.IxbeVelParentComponent,
              view: IxbeVelView,
              params: IxbeVelParams,
              listener: IxbeVelListener):IxbeVelInteractor{
         return IxbeVelBuilder()
             .build(parentComponent.interactorCoroutineExceptionHandler(),
                 parentComponent.appLanguageRepo(),
                 view,
                 params,
                 listener)
    }

}
