/*
 * Builds the rewards screen router from four providers. Each get reads the component, frame
 * layout, interactor and stack factory, then passes them to the rewards module's router method.
 * create is a static shortcut for the constructor, and router lets callers pass ready values
 * without providers.
 */
package rewards.webview.flow;

import app.provider.StackFactory;
import rewards.webview.flow.RewardsBuilder.RewardsComponent;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.profileFlow.porterrewardswebview.PorterRewardsWebViewInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<RewardsScreen> {
    /**
     * All four providers are only stored; none is read until get.
     */
    public final Provider<PorterRewardsWebViewInteractor> interactorProvider;

    public final Provider<RewardsComponent> componentProvider;

    public final Provider<FrameLayout> layoutProvider;

    public final Provider<StackFactory> stackFactoryProvider;

    public RouterFactory(Provider<RewardsComponent> componentProvider, Provider<FrameLayout> layoutProvider,
            Provider<PorterRewardsWebViewInteractor> interactorProvider,
            Provider<StackFactory> stackFactoryProvider) {
        this.componentProvider = componentProvider;
        this.layoutProvider = layoutProvider;
        this.interactorProvider = interactorProvider;
        this.stackFactoryProvider = stackFactoryProvider;
    }

    @Override
    public RewardsScreen get() {
        // Nothing is kept between calls, so each get reads all four providers again and calls the
        // module anew.
        return router(componentProvider.get(), layoutProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
    }

    public static RouterFactory create(Provider<RewardsComponent> componentProvider,
            Provider<FrameLayout> layoutProvider, Provider<PorterRewardsWebViewInteractor> interactorProvider,
            Provider<StackFactory> stackFactoryProvider) {
        return new RouterFactory(componentProvider, layoutProvider, interactorProvider, stackFactoryProvider);
    }

    public static RewardsScreen router(RewardsComponent component, FrameLayout layout,
            PorterRewardsWebViewInteractor interactor, StackFactory stackFactory) {
        // checkNotNullFromProvides turns a null from the module into a failure here, so no caller
        // gets a null router.
        return Preconditions.checkNotNullFromProvides(RewardsBuilder.PorterRewardsModule.router(component, layout, interactor, stackFactory));
    }
}
