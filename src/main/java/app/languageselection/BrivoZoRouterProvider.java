/*
 * Builds a BrivoZoRouter from five providers: the parent component, the Compose view, the Compose
 * interactor, a BaseViewProvider and a ScreenStackFactory. get() resolves every provider and
 * passes the instances to the static router method. That method delegates to
 * BrivoZoBuilder.BrivoZoModule.router and throws if the result is null. DaggerBrivoZoComponent
 * obtains this factory through create and wraps it in DoubleCheck, so get() effectively runs once
 * per component.
 */
package app.languageselection;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.brivozo.composeBase.BrivoZoInteractorCompose;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BrivoZoRouterProvider implements Factory<BrivoZoRouter> {
    public final Provider<BaseViewProvider> parentProvider;
    public final Provider<ScreenStackFactory> stackProvider;

    /**
     * Only stores the providers; nothing is resolved or null-checked until get() is called.
     */
    public BrivoZoRouterProvider(
            Provider<BrivoZoBuilder.ParentComponent> parentComponentProvider,
            Provider<BrivoZoViewCompose> viewProvider,
            Provider<BrivoZoInteractorCompose> interactorProvider,
            Provider<BaseViewProvider> parentProvider,
            Provider<ScreenStackFactory> stackProvider
    ) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.parentProvider = parentProvider;
        this.stackProvider = stackProvider;
    }

    public final Provider<BrivoZoBuilder.ParentComponent> parentComponentProvider;

    public final Provider<BrivoZoViewCompose> viewProvider;

    public final Provider<BrivoZoInteractorCompose> interactorProvider;

    @Override
    public BrivoZoRouter get() {
        // Arguments are resolved in the parameter order of router. If any provider throws, no
        // router is built.
        return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get(), parentProvider.get(), stackProvider.get());
    }

    /**
     * DaggerBrivoZoComponent passes a factory holding the component itself as
     * parentComponentProvider, and one holding the Compose interactor as interactorProvider.
     */
    public static BrivoZoRouterProvider create(
            Provider<BrivoZoBuilder.ParentComponent> parentComponentProvider,
            Provider<BrivoZoViewCompose> viewProvider,
            Provider<BrivoZoInteractorCompose> interactorProvider,
            Provider<BaseViewProvider> parentProvider,
            Provider<ScreenStackFactory> stackProvider) {
        return new BrivoZoRouterProvider(parentComponentProvider, viewProvider, interactorProvider, parentProvider, stackProvider);
    }

    /**
     * Static path for callers that already hold the instances. A null from
     * BrivoZoFactory.router throws here instead of being returned.
     */
    public static BrivoZoRouter router(
            BrivoZoBuilder.ParentComponent parentComponent,
            BrivoZoViewCompose view, BrivoZoInteractorCompose interactor,
            BaseViewProvider parent,
            ScreenStackFactory stack
    ) {
        return Preconditions.checkNotNullFromProvides(BrivoZoBuilder.BrivoZoModule.router(parentComponent, view, interactor, parent, stack));
    }
}
