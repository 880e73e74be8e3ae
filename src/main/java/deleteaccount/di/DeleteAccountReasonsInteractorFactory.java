/*
 * Builds the UI-side delete-account-reasons interactor in two steps: it wraps the shared
 * interactor, then injects the view as the presenter. get() runs both steps on every call. The
 * component wraps this factory so that only one instance is kept.
 */
package deleteaccount.di;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor;

import app.feedback3.FeedbackView2;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountReasonsInteractorFactory implements Factory<DeleteAccountReasonsInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> sharedInteractorProvider;

  public final Provider<FeedbackView2> presenterProvider;

  public DeleteAccountReasonsInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> sharedInteractorProvider,
      Provider<FeedbackView2> presenterProvider) {
    this.sharedInteractorProvider = sharedInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteAccountReasonsInteractor get() {
    // Construction comes first, then presenter injection. The instance is returned only after its
    // presenter is set.
    DeleteAccountReasonsInteractor instance = newInstance(sharedInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static DeleteAccountReasonsInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> sharedInteractorProvider,
      Provider<FeedbackView2> presenterProvider) {
    return new DeleteAccountReasonsInteractorFactory(sharedInteractorProvider, presenterProvider);
  }

  // Constructs the interactor without a presenter. Callers of this method alone get an instance
  // with no presenter; get() and the component's inject() supply one.
  public static DeleteAccountReasonsInteractor newInstance(
      in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor sharedInteractor) {
    return new DeleteAccountReasonsInteractor(sharedInteractor);
  }
}
