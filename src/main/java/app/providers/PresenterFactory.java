/*
 * Dependency-injection factory that builds a NotificationPromptPolicy from a ConditionCheck and a
 * BooleanGate. Each get call asks both providers for a value and passes them to newInstance, so
 * every call constructs a new policy. The static create and newInstance let callers build the
 * factory from providers, or the policy directly from values.
 */
package app.providers;

import inject.Factory;
import inject.Provider;

import app.splash.notification.ConditionCheck;

public final class PresenterFactory implements Factory<NotificationPromptPolicy> {
  public final Provider<ConditionCheck> checkProvider;

  public final Provider<BooleanGate> gateProvider;

  public PresenterFactory(Provider<ConditionCheck> checkProvider,
      Provider<BooleanGate> gateProvider) {
    this.checkProvider = checkProvider;
    this.gateProvider = gateProvider;
  }

  @Override
  public NotificationPromptPolicy get() {
    return newInstance(checkProvider.get(), gateProvider.get());
  }

  public static PresenterFactory create(Provider<ConditionCheck> checkProvider,
      Provider<BooleanGate> gateProvider) {
    return new PresenterFactory(checkProvider, gateProvider);
  }

  public static NotificationPromptPolicy newInstance(ConditionCheck check, BooleanGate gate) {
    return new NotificationPromptPolicy(check, gate);
  }
}
