/*
 * Produces the AccountDeletionRepository by passing the parent dependency to the module's
 * deleteAccountRequestService and rejecting a null result.
 */
package app.deleteaccount;

import app.account.AccountDeletionRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeleteAccountRequestServiceFactory implements Factory<AccountDeletionRepository> {

	public final Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> parentComponentProvider;

	public DeleteAccountRequestServiceFactory(Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> p1) {
		this.parentComponentProvider = p1;
	}

	public static DeleteAccountRequestServiceFactory create(Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency> p0) {
		return new DeleteAccountRequestServiceFactory(p0);
	}

	public static AccountDeletionRepository deleteAccountRequestService(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p0) {
		return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsBuilder.DeleteAccountReasonsModule.deleteAccountRequestService(p0));
	}

	@Override
	public AccountDeletionRepository get() {
		// Reads the parent on each get(), so the module is asked for a repository every time this
		// factory itself is asked.
		return deleteAccountRequestService(this.parentComponentProvider.get());
	}
}
