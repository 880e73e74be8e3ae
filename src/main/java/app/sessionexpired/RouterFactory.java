package app.sessionexpired;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView;
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the session-expired router from five providers. It caches nothing: each get builds a new
 * router, so callers wanting a single instance wrap it, as the component does with DoubleCheck.
 */
public final class RouterFactory implements Factory<SessionExpiredRouter> {
	public final Provider<SessionExpiredViewBuilder.SessionExpiredComponent> builderProvider;
	public final Provider<SessionExpiredBottomSheetView> viewProvider;
	public final Provider<SessionExpiredInteractor> interactorProvider;
	public final Provider<ScreenStackFactory> stackProvider;
	/**
	 * Supplies the BaseViewProvider given to the module as the last router argument.
	 */
	public final Provider<BaseViewProvider> analyticsProvider;

	public RouterFactory(Provider<SessionExpiredViewBuilder.SessionExpiredComponent> builderProvider,
			Provider<SessionExpiredBottomSheetView> viewProvider,
			Provider<SessionExpiredInteractor> interactorProvider,
			Provider<ScreenStackFactory> stackProvider,
			Provider<BaseViewProvider> analyticsProvider
	) {
		this.builderProvider = builderProvider;
		this.viewProvider = viewProvider;
		this.interactorProvider = interactorProvider;
		this.stackProvider = stackProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Returns a router built from the current values of the providers.
	 *
	 * @return The SessionExpiredRouter instance.
	 */
	@Override
	public SessionExpiredRouter get() {
		// All five providers are queried on every call, in parameter order.
		return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), stackProvider.get(), analyticsProvider.get());
	}

	/**
	 * Return the RouterFactory instance for the provided dependencies.
	 *
	 * @param builderProvider   The provider for SessionExpiredSubcomponent.
	 * @param viewProvider      The provider for SessionExpiredBottomSheetView.
	 * @param interactorProvider The provider for SessionExpiredInteractor.
	 * @param stackProvider The provider for ScreenStackFactory.
	 * @param analyticsProvider The provider for BaseViewProvider.
	 * @return The RouterFactory instance.
	 */
	public static RouterFactory create(Provider<SessionExpiredViewBuilder.SessionExpiredComponent> builderProvider,
			Provider<SessionExpiredBottomSheetView> viewProvider,
			Provider<SessionExpiredInteractor> interactorProvider,
			Provider<ScreenStackFactory> stackProvider,
			Provider<BaseViewProvider> analyticsProvider) {
		return new RouterFactory(builderProvider, viewProvider, interactorProvider, stackProvider, analyticsProvider);
	}

	/**
	 * Returns a SessionExpiredRouter instance.
	 *
	 * @param builder The SessionExpiredSubcomponent.
	 * @param view The SessionExpiredBottomSheetView.
	 * @param interactor The SessionExpiredInteractor.
	 * @param stackFactory The ScreenStackFactory.
	 * @param baseViewProvider The BaseViewProvider.
	 * @return A SessionExpiredRouter instance.
	 */
	public static SessionExpiredRouter router(SessionExpiredViewBuilder.SessionExpiredComponent builder,
			SessionExpiredBottomSheetView view,
			SessionExpiredInteractor interactor,
			ScreenStackFactory stackFactory,
			BaseViewProvider baseViewProvider) {
		// A null router from the module method throws here instead of reaching the caller.
		return Preconditions.checkNotNullFromProvides(SessionExpiredViewBuilder.SessionExpiredModule.router(builder, view, interactor, stackFactory, baseViewProvider));
	}
}
