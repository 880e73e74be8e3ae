/*
 * Builds the compose-based delete account reasons interactor. get() pulls a
 * DeleteAccountReasonsComposeInteractor from its provider, wraps it in a new
 * DeleteAccountReasonsInteractorCompose, then injects the FeedbackView2 presenter into it. The
 * component registers this factory behind DoubleCheck.provider.
 */
package app.deleteaccount;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor;

import app.feedback3.FeedbackView2;

import inject.Factory;
import inject.Provider;

import rib.PresenterInjector;

public final class ComposeFactory implements Factory<DeleteAccountReasonsInteractorCompose> {

	public final Provider<DeleteAccountReasonsComposeInteractor> interactorProvider;
	public final Provider<FeedbackView2> presenterProvider;

	public ComposeFactory(Provider<DeleteAccountReasonsComposeInteractor> p1, Provider<FeedbackView2> p2) {
		this.interactorProvider = p1;
		this.presenterProvider = p2;
	}

	public static ComposeFactory create(Provider<DeleteAccountReasonsComposeInteractor> p0, Provider<FeedbackView2> p1) {
		return new ComposeFactory(p0, p1);
	}

	public static DeleteAccountReasonsInteractorCompose newInstance(DeleteAccountReasonsComposeInteractor p0) {
		return new DeleteAccountReasonsInteractorCompose(p0);
	}

	@Override
	public DeleteAccountReasonsInteractorCompose get() {
		DeleteAccountReasonsInteractorCompose deleteAccountReasonsInteractorCompose = newInstance(this.interactorProvider.get());
		// The presenter is injected after construction because newInstance takes only the
		// interactor. Code that calls newInstance directly must inject a presenter itself, as the
		// component's inject method does.
		PresenterInjector.injectPresenter(deleteAccountReasonsInteractorCompose, this.presenterProvider.get());
		return deleteAccountReasonsInteractorCompose;
	}
}
