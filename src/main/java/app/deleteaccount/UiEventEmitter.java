/*
 * Click handler for the two buttons of the delete account reasons sheet. It emits a
 * DeleteAccountEvent on the view's UI event stream.
 */
package app.deleteaccount;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.deleteaccount6.DeleteAccountEvent;

public final class UiEventEmitter implements Function0 {

	// 0: back click, otherwise: continue click
	public final int kind;
	public final DeleteAccountReasonsView2 presenter;

	public UiEventEmitter(DeleteAccountReasonsView2 deleteAccountReasonsView2, int i) {
		this.kind = i;
		this.presenter = deleteAccountReasonsView2;
	}

	@Override // Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				DeleteAccountReasonsView2 deleteAccountReasonsView2 = this.presenter;
				// Back emits its event first and then hides the sheet with animation. Continue
				// emits its event and leaves the sheet showing.
				deleteAccountReasonsView2.getMutableUIEvents().tryEmit(DeleteAccountEvent.DidTapBackClick.INSTANCE);
				deleteAccountReasonsView2.hideWithAnimation();
				return Unit.INSTANCE;
			default:
				this.presenter.getMutableUIEvents().tryEmit(DeleteAccountEvent.DidTapContinueClick.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
