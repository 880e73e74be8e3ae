/*
 * Builds the DeleteAccountReasonsRouter from six inputs: the component itself, the view, the
 * compose interactor, a screen stack factory, a stack factory and a view provider. get() resolves
 * each provider in constructor order and forwards the results to the module's router method. A
 * null from the module is rejected.
 */
package app.deleteaccount;

import app.provider.StackFactory;
import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<DeleteAccountReasonsRouter> {

	public final Provider<DeleteAccountReasonsBuilder.DeleteAccountComponent> componentProvider;
	/**
	 * Despite its name, this supplies the DeleteAccountReasonsView2, because the component passes
	 * its view factory here.
	 */
	public final Provider<DeleteAccountReasonsView2> listenerProvider;
	public final Provider<DeleteAccountReasonsInteractorCompose> interactorProvider;
	/**
	 * The component fills this slot with a RouterControllerFactory built from its parent's view
	 * element factory and stack factory.
	 */
	public final Provider<ScreenStackFactory> viewElemFactoryProvider;
	public final Provider<StackFactory> stackFactoryProvider;
	public final Provider<BaseViewProvider> viewProvider;

	public RouterFactory(Provider<DeleteAccountReasonsBuilder.DeleteAccountComponent> p1, Provider<DeleteAccountReasonsView2> p2, Provider<DeleteAccountReasonsInteractorCompose> p3, Provider<ScreenStackFactory> p4, Provider<StackFactory> p5, Provider<BaseViewProvider> p6) {
		this.componentProvider = p1;
		this.listenerProvider = p2;
		this.interactorProvider = p3;
		this.viewElemFactoryProvider = p4;
		this.stackFactoryProvider = p5;
		this.viewProvider = p6;
	}

	public static RouterFactory create(Provider<DeleteAccountReasonsBuilder.DeleteAccountComponent> p0, Provider<DeleteAccountReasonsView2> p1, Provider<DeleteAccountReasonsInteractorCompose> p2, Provider<ScreenStackFactory> p3, Provider<StackFactory> p4, Provider<BaseViewProvider> p5) {
		return new RouterFactory(p0, p1, p2, p3, p4, p5);
	}

	public static DeleteAccountReasonsRouter router(DeleteAccountReasonsBuilder.DeleteAccountComponent p0, DeleteAccountReasonsView2 p1, DeleteAccountReasonsInteractorCompose p2, ScreenStackFactory p3, StackFactory p4, BaseViewProvider p5) {
		return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsBuilder.DeleteAccountReasonsModule.router(p0, p1, p2, p3, p4, p5));
	}

	@Override
	public DeleteAccountReasonsRouter get() {
		// Resolving the interactor provider here calls through to the interactor and repository
		// providers behind it. Asking for the router can therefore trigger the whole interactor
		// chain.
		return router(this.componentProvider.get(), this.listenerProvider.get(), this.interactorProvider.get(), this.viewElemFactoryProvider.get(), this.stackFactoryProvider.get(), this.viewProvider.get());
	}
}
