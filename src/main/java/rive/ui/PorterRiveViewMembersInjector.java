package rive.ui;

import com.zenrevan.android.customerapp.ui.PorterRiveView;

import app.errorhandling.ErrorHandler;

public final class PorterRiveViewMembersInjector implements dagger.MembersInjector<PorterRiveView> {
  /**
   * Overwrites the field directly. A null handler is not rejected here.
   */
  public static void injectHandleError(PorterRiveView instance, ErrorHandler handleError) {
    instance.handleError = handleError;
  }
}
