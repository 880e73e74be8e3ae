/*
 * Wires the contact-us bottom sheet's object graph by hand. The builder takes five required inputs
 * and rejects a null one as soon as it is set. build checks again that none was left unset, then
 * passes them to the component implementation. Its constructor turns each input into an instance
 * factory and stacks factories for the interactor, view provider and router on top. DoubleCheck
 * wraps the interactor, presenter, view provider and router so that each is created once per
 * component. Services from the parent component are fetched through four small providers that fail
 * on a null result.
 */
package contactus.bottomsheet.di;

import android.app.Activity;

import analytics2.AnalyticsTracker;
import app.contact.ContactSheetListener;
import app.contact.ContactUsBottomSheetParams;
import app.contactus.ContactUsBottomSheetPresenter;
import app.permission2.PermissionRequester;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ContactUsBottomSheetBinding;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class ContactUsBottomSheetComponent {

    public static final class ContactUsBottomSheetComponentImpl implements ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent {

        /**
         * Reads the Activity from the parent component on each get; a null value fails here
         * instead of being passed on.
         */
        public static final class ActivityProvider implements Provider<Activity> {

            public final ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent;

            public ActivityProvider(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity());
            }
        }


        /**
         * Same lookup for the analytics tracker, used only by the bottom sheet view factory.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {

            public final ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent;

            public AnalyticsManagerProvider(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }


        /**
         * Lookup of the permission requester, passed only to the interactor factory.
         */
        public static final class PermissionCheckerProvider implements Provider<PermissionRequester> {

            public final ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent;

            public PermissionCheckerProvider(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PermissionRequester get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionCheckerMP());
            }
        }


        /**
         * Lookup of the parent's view element factory, which ViewRouterFactory wraps for the
         * router.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {

            public final ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent;

            public ViewElemFactoryProvider(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        public final Factory bindViewProvider;
        public final Factory componentProvider;
        public final Provider<ContactUsRouter> routerProvider;
        public final Factory viewProvider;
        public final Factory parentComponentProvider;
        public final Factory paramsProvider;
        public final Provider<ContactUsBottomSheetInteractor> interactorProvider;
        public final Provider<ContactUsBottomSheetPresenter> presenterProvider;
        /**
         * Builds a fresh wrapper interactor with the presenter injected on every get. The router
         * factory receives this injector rather than the bare interactor provider.
         */
        public final ContactUsBottomSheetInteractorInjector interactorInjector;
        public final ViewRouterFactory viewElemFactory;
        public final Provider<BaseViewProvider> bottomSheetViewProvider;

        /**
         * Returns the same router on every call, because routerProvider is wrapped in DoubleCheck.
         */
        @Override
        public ContactUsRouter router() {
            return this.routerProvider.get();
        }

        public ContactUsBottomSheetComponentImpl(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent, ContactUsBottomSheetParams params, ContactSheetListener listener, ContactUsBottomSheetView view, ContactUsBottomSheetBinding bindView) {
            // This one factory holds the view instance that several bindings read: the presenter,
            // the interactor factory and the bottom sheet view factory.
            Factory viewInstanceFactory = InstanceFactory.create(view);
            this.viewProvider = viewInstanceFactory;
            // the view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider(viewInstanceFactory);
            // Registers the component itself so the router factory can receive it; it must be set
            // before the router provider is built at the end.
            this.componentProvider = InstanceFactory.create(this);
            this.bindViewProvider = InstanceFactory.create(bindView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            Factory paramsInstanceFactory = InstanceFactory.create(params);
            this.paramsProvider = paramsInstanceFactory;
            // The interactor is built at most once: DoubleCheck keeps the first result of a
            // factory that combines the parent component, view, params, listener, activity and
            // permission requester.
            this.interactorProvider = DoubleCheck.provider(ContactUsBottomSheetInteractorFactory.create(this.parentComponentProvider, this.viewProvider, paramsInstanceFactory, InstanceFactory.create(listener), new ActivityProvider(parentComponent), new PermissionCheckerProvider(parentComponent)));
            // Depends on the interactor and presenter providers above, so it has to be created
            // after both.
            ContactUsBottomSheetInteractorInjector injector = ContactUsBottomSheetInteractorInjector.create(this.interactorProvider, this.presenterProvider);
            this.interactorInjector = injector;
            this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            // The bottom sheet view provider is also cached, so the router is given one shared
            // BaseViewProvider.
            this.bottomSheetViewProvider = DoubleCheck.provider(ContactUsBottomSheetViewFactory.create(this.viewProvider, new AnalyticsManagerProvider(parentComponent)));
            // Built last because it needs the component, binding, injector, view element factory
            // and view provider set up above.
            this.routerProvider = DoubleCheck.provider(ContactUsBottomSheetRouterFactory.create(this.componentProvider, this.bindViewProvider, injector, this.viewElemFactory, this.bottomSheetViewProvider));
        }

        /**
         * Injects the cached presenter into the given interactor; that presenter is the same view
         * object passed to the builder.
         */
        @Override
        public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor interactor) {
            rib.PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }
    }

    /**
     * Each call returns a new builder with all five inputs unset.
     */
    public static ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent.Builder builder() {
        return new ContactUsBottomSheetComponentBuilder();
    }

    public static final class ContactUsBottomSheetComponentBuilder implements ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent.Builder {
        public ContactUsBottomSheetBinding bindView;
        public ContactSheetListener listener;
        public ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent;
        public ContactUsBottomSheetParams params;
        public ContactUsBottomSheetView view;

        /**
         * Each setter rejects null at once and returns this for chaining; calling a setter twice
         * keeps the last value.
         */
        @Override
        public ContactUsBottomSheetComponentBuilder params(ContactUsBottomSheetParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ContactUsBottomSheetComponentBuilder listener(ContactSheetListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public ContactUsBottomSheetComponentBuilder view(ContactUsBottomSheetView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ContactUsBottomSheetComponentBuilder bindView(ContactUsBottomSheetBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public ContactUsBottomSheetComponentBuilder parentComponent(ContactUsBottomSheetBuilder.ContactUsParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Checks that each of the five inputs was set, in the listed order, before a new component
         * is built from them.
         */
        @Override
        public ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent build() {
            Preconditions.checkBuilderRequirement(this.params, ContactUsBottomSheetParams.class);
            Preconditions.checkBuilderRequirement(this.listener, ContactSheetListener.class);
            Preconditions.checkBuilderRequirement(this.view, ContactUsBottomSheetView.class);
            Preconditions.checkBuilderRequirement(this.bindView, ContactUsBottomSheetBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ContactUsBottomSheetBuilder.ContactUsParentComponent.class);
            return new ContactUsBottomSheetComponentImpl(this.parentComponent, this.params, this.listener, this.view, this.bindView);
        }
    }
}
