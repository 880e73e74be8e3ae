package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.paytm5.DorreNoInteractor2;
import app.ui.controls.UiController;
import app.loggedin.usecases.SendLanlaTixUseCase;

public final class LanlaTixSenderFactory implements Factory<SendLanlaTixUseCase> {
  public static SendLanlaTixUseCase sendLanlaTix(DorreNoInteractor2 listener,
      UiController uiController) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.sendLanlaTix(listener, uiController));
  }

  @Override
  public SendLanlaTixUseCase get() {
    // No providers are held for the listener or the UiController, so get() always throws. Call
    // sendLanlaTix directly.
    throw new UnsupportedOperationException();
  }
}
