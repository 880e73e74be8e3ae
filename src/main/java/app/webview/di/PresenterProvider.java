/*
 * Supplies the web view presenter from the web view module's no-argument presenter method, checked
 * for null, through one shared factory instance.
 */
package app.webview.di;

import inject.Factory;
import inject.Preconditions;

import rib.Presenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class PresenterProvider implements Factory<Presenter> {
  @Override
  public Presenter get() {
    // Calls the module on every get. The component's DoubleCheck wrapper decides whether the
    // result is reused.
    return presenter();
  }

  public static PresenterProvider create() {
    // Always returns the holder's instance, which the JVM creates when PresenterHolder.INSTANCE is
    // first accessed.
    return PresenterHolder.INSTANCE;
  }

  public static Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.presenter());
  }

  public static final class PresenterHolder {
    public static final PresenterProvider INSTANCE = new PresenterProvider();
  }
}
