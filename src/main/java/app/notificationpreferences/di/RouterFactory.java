/*
 * Factory for the notification preferences router: it holds five providers and on each get
 * resolves all five and passes the values to the static router method. That method delegates to
 * NotificationPreferencesBuilder.RouterFactory.router and passes the result through
 * checkNotNullFromProvides. create only forwards its arguments to the constructor.
 */
package app.notificationpreferences.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor;
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView;

public final class RouterFactory implements Factory<NotificationPreferencesRouter> {
    public final Provider<NotificationPreferencesBuilder.Component> componentProvider;

    public final Provider<NotificationPreferencesInteractor> interactor;

    public final Provider<ScreenStackFactory> parentStack;

    public final Provider<NotificationPreferencesView> view;

    public final Provider<BaseViewProvider> viewProvider;

    /**
     * Parameter order differs from field declaration order, so callers must follow this order:
     * component, view, interactor, stack, view provider.
     */
    public RouterFactory(Provider<NotificationPreferencesBuilder.Component> componentProvider,
        Provider<NotificationPreferencesView> view, Provider<NotificationPreferencesInteractor> interactor,
        Provider<ScreenStackFactory> parentStack, Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.view = view;
        this.interactor = interactor;
        this.parentStack = parentStack;
        this.viewProvider = viewProvider;
    }

    @Override
    public NotificationPreferencesRouter get() {
        // Providers are resolved left to right in parameter order. Each get calls the builder's
        // router method again; the component wraps this factory in DoubleCheck.
        return router(componentProvider.get(), view.get(), interactor.get(), parentStack.get(), viewProvider.get());
    }

    public static RouterFactory create(Provider<NotificationPreferencesBuilder.Component> componentProvider,
            Provider<NotificationPreferencesView> view,
            Provider<NotificationPreferencesInteractor> interactor, Provider<ScreenStackFactory> parentStack,
            Provider<BaseViewProvider> viewProvider) {
        return new RouterFactory(componentProvider, view, interactor, parentStack, viewProvider);
    }

    /**
     * Builds a router from values that are already resolved, with no providers involved.
     */
    public static NotificationPreferencesRouter router(
            NotificationPreferencesBuilder.Component component, NotificationPreferencesView view,
            NotificationPreferencesInteractor interactor, ScreenStackFactory parentStack,
            BaseViewProvider viewProvider) {
        return Preconditions.checkNotNullFromProvides(NotificationPreferencesBuilder.RouterFactory.router(component, view, interactor, parentStack, viewProvider));
    }
}
