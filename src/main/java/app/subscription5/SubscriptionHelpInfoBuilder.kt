/*
 * Builds the subscription help-info screen by inflating its view and creating the interactor from
 * SubscriptionHelpInfoFactory with that view as presenter. The interactor is wrapped in
 * SubscriptionHelpInfoInteractor, and a child component is built from the parent dependencies, the
 * view and that wrapper. The component then yields the router, which RouterModule creates from the
 * component, the view, the wrapper and a StackFactory. build returns only the router to its
 * caller.
 */
package app.subscription5

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import app.di4.AppComponent
import app.provider.StackFactory
import app.resources.LayoutIds
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoFactory
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoView
import rib.ViewBuilder
import dagger.Module
import dagger.Provides

class SubscriptionHelpInfoBuilder(dependency: Dependencies2) :
    ViewBuilder<SubscriptionHelpInfoView, SubscriptionHelpInfoRouter, SubscriptionHelpInfoBuilder.Dependencies2>(
        dependency
    ) {

    // building the component and the router using component

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SubscriptionHelpInfoView {
        // The cast throws if the layout's root is not a SubscriptionHelpInfoView.
        return inflater.inflate(LayoutIds.rib_subscription_help_info, parentViewGroup, false) as SubscriptionHelpInfoView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: SubscriptionHelpInfoParams,
        listener: HelpInfoListener
    ) : SubscriptionHelpInfoRouter {
        // If createView returns null, the view!! passed as presenter throws before any interactor
        // exists.
        val view = createView(parentViewGroup)
        val handler = dependency.interactorCoroutineExceptionHandler()
        val interactor = SubscriptionHelpInfoFactory().build(
            exceptionHandler = handler,
            presenter = view!!,
            params = params,
            listener = listener,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo()
        )

        // The factory's interactor is wrapped so the component and router can take it as
        // SubscriptionHelpInfoInteractor.
        val wrapper = SubscriptionHelpInfoInteractor(interactorMP = interactor)

        /**
         * Construct the child component using this component.
         */
        val component = SubscriptionHelpInfoComponentHolder.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(wrapper)
            .build()
        return component.subscriptionHelpInfoRouter()
    }


    interface Component {
        fun subscriptionHelpInfoRouter(): SubscriptionHelpInfoRouter
    }

    @Module
    abstract class RouterModule {
        @dagger.Module
        companion object {
            /**
             * JvmStatic exposes the companion function as a static method of RouterModule, the
             * form Dagger uses for static provider methods.
             */
            @JvmStatic
            @Provides
            fun router(
                component: InteractorComponent,
                view: SubscriptionHelpInfoView,
                interactor: SubscriptionHelpInfoInteractor,
                stackFactory: StackFactory
            ): SubscriptionHelpInfoRouter {
                return SubscriptionHelpInfoRouter(view, interactor, component, stackFactory)
            }
        }
    }

    interface Dependencies2 : AppComponent
    interface InteractorComponent : SubscriptionHelpInfoBuilder.Component,
        rib.InteractorComponent<SubscriptionHelpInfoInteractor> {
        /**
         * Matches the calls made in build: the parent dependencies, the view and the wrapped
         * interactor are supplied before build.
         */
        interface ComponentBuilder {
            fun interactor(interactor: SubscriptionHelpInfoInteractor): ComponentBuilder
            fun parentComponent(parentComponent: Dependencies2): ComponentBuilder
            fun view(view: SubscriptionHelpInfoView): ComponentBuilder
            fun build(): InteractorComponent
        }
    }

}
