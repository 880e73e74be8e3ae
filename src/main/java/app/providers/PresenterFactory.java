package app.providers;

import Vk.d_2;
import Vk.g_2;

import app.splash.notification.ConditionCheck;

/**
 * Builds a NotificationPromptPolicy from a ConditionCheck and a BooleanGate.
 */
public final class PresenterFactory implements d_2<NotificationPromptPolicy> {
  public final g_2<ConditionCheck> checkProvider;

  public final g_2<BooleanGate> gateProvider;

  public PresenterFactory(g_2<ConditionCheck> checkProvider,
      g_2<BooleanGate> gateProvider) {
    this.checkProvider = checkProvider;
    this.gateProvider = gateProvider;
  }

  @Override
  public NotificationPromptPolicy get() {
    // Calls get() on both fields every time, so each call yields a separate policy.
    return newInstance(checkProvider.get(), gateProvider.get());
  }

  public static PresenterFactory create(g_2<ConditionCheck> checkProvider,
      g_2<BooleanGate> gateProvider) {
    return new PresenterFactory(checkProvider, gateProvider);
  }

  /**
   * Builds the policy straight from the two values, without going through the g_2 fields.
   */
  public static NotificationPromptPolicy newInstance(ConditionCheck check, BooleanGate gate) {
    return new NotificationPromptPolicy(check, gate);
  }
}
