/*
 * Supplies the UserPropertiesProvider from AppModule, built from a PropertyListener and
 * SessionIds. get() resolves both providers in that order and forwards them to the static method,
 * which calls the module and returns the result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.props.PropertyListener;
import ids.SessionIds;
import userprops.UserPropertiesProvider;

public final class PropertiesProviderFactory implements Factory<UserPropertiesProvider> {
  private final AppModule module;

  private final Provider<PropertyListener> secondProvider;

  private final Provider<SessionIds> thirdProvider;

  public PropertiesProviderFactory(AppModule module, Provider<PropertyListener> secondProvider,
      Provider<SessionIds> thirdProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public UserPropertiesProvider get() {
    return providePropertiesProvider(module, secondProvider.get(), thirdProvider.get());
  }

  public static PropertiesProviderFactory create(AppModule module,
      Provider<PropertyListener> secondProvider, Provider<SessionIds> thirdProvider) {
    return new PropertiesProviderFactory(module, secondProvider, thirdProvider);
  }

  /**
   * Other factories in this package take a UserPropertiesProvider as input, for example
   * EventJsonBuilderFactory and FirebaseClientFactory.
   */
  public static UserPropertiesProvider providePropertiesProvider(AppModule module,
      PropertyListener propertyListener, SessionIds sessionIds) {
    return Preconditions.checkNotNullFromProvides(module.providePropertiesProvider(propertyListener, sessionIds));
  }
}
