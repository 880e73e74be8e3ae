/*
 * Builds an OrderLocationApprover from a Provider of OrderEldeNoRepo via the module's
 * providesUpdateOrderEldeNoRepo. Unlike the other factories that hold providers, its get() never
 * calls the provider, so making the approver creates no OrderEldeNoRepo. One appears only when the
 * module or the approver reads the provider, and again on each read if that provider is an
 * UpdateOrderEldeNoHttpServiceFactory.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.orderlocation.OrderLocationApprover;
import orderlocation.OrderEldeNoRepo;

public final class UpdateOrderEldeNoRepoFactory implements Factory<OrderLocationApprover> {
  public final AppModule module;

  public final Provider<OrderEldeNoRepo> approvalServiceProvider;

  public UpdateOrderEldeNoRepoFactory(AppModule module,
      Provider<OrderEldeNoRepo> approvalServiceProvider) {
    this.module = module;
    this.approvalServiceProvider = approvalServiceProvider;
  }

  @Override
  public OrderLocationApprover get() {
    // The module receives the provider itself rather than an instance.
    return providesUpdateOrderEldeNoRepo(module, approvalServiceProvider);
  }

  public static UpdateOrderEldeNoRepoFactory create(AppModule module,
      Provider<OrderEldeNoRepo> approvalServiceProvider) {
    return new UpdateOrderEldeNoRepoFactory(module, approvalServiceProvider);
  }

  /**
   * Takes inject.Provider, the ValueSupplier the module method reads.
   */
  public static OrderLocationApprover providesUpdateOrderEldeNoRepo(AppModule instance,
      Provider<OrderEldeNoRepo> approvalService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateOrderEldeNoRepo(approvalService));
  }
}
