/*
 * Wires the add-money component by hand. The builder collects the interactor, view and parent,
 * checks that all three are set, and then builds an AddMoneyComponentImpl whose providers serve
 * the presenter and the router. The view's instance factory doubles as the presenter provider. The
 * router provider is memoized, so addMoneyRouter returns one router per component. inject later
 * places the presenter on an interactor through two injectors.
 */
package app.addmoney4;

import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyInteractor;
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView;

public final class DaggerAddMoneyComponent {

    public static final class AddMoneyComponentImpl implements AddMoneyBuilder.AddMoneyComponent {
        public Factory componentProvider;
        public Provider<AddMoneyPlatformPresenter> platformPresenterProvider;
        public Provider<AddMoneyRouter> routerProvider;
        public Factory viewProvider;

        @Override
        public void inject(AddMoneyInteractor addMoneyInteractor) {
            // The same presenter is set twice: once through the generic presenter injector and
            // once into the interactor's own platformPresenter field. Because the provider is
            // DoubleCheck-wrapped, both calls receive the same instance.
            PresenterInjector.injectPresenter(addMoneyInteractor, this.platformPresenterProvider.get());
            AddMoneyInteractorMembersInjector.injectPlatformPresenter(addMoneyInteractor, this.platformPresenterProvider.get());
        }

        @Override
        public AddMoneyRouter addMoneyRouter() {
            return this.routerProvider.get();
        }
    }

    public static final class AddMoneyComponentBuilder implements AddMoneyBuilder.AddMoneyComponent.Builder {

        public AddMoneyInteractor interactor;
        public AddMoneyBuilder.AddMoneyParent parentComponent;
        public AddMoneyView view;

        public AddMoneyComponentBuilder setInteractor(AddMoneyInteractor addMoneyInteractor) {
            // Null arguments are rejected at once, so build only has to catch setters that were
            // never called.
            this.interactor = Preconditions.checkNotNull(addMoneyInteractor);
            return this;
        }

        public AddMoneyComponentBuilder setParentComponent(AddMoneyBuilder.AddMoneyParent addMoneyParent) {
            this.parentComponent = Preconditions.checkNotNull(addMoneyParent);
            return this;
        }

        public AddMoneyComponentBuilder setView(AddMoneyView addMoneyView) {
            this.view = Preconditions.checkNotNull(addMoneyView);
            return this;
        }

        @Override
        public AddMoneyBuilder.AddMoneyComponent build() {
            // Each required input must have been set. A missing one fails here, naming its class,
            // before any wiring starts.
            Preconditions.checkBuilderRequirement(this.interactor, AddMoneyInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, AddMoneyView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, AddMoneyBuilder.AddMoneyParent.class);
            AddMoneyComponentImpl component = new AddMoneyComponentImpl();
            Factory viewFactory = InstanceFactory.create(this.view);
            component.viewProvider = viewFactory;
            // The view factory is reused as the presenter provider, so the presenter is the very
            // view instance passed to setView, resolved once.
            component.platformPresenterProvider = DoubleCheck.provider(viewFactory);
            // The component is wrapped as its own provider because the router factory takes the
            // component as an argument. It must therefore be assigned before routerProvider is
            // built.
            component.componentProvider = InstanceFactory.create(component);
            // DoubleCheck memoizes the router, so repeated addMoneyRouter calls return the same
            // router.
            component.routerProvider = DoubleCheck.provider(AddMoneyRouterFactory.create(component.componentProvider, component.viewProvider, InstanceFactory.create(this.interactor)));
            return component;
        }

        @Override
        public AddMoneyBuilder.AddMoneyComponent.Builder interactor(AddMoneyInteractor addMoneyInteractor) {
            return setInteractor(addMoneyInteractor);
        }

        @Override
        public AddMoneyBuilder.AddMoneyComponent.Builder parentComponent(AddMoneyBuilder.AddMoneyParent addMoneyParent) {
            return setParentComponent(addMoneyParent);
        }

        @Override
        public AddMoneyBuilder.AddMoneyComponent.Builder view(AddMoneyView addMoneyView) {
            return setView(addMoneyView);
        }
    }

    public static AddMoneyBuilder.AddMoneyComponent.Builder builder() {
        return new AddMoneyComponentBuilder();
    }
}
