/*
 * Wires the dependency graph for one LandeVo screen. The Builder collects five inputs and rejects
 * each one if it is null when set. build() refuses to finish until all five are present, then
 * creates a ComponentImpl from the parent dependency, the interactor and the view. ComponentImpl
 * forwards shared services to the parent and serves the view as the presenter. It also builds one
 * router per component from itself, the view and the interactor.
 */
package app.feedback4;

import analytics7.EventRecorder;


import app.drarelix.DrareLixRepo;

import app.landevo.LandeVoParams;
import app.landevo.FeedbackListener;

import app.flux.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import app.language4.LocaleSettings;

import app.ui.controls.UiController;

import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DrareLixComponent {

     /**
      * Each setter returns the builder, so calls can be chained in any order. The interface-typed
      * methods simply delegate to the matching set methods.
      */
     public static final class Builder implements LandeVoBuilder.Component.ComponentBuilder {
         public LandeVoParams params;
         public FeedbackListener listener;
         public LandeVoInteractor interactor;
         public LandeVoView view;
         public LandeVoBuilder.Dependency parentComponent;

         public LandeVoBuilder.Component.ComponentBuilder interactor(LandeVoInteractor landeVoInteractor) {
             return setInteractor(landeVoInteractor);
         }

         public LandeVoBuilder.Component.ComponentBuilder listener(FeedbackListener feedbackListener) {
             return setListener(feedbackListener);
         }

         public LandeVoBuilder.Component.ComponentBuilder params(LandeVoParams landeVoParams) {
             return setParams(landeVoParams);
         }

         public LandeVoBuilder.Component.ComponentBuilder parentComponent(LandeVoBuilder.Dependency landeVoDependencies) {
             return setParentComponent(landeVoDependencies);
         }

         public LandeVoBuilder.Component.ComponentBuilder view(LandeVoView landeVoView) {
             return setView(landeVoView);
         }

         public Builder setInteractor(LandeVoInteractor landeVoInteractor) {
             interactor = Preconditions.checkNotNull(landeVoInteractor);
             return this;
         }

         public Builder setListener(FeedbackListener feedbackListener) {
             listener = Preconditions.checkNotNull(feedbackListener);
             return this;
         }

         public Builder setParams(LandeVoParams landeVoParams) {
             params = Preconditions.checkNotNull(landeVoParams);
             return this;
         }

         public Builder setParentComponent(LandeVoBuilder.Dependency landeVoDependencies) {
             parentComponent = Preconditions.checkNotNull(landeVoDependencies);
             return this;
         }

         public Builder setView(LandeVoView landeVoView) {
             view = Preconditions.checkNotNull(landeVoView);
             return this;
         }

         /**
          * The checks run in the order params, listener, interactor, view, parent, so the first
          * missing input in that order is the one reported.
          */
         public LandeVoBuilder.Component build() {
             Preconditions.checkBuilderRequirement(params, LandeVoParams.class);
             Preconditions.checkBuilderRequirement(listener, FeedbackListener.class);
             Preconditions.checkBuilderRequirement(interactor, LandeVoInteractor.class);
             Preconditions.checkBuilderRequirement(view, LandeVoView.class);
             Preconditions.checkBuilderRequirement(parentComponent, LandeVoBuilder.Dependency.class);
             return new ComponentImpl(parentComponent, interactor, view);
         }
     }

     public static LandeVoBuilder.Component.ComponentBuilder builder() {
         return new Builder();
     }

     /**
      * Holds the graph for one screen. The five forwarding methods ask the parent again on every
      * call and pass its value through checkNotNullFromComponent, while the presenter and router
      * are kept per instance.
      */
     public static final class ComponentImpl implements app.di4.AppComponentPassThrough, LandeVoBuilder.Component {

         public final LandeVoBuilder.Dependency parentComponent;
         /**
          * Raw Factory types hold the constant view and this component so they can be handed to
          * RouterFactory.
          */
         public final Factory viewProvider;
         public final Provider<LandeVoView> presenterProvider;
         public final Factory componentInstance;
         public final Provider<LandeVoRouter> routerProvider;

         @Override
         public LocaleSettings appLanguageRepo() {
             return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
         }
         @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

         @Override
         public void inject(LandeVoInteractor landeVoInteractor) {
             // Sets the interactor's presenter from presenterProvider, so repeated injections on
             // this component hand over the same view.
             PresenterInjector.injectPresenter(landeVoInteractor, presenterProvider.get());
         }

         public ComponentImpl(LandeVoBuilder.Dependency landeVoDependencies, LandeVoInteractor landeVoInteractor, LandeVoView landeVoView) {
             parentComponent = landeVoDependencies;
             // The providers must be built in this order: the presenter and router wrap
             // viewProvider, and the router also needs componentInstance.
             viewProvider = InstanceFactory.create(landeVoView);
             // The view instance also serves as the presenter.
             presenterProvider = DoubleCheck.provider(viewProvider);
             // The component is wrapped before its constructor finishes. Wrapping RouterFactory in
             // DoubleCheck means the router is created at most once per component, on a later
             // landeVoRouter() call.
             componentInstance = InstanceFactory.create(this);
             routerProvider = DoubleCheck.provider(RouterFactory.create(componentInstance, viewProvider, InstanceFactory.create(landeVoInteractor)));
         }

         @Override
         public LandeVoRouter landeVoRouter() {
             return routerProvider.get();
         }

         @Override
         public EventRecorder eventRecorder() {
             return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
         }

         @Override
         public DrareLixRepo landeVoRepo() {
             return Preconditions.checkNotNullFromComponent(parentComponent.landeVoRepo());
         }

         @Override
         public UiController uiUtilityMP() {
             return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
         }

         @Override
         public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
             return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
         }
     }

}
