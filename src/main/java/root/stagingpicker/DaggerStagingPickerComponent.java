/*
 * Wires the staging picker screen together by hand. A builder collects the interactor, view,
 * params and parent dependency, and build() assembles a component whose providers create the
 * router, the base view provider and the presenter. Providers wrapped in DoubleCheck keep their
 * first result, so each component builds its router and base view provider once. Values owned by
 * the parent, the view element factory and the analytics tracker, are reached through small
 * provider classes that ask the parent only when their get() runs.
 */
package root.stagingpicker;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import analytics2.AnalyticsTracker;
import app.flashinfo.StagingPickerParams;
import app.flashinfo.FlashInfoStream;
import rib.PresenterInjector;
import app.resources.BaseViewProvider;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerInteractor;
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView;

/**
 * The component for {@link StagingPickerRouter}.
 */
public final class DaggerStagingPickerComponent {
    /**
     * Each call returns a new, empty Builder, so inputs set on one builder never leak into
     * another.
     */
    public static StagingPickerBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Fields stay null until their setter runs; every setter returns this so calls can be chained
     * in any order before build().
     */
    public static final class Builder implements StagingPickerBuilder.Component.Builder {
        public StagingPickerInteractor interactor;
        public StagingPickerView view;
        public StagingPickerParams params;
        public StagingPickerBuilder.Dependency parentComponent;

        @Override
        public Builder interactor(StagingPickerInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder params(StagingPickerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(StagingPickerBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(StagingPickerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StagingPickerBuilder.Component build() {
            // All four inputs are checked before any provider is created, so a skipped setter is
            // reported before wiring starts.
            Preconditions.checkBuilderRequirement(interactor, StagingPickerInteractor.class);
            Preconditions.checkBuilderRequirement(view, StagingPickerView.class);
            Preconditions.checkBuilderRequirement(params, StagingPickerParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, StagingPickerBuilder.Dependency.class);
            StagingPickerBuilder.Dependency parentComponent = this.parentComponent;
            StagingPickerInteractor interactor = this.interactor;
            StagingPickerView view = this.view;
            // The component starts with empty fields and is filled in below; the order matters
            // because the router factory takes the earlier providers as arguments and would
            // otherwise receive nulls.
            StagingPickerComponentImpl component = new StagingPickerComponentImpl();
            // The assignment inside the call sets viewInstanceFactory first; the same view
            // instance then serves as the presenter and as the view given to the view provider and
            // router.
            component.presenterProvider = DoubleCheck.provider(component.viewInstanceFactory = InstanceFactory.create(view));
            // The component wraps itself, so the router receives this very component.
            component.componentInstanceFactory = InstanceFactory.create(component);
            component.interactorInstanceFactory = InstanceFactory.create(interactor);
            // The parent is not asked for its ProvidedStackFactory here, only when the provider's get()
            // runs.
            component.modalElemFactoryFactory = ViewRouterFactory.create(new StagingPickerComponentImpl.ViewElemFactoryProvider(parentComponent));
            // This provider is not stored on the component; only the base view provider factory
            // below holds it.
            StagingPickerComponentImpl.AnalyticsManagerProvider analyticsManagerProvider = new StagingPickerComponentImpl.AnalyticsManagerProvider(parentComponent);
            // Because of DoubleCheck, the view provider is built, and the tracker fetched through
            // this path, only on the first get().
            Provider<BaseViewProvider> baseViewProvider = component.baseViewProviderProvider = DoubleCheck.provider(StagingPickerViewProviderFactory.create(component.viewInstanceFactory, analyticsManagerProvider));
            // The router needs all five providers set above; caching it means
            // stagingPickerRouter() hands back the same router on every call.
            component.routerProvider = DoubleCheck.provider(StagingPickerRouterFactory.create(component.componentInstanceFactory, component.viewInstanceFactory, component.interactorInstanceFactory, component.modalElemFactoryFactory, baseViewProvider));
            return component;
        }
    }

    /**
     * Fields are assigned only by Builder.build(); a component made any other way has null
     * providers.
     */
    public static final class StagingPickerComponentImpl implements StagingPickerBuilder.Component {
        public Factory viewInstanceFactory;
        public Provider<FlashInfoStream> presenterProvider;
        public Factory componentInstanceFactory;
        public Factory interactorInstanceFactory;
        public ViewRouterFactory modalElemFactoryFactory;
        public Provider<BaseViewProvider> baseViewProviderProvider;
        public Provider<StagingPickerRouter> routerProvider;

        @Override
        public void inject(StagingPickerInteractor interactor) {
            // The presenter handed to the interactor is the view given to the builder, reached
            // through the cached presenterProvider.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        @Override
        public StagingPickerRouter stagingPickerRouter() {
            // The first call builds the router and later calls return that same object.
            return routerProvider.get();
        }

        /**
         * Asks the parent for its view element factory on every get(); the result passes through
         * checkNotNullFromComponent before it is returned.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final StagingPickerBuilder.Dependency parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(StagingPickerBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Asks the parent for its analytics tracker on every get(); the result passes through
         * checkNotNullFromComponent before it is returned.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final StagingPickerBuilder.Dependency parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(StagingPickerBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
