/*
 * Supplies AppState objects: get and newInstance build a new AppState on each call, while create
 * returns the one shared factory held by a holder class that is initialized on first access.
 */
package com.zenrevan.android.customerapp.rest.model;

import inject.Factory;

public final class AppState_Factory implements Factory<AppState> {
  @Override
  public AppState get() {
    return newInstance();
  }

  public static AppState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppState newInstance() {
    return new AppState();
  }

  public static final class InstanceHolder {
    public static final AppState_Factory INSTANCE = new AppState_Factory();
  }
}
