/*
 * Performs one of two UI actions on the interactor's UI utility when run as an RxJava Action: kind
 * 0 presses back, and any other kind dismisses the loader.
 */
package app.deletefavourite;

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor;

import io.reactivex.functions.Action;

public final class DeleteFavouriteUiRunnable implements Action {
	public final int kind;

	public final DeleteFavouriteInteractor interactor;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				interactor.getUiUtility().backPressed();
				return;
			default:
		}
		// Reached for every kind except 0, because case 0 returns early.
		interactor.getUiUtility().dismissLoader();
	}

	public DeleteFavouriteUiRunnable(DeleteFavouriteInteractor interactor, int kind) {
		this.kind = kind;
		this.interactor = interactor;
	}
}
