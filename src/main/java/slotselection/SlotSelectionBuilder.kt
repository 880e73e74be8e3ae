/*
 * Assembles the slot-selection screen. build inflates the view and builds the shared interactor
 * from booking.slots, using services from the parent dependency. It wraps that interactor in
 * SlotSelectionInteractor and passes the view and the wrapper into a Dagger component, whose
 * module creates the router. The router gets a modal factory and a view provider labelled
 * "s_slot_selection_bottom_sheet" with the analytics tracker. Both providers are @ActivityScope,
 * so each component yields one router and one view provider.
 */
package slotselection

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.ActivityScope
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import booking.slots.SlotSelectionDependency
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionInteractor
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class SlotSelectionBuilder(dependency: Dependency) : ViewBuilder<SlotSelectionView, SlotSelectionRouter, SlotSelectionBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SlotSelectionView {
        // The view is inflated without being attached to parentViewGroup, and the cast fails if
        // the layout's root is not a SlotSelectionView.
        return inflater.inflate(LayoutIds.rib_slot_selection_view, parentViewGroup, false) as SlotSelectionView
    }

    /**
     * Everything build needs from outside comes through AppComponent: the coroutine exception
     * handler, language repo, event recorder and uiUtilityMP that the shared interactor is built
     * with.
     */
    interface Dependency : AppComponent


    /**
     * Builds a new [SlotSelectionRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param sharedDependency the [SlotSelectionDependency] handed to the shared interactor.
     * @return a new [SlotSelectionRouter].
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: SlotSelectionDependency): SlotSelectionRouter {
        val view = createView(parentViewGroup)
        // The shared interactor is made outside Dagger, before the component exists, so it takes
        // the view and the caller's sharedDependency directly rather than through injection.
        var newInteractor = booking.slots.SlotSelectionBuilder().build(dependency.interactorCoroutineExceptionHandler(),dependency.appLanguageRepo(),sharedDependency,view,dependency.eventRecorder(),dependency.uiUtilityMP())

        val interactor = SlotSelectionInteractor(newInteractor)
        val component = slotselection.SlotSelectionComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        // The router provider is @ActivityScope, so any later router() call on this same component
        // returns this instance.
        return component.router()
    }

    @ActivityScope
    @Component(modules = [SlotSelectionModule::class], dependencies = [Dependency::class])
    interface SlotSelectionParentComponent:InteractorComponent<SlotSelectionInteractor>,RouterComponent {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(listener: SlotSelectionInteractor): Builder
            /**
             * Unlike view and interactor, the parent is a component dependency, not a bound
             * instance, and the generated builder fails at build() if it was not set.
             */
            fun parentComponent(component: Dependency): Builder
            @BindsInstance
            fun view(view:SlotSelectionView):Builder
            fun build(): SlotSelectionParentComponent
        }
    }

    @Module
    abstract class SlotSelectionModule {
        @Module
        companion object {
            @ActivityScope
            @JvmStatic
            @Provides
            fun router(
                view: SlotSelectionView,
                interactor: SlotSelectionInteractor,
                component: SlotSelectionParentComponent,modalFactory: ModalElemFactory,viewProvider: BaseViewProvider): SlotSelectionRouter {
                return SlotSelectionRouter(view, interactor, component, modalFactory,viewProvider)
            }

            @ActivityScope
            @JvmStatic
            @Provides
            fun viewProvider(view: SlotSelectionView,analyticsManager:AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider("s_slot_selection_bottom_sheet",analyticsManager) {}
            }
        }
    }

    interface RouterComponent {
        fun router(): SlotSelectionRouter
    }
}
