/*
 * Supplies CustomerProfileMapper instances, which need no dependencies: get and newInstance build
 * a new mapper on each call, while create returns the single factory from the holder class, which
 * is initialized on first access.
 */
package com.zenrevan.android.customerapp.rest.model.customerdata;

import inject.Factory;

public final class CustomerProfileMapper_Factory implements Factory<CustomerProfileMapper> {
  @Override
  public CustomerProfileMapper get() {
    return newInstance();
  }

  public static CustomerProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerProfileMapper newInstance() {
    return new CustomerProfileMapper();
  }

  public static final class InstanceHolder {
    public static final CustomerProfileMapper_Factory INSTANCE = new CustomerProfileMapper_Factory();
  }
}
