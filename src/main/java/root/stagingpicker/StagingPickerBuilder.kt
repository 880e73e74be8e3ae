/*
 * Assembles the staging picker screen: build inflates the view, creates a shared interactor from
 * it, wraps that in the platform interactor, then binds view, params and interactor into a Dagger
 * component whose router is returned. The order matters because each step consumes the previous
 * result. The module supplies the router and an analytics-tagged view provider, and the remaining
 * types come from the parent AppComponent via Dependency.
 */
package root.stagingpicker

import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerInteractor
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.root.stagingpicker.StagingPickerInteractor as SharedStagingPickerInteractor

class StagingPickerBuilder(dependency: Dependency) :
    ViewBuilder<StagingPickerView, StagingPickerRouter, StagingPickerBuilder.Dependency>(
        dependency,
    ) {

    /** Returns a [StagingPickerRouter] instance.  */
    fun build(
        parentViewGroup: ViewGroup,
        params: StagingPickerParams,
        listener: FlashInfoSubmitListener,
    ): StagingPickerRouter {
        // The non-null assertion throws if createView returns null.
        val view = createView(parentViewGroup)!!
        // This is the builder from app.flashinfo, not this class; it needs the inflated view, so
        // it must run after createView.
        val sharedImpl: SharedStagingPickerInteractor =
            app.flashinfo.StagingPickerBuilder().build(
                dependency.interactorCoroutineExceptionHandler(),
                params,
                view,
                listener,
                dependency.appLanguageRepo(),
            )
        // Wraps sharedImpl; it is bound into the component below so the router receives this same
        // instance.
        val interactor =
            com.zenrevan.android.customerapp.root.stagingpicker
                .StagingPickerInteractor(sharedImpl)
        // view, params and interactor are bound as instances; the modal factory and analytics
        // tracker must be exposed by Dependency.
        val component =
            DaggerStagingPickerComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .interactor(interactor)
                .build()
        return component.stagingPickerRouter()
    }

    /**
     * attachToRoot is false, so the view is not added to group here; the cast throws
     * ClassCastException if the layout root is another type.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): StagingPickerView =
        inflater
            .inflate(
                LayoutIds.rib_staging_picker,
                group,
                false,
            ) as StagingPickerView

    interface StagingPickerScopeComponent {

        fun stagingPickerRouter(): StagingPickerRouter
    }

    @dagger.Component(
        modules = [StagingPickerBuilder.StagingPickerModule::class],
        dependencies = [StagingPickerBuilder.Dependency::class],
    )
    interface Component :
        InteractorComponent<StagingPickerInteractor>,
        StagingPickerScopeComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: StagingPickerInteractor): Builder

            @BindsInstance
            fun params(params: StagingPickerParams): Builder

            @BindsInstance
            fun view(view: StagingPickerView): Builder

            fun parentComponent(dependency: StagingPickerBuilder.Dependency): Builder

            fun build(): Component
        }
    }

    @Module
    abstract class StagingPickerModule {
        @Module
        companion object {

            /**
             * Dagger can inject the component into its own provider methods, so the router holds
             * the component that created it.
             */
            @Provides
            @JvmStatic
            fun router(
                component: Component,
                view: StagingPickerView,
                interactor: StagingPickerInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
            ): StagingPickerRouter =
                StagingPickerRouter(view, interactor, component, modalFactory, viewProvider)

            @Provides
            @JvmStatic
            fun viewProvider(
                view: StagingPickerView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // The object expression subclasses BaseViewProvider with a fixed screen name and
                // the injected tracker.
                return object : BaseViewProvider("single_staging_screen", analyticsManager) {}
            }
        }
    }

    /**
     * Dagger draws every type not bound in the builder or provided by the module, such as
     * ModalElemFactory and AnalyticsTracker, from this AppComponent contract.
     */
    interface Dependency : AppComponent
}
