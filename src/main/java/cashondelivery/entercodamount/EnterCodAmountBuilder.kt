/*
 * Builds the enter-COD-amount screen: inflates its layout, builds the interactor from the shared
 * builder, then creates a Dagger component that binds the view and interactor and provides the
 * router. In build the view must be created first, because both the shared builder and the
 * component take it. The interactor must exist before the component, which binds it as an
 * instance. The module makes the router from the component, view, interactor, a modal factory and
 * a view provider tagged with a screen name.
 */
package cashondelivery.entercodamount

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.R
import cod.analytics.CodAnalyticsLogger
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import app.alrorel.EnterCodAmountBuilder as SharedEnterCodAmountBuilder
import app.alrorel.EnterCodAmountDependency as SharedEnterCodAmountDependency

class EnterCodAmountBuilder(dependency: EnterCodAmountDependency) :
    ViewBuilder<EnterCodAmountView, EnterCodAmountRouter, EnterCodAmountBuilder.EnterCodAmountDependency>(dependency) {

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is not added
     * to it here; the cast throws ClassCastException if the layout's root is not an
     * EnterCodAmountView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnterCodAmountView {
        return inflater.inflate(
            R.layout.rib_enter_cod_amount,
            parentViewGroup,
            false
        ) as EnterCodAmountView
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: SharedEnterCodAmountDependency
    ): EnterCodAmountRouter {
        // createView comes from ViewBuilder and calls inflateView with this parent.
        val view = createView(parentViewGroup)
        // The interactor is built outside Dagger, mixing app-scope values from dependency with the
        // caller's sharedDependency, so the component can only receive it as a bound instance.
        val interactor = EnterCodAmountInteractor(
            SharedEnterCodAmountBuilder()
                .build(
                    dependency.interactorCoroutineExceptionHandler(),
                    dependency.appLanguageRepo(),
                    sharedDependency,
                    view,
                    dependency.uiUtilityMP(),
                    dependency.cashOnDeliveryAnalytics()
                )
        )

        // ModalElemFactory and AnalyticsTracker are not provided by the module, so they must come
        // from EnterCodAmountDependency through AppComponent, or Dagger fails at compile time.
        val component = DaggerEnterCodAmountComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // Every build call creates a new view, interactor, component and router; nothing is reused
        // between calls.
        return component.router()
    }

    /**
     * Dependencies from parent scope
     */
    interface EnterCodAmountDependency : AppComponent {
        /**
         * Read directly in build and passed to the shared builder, not injected through the
         * module.
         */
        fun cashOnDeliveryAnalytics(): CodAnalyticsLogger
    }

    @Component(
        modules = [EnterCodAmountModule::class],
        dependencies = [EnterCodAmountDependency::class]
    )
    interface EnterCodAmountComponent : InteractorComponent<EnterCodAmountInteractor>, RouterProvider {

        @Component.Builder
        interface ComponentBuilder {

            fun parentComponent(component: EnterCodAmountDependency): ComponentBuilder

            @BindsInstance
            fun interactor(interactor: EnterCodAmountInteractor): ComponentBuilder

            @BindsInstance
            fun view(view: EnterCodAmountView): ComponentBuilder

            fun build(): EnterCodAmountComponent
        }
    }

    /**
     * Other dependencies
     */
    @Module
    abstract class EnterCodAmountModule {
        companion object {
            @JvmStatic
            @Provides
            fun router(
                component: EnterCodAmountComponent,
                view: EnterCodAmountView,
                interactor: EnterCodAmountInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): EnterCodAmountRouter {
                // The component itself is injectable here, because Dagger can bind a component to
                // its own type, so the router gets the instance that created it.
                return EnterCodAmountRouter(
                    view, interactor, component, modalFactory,
                    viewProvider,
                )
            }

            @JvmStatic
            @Provides
            fun viewProvider(
                view: EnterCodAmountView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // An anonymous subclass is enough; only the screen name and the tracker are set.
                return object : BaseViewProvider(
                    "s_enter_cod_amount_screen",
                    analyticsManager,
                ) {}
            }
        }
    }

    /**
     * Gives the component a router() accessor, which build uses to get the router from the module
     * provider.
     */
    interface RouterProvider {
        fun router(): EnterCodAmountRouter
    }
}
