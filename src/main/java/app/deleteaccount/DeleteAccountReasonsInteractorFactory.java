/*
 * Supplies the DeleteAccountReasonsComposeInteractor. get() pulls the parent dependency,
 * presenter, params, listener and repository from their providers in that order. It then passes
 * them to the module's provideDeleteAccountReasonsInteractorMP. The static method can also be
 * called directly with objects already built, and checkNotNullFromProvides rejects a null from the
 * module on either path.
 */
package app.deleteaccount;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor;

import app.feedback3.FeedbackView2;

import app.account.AccountDeletionRepository;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeleteAccountReasonsInteractorFactory implements Factory<DeleteAccountReasonsComposeInteractor> {

	/**
	 * The module receives the whole parent dependency, not a narrower service taken from it.
	 */
	public final Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> parentComponentProvider;
	public final Provider<FeedbackView2> presenterProvider;
	public final Provider<DeleteAccountReasonsParams> paramsProvider;
	public final Provider<DeleteAccountReasonListener> listenerProvider;
	public final Provider<AccountDeletionRepository> requestServiceProvider;

	public DeleteAccountReasonsInteractorFactory(Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> p1, Provider<FeedbackView2> p2, Provider<DeleteAccountReasonsParams> p3, Provider<DeleteAccountReasonListener> p4, Provider<AccountDeletionRepository> p5) {
		this.parentComponentProvider = p1;
		this.presenterProvider = p2;
		this.paramsProvider = p3;
		this.listenerProvider = p4;
		this.requestServiceProvider = p5;
	}

	public static DeleteAccountReasonsInteractorFactory create(Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> p0, Provider<FeedbackView2> p1, Provider<DeleteAccountReasonsParams> p2, Provider<DeleteAccountReasonListener> p3, Provider<AccountDeletionRepository> p4) {
		return new DeleteAccountReasonsInteractorFactory(p0, p1, p2, p3, p4);
	}

	/**
	 * Calls straight into the module with no caching of its own, so each call gets whatever the
	 * module builds for these five inputs.
	 */
	public static DeleteAccountReasonsComposeInteractor provideDeleteAccountReasonsInteractorMP(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p0, FeedbackView2 p1, DeleteAccountReasonsParams p2, DeleteAccountReasonListener p3, AccountDeletionRepository p4) {
		return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsBuilder.DeleteAccountReasonsModule.provideDeleteAccountReasonsInteractorMP(p0, p1, p2, p3, p4));
	}

	@Override
	public DeleteAccountReasonsComposeInteractor get() {
		// Every get() resolves all five providers again and asks the module again.
		return provideDeleteAccountReasonsInteractorMP(this.parentComponentProvider.get(), this.presenterProvider.get(), this.paramsProvider.get(), this.listenerProvider.get(), this.requestServiceProvider.get());
	}
}
