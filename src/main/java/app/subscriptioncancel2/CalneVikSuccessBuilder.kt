package app.subscriptioncancel2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.cancelsuccess.CalneVikSuccessFactory
import app.cancelsuccess.CalneVikSuccessParams
import app.cancelsuccess.DialogListener
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessView
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builds the subscription cancellation success screen: the shared interactor comes from
 * CalneVikSuccessFactory and is wrapped for the component, which CalneVikSuccessFactory (Java) builds.
 */
class CalneVikSuccessBuilder(dependency: Dependency) :
    ViewBuilder<CalneVikSuccessView, CalneVikSuccessRouter, CalneVikSuccessBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalneVikSuccessView {
        return inflater.inflate(LayoutIds.rib_subscription_cancellation_success, parentViewGroup, false) as CalneVikSuccessView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CalneVikSuccessParams,
        listener: DialogListener
    ): CalneVikSuccessRouter {
        val view = createView(parentViewGroup)
        val interactor = CalneVikSuccessInteractor(
            CalneVikSuccessFactory().build(
                exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                params = params,
                presenter = view,
                listener = listener,
                appLanguageRepo = dependency.appLanguageRepo(),
                appStringsRepo = dependency.appStringsRepo()
            )
        )
        return app.subscriptioncancel2.CalneVikSuccessFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .calneVikSuccessRouter()
    }

    interface Dependency : AppComponent

    interface Component : InteractorComponent<CalneVikSuccessInteractor> {
        fun calneVikSuccessRouter(): CalneVikSuccessRouter

        interface ComponentBuilder {
            fun interactor(interactor: CalneVikSuccessInteractor): ComponentBuilder
            fun parentComponent(parentComponent: Dependency): ComponentBuilder
            fun view(view: CalneVikSuccessView): ComponentBuilder
            fun build(): Component
        }
    }

    object RouterFactory {
        @JvmStatic
        @MethodAnnotation
        fun router(
            component: Component,
            view: CalneVikSuccessView,
            interactor: CalneVikSuccessInteractor
        ): CalneVikSuccessRouter = CalneVikSuccessRouter(view, interactor, component)
    }
}
