/*
 * Builds a screen whose view is made in code rather than inflated: build creates the view, then a
 * component built from the dependency, view, params and back-tap listener yields the router.
 * Unlike FendaTraBuilder, the shared interactor is made inside the module from the same params and
 * listener plus a DeleteAccountPresenter, so build never touches it directly. The module's
 * companion functions construct that interactor, the router with its screen stack, and a view
 * provider with a fixed analytics screen name.
 */
package fennorel

import rib.InteractorComponent
import rib.ViewBuilder
import Ys.DeleteAccountPresenter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.backnav.BackTapListener
import app.backnav.DeleteAccountInteractorFactory
import app.backnav.DeleteAccountRequestedInfoParams
import app.di4.AppComponent
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase.DeleteAccountRequestedInfoInteractorCompose
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor

class FennoRelBuilder (dependency: FennoRelDependency) : ViewBuilder<DeleteAccountRequestedInfoView2, FennoRelRouter, FennoRelBuilder.FennoRelDependency>(dependency) {

    /**
     * Only the parent's context is used, and the view is not added to the parent here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeleteAccountRequestedInfoView2 {
        val context = parentViewGroup.context
        return DeleteAccountRequestedInfoView2(context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: DeleteAccountRequestedInfoParams,
        listener: BackTapListener,
    ): FennoRelRouter {
        val view = createView(parentViewGroup)

        // No router is assigned back to an interactor here, unlike FendaTraBuilder; params and
        // listener are bound on the component so the module's interactor function can receive
        // them.
        return DeleteAccountComponentFactory
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build().let {
                // The component itself is not kept; only its router is returned.
                it.router()
            }
    }

    interface FennoRelRouterProvider {
        fun router(): FennoRelRouter
    }

    interface FennoRelComponent : InteractorComponent<DeleteAccountRequestedInfoInteractorCompose>,
        FennoRelRouterProvider {

        interface FennoRelComponentBuilder {
            fun listener(listener: BackTapListener): FennoRelComponentBuilder
            fun params(params: DeleteAccountRequestedInfoParams): FennoRelComponentBuilder
            fun parentComponent(parentComponent: FennoRelDependency): FennoRelComponentBuilder
            fun view(view: DeleteAccountRequestedInfoView2): FennoRelComponentBuilder
            fun build(): FennoRelComponent
        }
    }

    /**
     * Adds nothing of its own, so the coroutine exception handler and language repo the module
     * reads come from AppComponent.
     */
    interface FennoRelDependency :
        AppComponent {


    }

    abstract class FennoRelModule {

        companion object {

            @JvmStatic
            @app.annotations.MethodAnnotation
            fun provideDeleteAccountRequestedInfoInteractorMP(
                parentComponent: FennoRelDependency,
                presenter: DeleteAccountPresenter,
                params: DeleteAccountRequestedInfoParams,
                listener: BackTapListener,
            ): DeleteAccountRequestedInfoInteractor {
                // Positional arguments, so their order must match the factory's parameters:
                // handler, listener, params, presenter, language repo.
                return DeleteAccountInteractorFactory().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    listener,
                    params,
                    presenter,
                    parentComponent.appLanguageRepo(),
                )
            }

            /**
             * Receives the Compose interactor type, not the shared interactor returned by the
             * function above.
             */
            @JvmStatic
            @app.annotations.MethodAnnotation
            fun router(
                component: FennoRelComponent,
                view: DeleteAccountRequestedInfoView2,
                interactor: DeleteAccountRequestedInfoInteractorCompose,
                screenStackFactory: app.provider.ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): FennoRelRouter {
                return FennoRelRouter(
                    view,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider
                )

            }

            /**
             * Gives BaseViewProvider a fixed screen name together with the analytics tracker.
             */
            @JvmStatic
            @app.annotations.MethodAnnotation
            fun viewProvider(
                view: DeleteAccountRequestedInfoView2,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider =
                FennoRelViewProvider(
                    name = "s_delete_account_reason",
                    analyticsManager = analyticsManager
                )

            private class FennoRelViewProvider(name: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(name, analyticsManager)

        }

    }
}
