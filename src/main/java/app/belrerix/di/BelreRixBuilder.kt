/*
 * Assembles the courier order-tracking screen. build() inflates the view, binds it with the params
 * and events listener into a scoped Dagger component, and returns the router that component
 * provides. The module builds the shared interactor through the BelreRix factory, tying phone
 * calling and sharing to the current activity. It also creates a router and a view provider with a
 * fixed analytics screen name. Scoped providers give one interactor, router and view provider per
 * component.
 */
package app.belrerix.di

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.courier.ordertracking.BelreRixAnalytics
import app.courier.ordertracking.BelreRixBuilder as BelreRixFactory
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsEvents
import app.di4.AppComponent
import app.filedownload.DownloadFile
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.BelreRixBinding
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor as SharedBelreRixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Scope
import app.permission2.PermissionRequester
import app.localization2.LocaleStringProvider
import telephony.CallPhoneFactory
import launcher.ActivityLauncher
import rib.InteractorComponent
import rib.ViewBuilder

class BelreRixBuilder(
    dependency: Dependencies2,
) : ViewBuilder<BelreRixView, BelreRixRouter, BelreRixBuilder.Dependencies2>(dependency) {
    override fun inflateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): BelreRixView {
        // The parent may be null, in which case the root's XML layout parameters are not applied.
        // With attachToRoot false the inflater returns the layout root, and the cast fails unless
        // that root is a BelreRixView.
        return inflater.inflate(LayoutIds.rib_courier_order_tracking, group, false) as BelreRixView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: BelreRixParams,
        listener: OrderDetailsEvents,
    ): BelreRixRouter {
        val view = createView(parentViewGroup)
        // Despite its name, this value is the router: the chain ends in router(), which also
        // forces the view provider to be created.
        val interactor =
            DaggerBelreRixComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(BelreRixBinding.bind(view))
                .params(params)
                .listener(listener)
                .build()
                .router()
        return interactor
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    private annotation class BelreRixScope

    /**
     * Every provider in Module carries this scope, so each object is created once per component.
     */
    @BelreRixScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [Dependencies2::class],
    )
    interface Component : InteractorComponent<BelreRixInteractor>, BuiltComponent {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: Dependencies2): Builder

            @BindsInstance
            fun view(view: BelreRixView): Builder

            @BindsInstance
            fun bindView(binding: BelreRixBinding): Builder

            @BindsInstance
            fun params(params: BelreRixParams): Builder

            @BindsInstance
            fun listener(listener: OrderDetailsEvents): Builder

            fun build(): Component
        }
    }

    /**
     * The parent graph must supply AppComponent's accessors plus a LocaleStringProvider.
     */
    interface Dependencies2 : AppComponent {
        fun stringProviderKMP(): LocaleStringProvider
    }

    interface BuiltComponent {
        fun router(): BelreRixRouter
    }

    @dagger.Module
    abstract class Module {
        companion object {
            @JvmStatic
            @Provides
            @BelreRixScope
            fun providesInteractorMP(
                parentComponent: Dependencies2,
                view: BelreRixView,
                params: BelreRixParams,
                listener: OrderDetailsEvents,
                uiUtility: UiController,
                downloadFile: DownloadFile,
                activity: Activity,
                resolvingPermissionChecker: PermissionRequester,
                analytics: BelreRixAnalytics,
            ): SharedBelreRixInteractor {
                return BelreRixFactory().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    uiUtility = uiUtility,
                    downloadFile = downloadFile,
                    callPhone = CallPhoneFactory().create(activity, resolvingPermissionChecker),
                    shareProvider = ActivityLauncher(activity),
                    analytics = analytics,
                )
            }

            @JvmStatic
            @Provides
            @BelreRixScope
            fun router(
                component: Component,
                binding: BelreRixBinding,
                interactor: BelreRixInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): BelreRixRouter {
                return BelreRixRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider,
                )
            }

            @JvmStatic
            @Provides
            @BelreRixScope
            fun viewProvider(
                view: BelreRixView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // The screen name is fixed here, unlike the add-favourite builder, where it
                // depends on the location type.
                return BelreRixViewProvider(
                    screenName = "s_courier_order_tracking_screen",
                    analyticsManager = analyticsManager,
                )
            }
        }
    }
}
