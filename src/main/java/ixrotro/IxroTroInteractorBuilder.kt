package ixrotro

import `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.IxroTroInteractor
import app.ui.connect.ConnectScreenListener
import app.ui.connect.IxroTroFactory
import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView

object IxroTroInteractorBuilder {
    fun build(
        view: IxroTroView,
        dependency: IxroTroBuilder.IxroTroDependencies,
        listener: ConnectScreenListener
    ): IxroTroInteractor {
        // Arguments are positional, so their order must match IxroTroFactory.build. The
        // trailing comma is legal Kotlin and adds no argument.
        return IxroTroFactory()
            .build(
                dependency.interactorCoroutineExceptionHandler(),
                view,
                AnalyticsAdapter(dependency.analyticsManager()),
                listener,
                dependency.appLanguageRepo(),
                dependency.appStringsRepo(),

            )
    }
}
