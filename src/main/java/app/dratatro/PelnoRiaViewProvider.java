/*
 * Builds the BaseViewProvider by pairing the view with an analytics tracker. get() resolves both
 * providers and forwards them to PelnoRiaBindings.viewProvider, and a null result is rejected. The
 * component wraps this factory in DoubleCheck, so the tracker is fetched from the parent only the
 * first time the result is requested.
 */
package app.dratatro;

import app.dratatro.PelnoRiaBuilder.PelnoRiaBindings;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView;

public final class PelnoRiaViewProvider implements Factory<BaseViewProvider> {
  public final Provider<PelnoRiaView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public PelnoRiaViewProvider(
      Provider<PelnoRiaView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // The view is resolved before the tracker; both are fetched again on each get.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static PelnoRiaViewProvider create(
      Provider<PelnoRiaView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new PelnoRiaViewProvider(view, analyticsManager);
  }

  /**
   * A static entry point that takes ready values, for use without providers; it applies the same
   * null check as get().
   */
  public static BaseViewProvider viewProvider(PelnoRiaView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(PelnoRiaBindings.viewProvider(view, analyticsManager));
  }
}
