/*
 * Wires the slot-selection screen's object graph by hand. The builder collects the interactor,
 * view and parent dependency and checks all three before it builds the component. The component
 * wraps those inputs as factories and sets up the router factory chain in its constructor. It then
 * serves the router and presenter injection from providers, reading parent values through small
 * adapters only when asked.
 */
package slotselection;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import analytics2.AnalyticsTracker;
import app.slot.SlotSelectionEvents;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView;

public final class SlotSelectionComponent {

    /**
     * Each call returns a new, empty builder.
     */
    public static SlotSelectionBuilder.SlotSelectionParentComponent.Builder builder() {
        return new SlotSelectionComponentBuilder();
    }

    public static final class SlotSelectionComponentBuilder implements SlotSelectionBuilder.SlotSelectionParentComponent.Builder {
        public SlotSelectionInteractor interactor;

        public SlotSelectionView view;

        public SlotSelectionBuilder.Dependency parentComponent;

        @Override
        public SlotSelectionComponentBuilder interactor(SlotSelectionInteractor interactor) {
            // Each setter passes its argument through checkNotNull and returns the builder, so
            // calls can be chained.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public SlotSelectionComponentBuilder parentComponent(SlotSelectionBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public SlotSelectionComponentBuilder view(SlotSelectionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SlotSelectionBuilder.SlotSelectionParentComponent build() {
            // All three fields are checked by class before construction. Calling build twice gives
            // two independent components.
            Preconditions.checkBuilderRequirement(interactor, SlotSelectionInteractor.class);
            Preconditions.checkBuilderRequirement(view, SlotSelectionView.class);
            Preconditions.checkBuilderRequirement(parentComponent, SlotSelectionBuilder.Dependency.class);
            return new SlotSelectionComponentImpl(parentComponent, interactor, view);
        }
    }

    public static final class SlotSelectionComponentImpl implements SlotSelectionBuilder.SlotSelectionParentComponent {
        public final Factory viewHolder;
        public final Provider<SlotSelectionEvents> presenterProvider;
        public final Factory interactorFactory;
        public final Factory selfReference;
        public final ViewRouterFactory viewElemFactory;

        public final Provider<SlotSelectionRouter> routerProvider;

        public SlotSelectionComponentImpl(SlotSelectionBuilder.Dependency parentComponent,
                                          SlotSelectionInteractor interactor,
                                          SlotSelectionView view) {


            // The view also serves as the presenter: presenterProvider wraps this same view
            // factory.
            this.viewHolder = InstanceFactory.create(view);

            this.presenterProvider = DoubleCheck.provider(viewHolder);
            this.interactorFactory = InstanceFactory.create(interactor);
            // The component wraps itself as a factory, so the router receives it as the
            // parent-component argument.
            this.selfReference = InstanceFactory.create(this);

            this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            // RouterFactory.create and ViewProviderFactory.create only store their providers, so
            // no view provider or router is built at this point.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(viewHolder,
                    interactorFactory,
                    selfReference,
                    viewElemFactory,
                    ViewProviderFactory.create(viewHolder, new AnalyticsManagerProvider(parentComponent))));


        }


        @Override
        public void inject(SlotSelectionInteractor interactor) {
            // Sets the view, taken from presenterProvider, as the presenter of whichever
            // interactor is passed in.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        @Override
        public SlotSelectionRouter router() {
            return routerProvider.get();
        }

        /**
         * Calls parentComponent.viewElemFactory() only when get runs, and calls it on every get.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final SlotSelectionBuilder.Dependency parentComponent;

            public ViewElemFactoryProvider(SlotSelectionBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        /**
         * Calls parentComponent.analyticsManager() only when get runs, and calls it on every get.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final SlotSelectionBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(SlotSelectionBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

    }
}
