package ralletor

import app.addmoney3.RalleTorFactory
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import `in`.porter.customerapp.shared.loggedin.ralletor.RalleTorInteractor
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView

object InteractorFactory {
    /**
     * The returned interactor has no router yet. RalleTorBuilder.build sets it once the
     * component has produced the router.
     */
    fun build(
        view: RalleTorView,
        dependency: RalleTorBuilder.Dependency,
        params: RalleTorParams,
        listener: AddMoneyListener
    ): RalleTorInteractor = RalleTorFactory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        listener = listener,
        uiUtility = dependency.uiUtilityMP(),
        params = params,
        presenter = view
    )
}
