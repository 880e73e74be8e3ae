/*
 * Produces the shared delete-account-reasons interactor. It pulls the parent component, the view
 * (as presenter), the params and the listener from their providers and passes them to
 * DeleteAccountReasonsModule. get() resolves all four providers and builds a new interactor on
 * every call. The component wraps this factory so only the first result is kept.
 */
package deleteaccount.di;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;
import app.feedback3.FeedbackView2;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideInteractorFactory implements Factory<DeleteAccountReasonsInteractor> {
  // In the component, all four providers hand back fixed builder inputs (instance factories or the
  // cached view), so every get() sees the same objects.
  public final Provider<DeleteAccountReasonsBuilder.ParentComponent> parentComponentProvider;

  public final Provider<FeedbackView2> presenterProvider;

  public final Provider<DeleteAccountReasonsParams> paramsProvider;

  public final Provider<DeleteAccountReasonListener> listenerProvider;

  public ProvideInteractorFactory(
      Provider<DeleteAccountReasonsBuilder.ParentComponent> parentComponentProvider,
      Provider<FeedbackView2> presenterProvider,
      Provider<DeleteAccountReasonsParams> paramsProvider,
      Provider<DeleteAccountReasonListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeleteAccountReasonsInteractor get() {
    // The providers are resolved in argument order before the module method runs. If any provider
    // fails, no interactor is created.
    return provideDeleteAccountReasonsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static ProvideInteractorFactory create(
      Provider<DeleteAccountReasonsBuilder.ParentComponent> parentComponentProvider,
      Provider<FeedbackView2> presenterProvider,
      Provider<DeleteAccountReasonsParams> paramsProvider,
      Provider<DeleteAccountReasonListener> listenerProvider) {
    return new ProvideInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  public static DeleteAccountReasonsInteractor provideDeleteAccountReasonsInteractorMP(
      DeleteAccountReasonsBuilder.ParentComponent parentComponent,
      FeedbackView2 presenter, DeleteAccountReasonsParams params, DeleteAccountReasonListener listener) {
    // A null return from the module method fails here instead of reaching the interactor's
    // consumers.
    return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsModule.provideDeleteAccountReasonsInteractorMP(parentComponent, presenter, params, listener));
  }
}
