/*
 * Hands out the Environment held by the module: each get() calls
 * environmentModule.provideEnvironment() again and passes the result through the null check before
 * returning it.
 */
package app.payment.factories;

import com.garvatro.components.interfaces.Environment;

import inject.Factory;

import inject.Preconditions;

public final class EnvironmentFactory implements Factory<Environment> {
  public final EnvironmentModule environmentModule;

  public EnvironmentFactory(EnvironmentModule environmentModule) {
    this.environmentModule = environmentModule;
  }

  @Override
  public Environment get() {
    Environment instance = environmentModule.provideEnvironment();
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
