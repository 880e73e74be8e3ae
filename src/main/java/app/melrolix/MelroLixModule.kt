/*
 * Dagger providers for the MelroLix component, each scoped to MelroLixScope so the component holds
 * one instance of each. The analytics tracker feeds into the shared interactor. That interactor is
 * built by the feedback5 builder from the parent component's exception handler and language repo
 * plus inputs injected from the graph. The router is built separately from the view, the
 * com.zenrevan interactor and the component itself.
 */
package app.melrolix

import androidx.compose.runtime.internal.StabilityInferred
import analytics7.EventRecorder
import app.annotations.MethodAnnotation
import app.feedback5.MelroLixDependency
import app.feedback5.MelroLixBuilder as MelroLixInteractorBuilder
import app.feedback6.FeedbackEvents
import ixvilix.IxviLixAnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor

@StabilityInferred(parameters = 1)
@Module
abstract class MelroLixModule {

    @Module
    companion object {

        @Provides
        @MelroLixScope
        @MethodAnnotation
        @JvmStatic
        internal fun provideMelroLixAnalytics(
            eventRecorder: EventRecorder
        ): IxviLixAnalyticsTracker {
            return IxviLixAnalyticsTracker(eventRecorder)
        }

        @Provides
        @MelroLixScope
        @MethodAnnotation
        @JvmStatic
        internal fun provideMelroLixInteractorMP(
            parentComponent: MelroLixBuilder.MelroLixParentComponent,
            presenter: FeedbackEvents,
            dependency: MelroLixDependency,
            analytics: IxviLixAnalyticsTracker
        ): MelroLixInteractor {
            // MelroLixInteractorBuilder is the feedback5 builder imported under an alias, not the
            // builder in this package; two of its inputs are read from the parent component at the
            // moment this provider runs.
            return MelroLixInteractorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                appLanguageRepo = parentComponent.appLanguageRepo(),
                dependency = dependency,
                presenter = presenter,
                analytics = analytics
            )
        }

        /**
         * This takes the com.zenrevan MelroLixInteractor, a different type from the
         * shared interactor provided above. The component can be injected because it is the graph
         * being built.
         */
        @Provides
        @MelroLixScope
        @MethodAnnotation
        @JvmStatic
        internal fun router(
            component: MelroLixBuilder.MelroLixComponent,
            view: MelroLixView,
            interactor: com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor
        ): MelroLixRouter {
            // Because of the scope, both router() calls in MelroLixBuilder.build() get this same
            // instance.
            return MelroLixRouter(view, interactor, component)
        }
    }
}
