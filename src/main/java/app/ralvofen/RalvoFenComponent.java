/*
 * Builds the dependency graph for the RalvoFen screen. Builder gathers the interactor, view and
 * parent component, rejects nulls and checks that all three are present. RalvoFenComponentImpl
 * then wires its providers in its constructor. The component forwards shared services (analytics,
 * app language, strings, event recording and the coroutine exception handler) to the parent. It
 * also supplies the view as the presenter on inject, and creates the router through
 * RalvoFenRouterFactory, with itself as the component argument.
 */
package app.ralvofen;

import analytics2.AnalyticsTracker;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import appstrings.repo.AppStringRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.language4.LocaleSettings;

import ralrarel.RalraRelView;

import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenInteractor;
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView;

public final class RalvoFenComponent {
    public static RalvoFenBuilder.RalvoFenComponent.Builder builder() {
        return new Builder();
    }

    /**
     * passThroughParent returns the same parent component that backs the service getters, typed as
     * app.di4.AppComponent.
     */
    public static final class RalvoFenComponentImpl implements app.di4.AppComponentPassThrough, RalvoFenBuilder.RalvoFenComponent {
        public final RalvoFenBuilder.ParentComponent parentComponent;
        public final Provider<RalvoFenRouter> ralvoFenRouterProvider;
        public final Factory componentProvider;
        public final Provider<RalraRelView> presenterProvider;
        public final Factory viewProvider;

        public RalvoFenComponentImpl(RalvoFenBuilder.ParentComponent parentComponent, RalvoFenInteractor interactor, RalvoFenView view) {
            this.parentComponent = parentComponent;
            this.viewProvider = InstanceFactory.create(view);
            // This line must follow the viewProvider assignment, because it wraps that field; in
            // the reverse order it would receive null.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            // Capturing this before the constructor finishes works only because the router factory
            // reads the component when the router is first requested, after construction has
            // completed.
            this.componentProvider = InstanceFactory.create(this);
            // Arguments follow create(component, view, interactor). DoubleCheck builds the router
            // on the first ralvoFenRouter() call and returns that same instance
            // afterward.
            this.ralvoFenRouterProvider = DoubleCheck.provider(RalvoFenRouterFactory.create(this.componentProvider, this.viewProvider, InstanceFactory.create(interactor)));
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            // Each pass-through getter asks the parent again on every call, without caching, and
            // throws if the parent returns null.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public void inject(RalvoFenInteractor ralvoFenInteractor) {
            // The presenter is the view itself, memoized, so every inject hands the interactor the
            // same view object.
            rib.PresenterInjector.injectPresenter(ralvoFenInteractor, this.presenterProvider.get());
        }

        @Override
        public RalvoFenRouter ralvoFenRouter() {
            return this.ralvoFenRouterProvider.get();
        }
    }

    public static final class Builder implements RalvoFenBuilder.RalvoFenComponent.Builder {
        public RalvoFenInteractor interactor;
        public RalvoFenBuilder.ParentComponent parentComponent;
        public RalvoFenView view;

        @Override
        public RalvoFenBuilder.RalvoFenComponent build() {
            // Missing setters fail here, before the Impl constructor runs, so no partly wired
            // component is ever created.
            Preconditions.checkBuilderRequirement(this.interactor, RalvoFenInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RalvoFenView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RalvoFenBuilder.ParentComponent.class);
            return new RalvoFenComponentImpl(this.parentComponent, this.interactor, this.view);
        }

        @Override
        public Builder interactor(RalvoFenInteractor ralvoFenInteractor) {
            // Each setter rejects null at once and returns this for chaining; calling a setter
            // twice keeps the last value.
            this.interactor = Preconditions.checkNotNull(ralvoFenInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(RalvoFenBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(RalvoFenView ralvoFenView) {
            this.view = Preconditions.checkNotNull(ralvoFenView);
            return this;
        }
    }
}
