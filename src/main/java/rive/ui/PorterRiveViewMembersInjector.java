/*
 * Injects an ErrorHandler into the view's handleError field, implementing dagger.MembersInjector
 * for that view class.
 */
package rive.ui;

import inject.Provider;
import com.zenrevan.android.customerapp.ui.PorterRiveView;

import app.errorhandling.ErrorHandler;

public final class PorterRiveViewMembersInjector implements dagger.MembersInjector<PorterRiveView> {
  private final Provider<ErrorHandler> handleErrorProvider;

  public PorterRiveViewMembersInjector(Provider<ErrorHandler> handleErrorProvider) {
    this.handleErrorProvider = handleErrorProvider;
  }

  public static PorterRiveViewMembersInjector create(Provider<ErrorHandler> handleErrorProvider) {
    return new PorterRiveViewMembersInjector(handleErrorProvider);
  }

  @Override
  public void injectMembers(PorterRiveView instance) {
    // Fetches a handler from the provider on each injection, so whether views share one handler
    // depends on the provider passed to create.
    injectHandleError(instance, handleErrorProvider.get());
  }

  /**
   * Static, so a caller that already holds a handler can set the field without an injector
   * instance.
   */
  public static void injectHandleError(PorterRiveView instance, ErrorHandler handleError) {
    instance.handleError = handleError;
  }
}
