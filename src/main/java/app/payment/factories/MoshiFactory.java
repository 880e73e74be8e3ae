/*
 * Supplies the Moshi JSON instance. get() asks the network module for it on every call and passes
 * the result through the null check.
 */
package app.payment.factories;

import inject.Factory;

import inject.Preconditions;

import com.squareup.moshi.Moshi;

public final class MoshiFactory implements Factory<Moshi> {
  public final NetworkModule networkModule;

  public MoshiFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Moshi get() {
    Moshi instance = networkModule.provideMoshi();
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
