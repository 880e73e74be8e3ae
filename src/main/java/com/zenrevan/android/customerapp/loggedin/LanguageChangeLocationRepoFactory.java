/*
 * Supplies a LocationHolder from LoggedInBuilder.LoggedInModule.languageChangeLocationRepo, which
 * takes no inputs. create() returns one shared factory, but get() still calls the module each
 * time.
 */
package com.zenrevan.android.customerapp.loggedin;

import location2.LocationHolder;

import inject.Factory;
import inject.Preconditions;

public final class LanguageChangeLocationRepoFactory implements Factory<LocationHolder> {
  @Override
  public LocationHolder get() {
    return languageChangeLocationRepo(
        
        );
  }

  public static LanguageChangeLocationRepoFactory create(
      
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LocationHolder languageChangeLocationRepo(
      ) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.languageChangeLocationRepo());
  }

  /**
   * The JVM initializes this nested class on the first access to INSTANCE, so the single factory
   * is created on the first create() call.
   */
  public static final class InstanceHolder {
    public static final LanguageChangeLocationRepoFactory INSTANCE = new LanguageChangeLocationRepoFactory();
  }
}
