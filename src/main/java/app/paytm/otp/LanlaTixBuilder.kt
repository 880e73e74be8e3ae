/*
 * Builds the OTP screen. build inflates the view, then passes the view, the caller's
 * VerifyListener and the parent dependencies into a Dagger component, and returns that component's
 * router. The module's activity-scoped providers make the interactor through
 * LanlaTixInteractorFactory2. They make the router from the view, the interactor and the
 * component. They also make a view provider tied to a fixed screen name.
 */
package app.paytm.otp

import analytics2.AnalyticsTracker
import app.annotations.ActivityScope as PerActivity
import app.di4.AppComponent
import app.otp.provider.OtpProviderAdapter
import app.paytm5.DorreNoInteractor2
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import lanlaTix.VerifyListener
import android.view.LayoutInflater
import android.view.ViewGroup

class LanlaTixBuilder(dependency: LanlaTixDependencies) :
    ViewBuilder<LanlaTixView, LanlaTixRouter, LanlaTixBuilder.LanlaTixDependencies>(dependency) {

    /**
     * If createView returns null, the !! below throws before any component is built.
     */
    fun build(parentViewGroup: ViewGroup, listener: VerifyListener): LanlaTixRouter {
        val view = createView(parentViewGroup)
        // Every build call makes a new component, so the scoped interactor and router are shared
        // only inside that one graph.
        val componentBuilder = DaggerLanlaTixComponent.builder()
        val component = componentBuilder
            .parentComponent(dependency)
            .view(view!!)
            .listener(listener)
            .build()
        // The router is resolved from the graph, which also creates the interactor and view
        // provider it needs.
        return component.lanlaTixRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LanlaTixView? {
        // attachToRoot is false, so the parent only supplies layout params. The layout's root must
        // be a LanlaTixView, or the cast throws.
        return inflater.inflate(LayoutIds.paytm_otp, parentViewGroup, false) as LanlaTixView
    }

    /**
     * The parent graph must expose everything LanlaTixInteractorFactory2 reads: exception handler,
     * analytics, UI utility, language repo, and paytmRepo.
     */
    interface LanlaTixDependencies : AppComponent {
        fun paytmRepo() : DorreNoInteractor2
    }

    @PerActivity
    @Component(modules = [LanlaTixModule::class], dependencies = [LanlaTixDependencies::class])
    interface LanlaTixInteractorComponent : InteractorComponent<LanlaTixInteractor>, LanlaTixComponent {
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: LanlaTixView): LanlaTixInteractorComponent.Builder

            @BindsInstance
            fun listener(listener: VerifyListener): LanlaTixInteractorComponent.Builder

            /**
             * The parent is a component dependency, so its provision methods, such as paytmRepo
             * and the OtpProvider used below, become bindings in this graph.
             */
            fun parentComponent(parentDependency: LanlaTixDependencies): LanlaTixInteractorComponent.Builder

            fun build(): LanlaTixBuilder.LanlaTixInteractorComponent
        }
    }

    /**
     * Exposes only the router; build reads it from here.
     */
    interface LanlaTixComponent {
        fun lanlaTixRouter(): LanlaTixRouter
    }

    @Module
    abstract class LanlaTixModule {

        companion object {

            @JvmStatic
            @Provides
            @PerActivity
            fun providesLanlaTixInteractorMP(view: LanlaTixView, dependency: LanlaTixDependencies, listener: VerifyListener, otpProvider: app.otp.provider.OtpProvider): `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor {
                // The graph's OtpProvider is wrapped in OtpProviderAdapter to match the type the
                // factory takes.
                return LanlaTixInteractorFactory2.build(view, dependency, OtpProviderAdapter(otpProvider), listener)
            }

            @JvmStatic
            @PerActivity
            @Provides
            fun router(component: LanlaTixBuilder.LanlaTixInteractorComponent, view: LanlaTixView, interactor: LanlaTixInteractor, screenFactory: ElemWrapperFactory, viewProvider: BaseViewProvider): LanlaTixRouter {
                // Dagger binds the component type itself, so the router gets the very component
                // that built it.
                return LanlaTixRouter(view, interactor, component, screenFactory, viewProvider)
            }

            @JvmStatic
            @PerActivity
            @Provides
            fun viewProvider(view: LanlaTixView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The screen name is a fixed string, and it goes to BaseViewProvider together with
                // the analytics tracker.
                return OtpValidateViewProvider("s_payTM_validate_otp_screen", analyticsManager)
            }

            /**
             * Adds nothing to BaseViewProvider; it only makes it possible to construct one with
             * these two arguments.
             */
            private class OtpValidateViewProvider(name: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(name, analyticsManager)
        }
    }
}
