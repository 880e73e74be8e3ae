/*
 * Exposes a MutablePropertyListener as the PropertyListener type. get() pulls the mutable listener
 * from propertiesProvider, and AppModule.provideUserPropertiesRepo returns the listener form,
 * checked by Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.PropertyListener;

public final class UserPropertiesRepoFactory implements Factory<PropertyListener> {
  public final AppModule component;

  public final Provider<MutablePropertyListener> propertiesProvider;

  public UserPropertiesRepoFactory(AppModule component,
      Provider<MutablePropertyListener> propertiesProvider) {
    this.component = component;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public PropertyListener get() {
    // No instance is kept, so whether callers share one listener depends on what
    // propertiesProvider and the module return each time.
    return provideUserPropertiesRepo(component, propertiesProvider.get());
  }

  public static UserPropertiesRepoFactory create(AppModule component,
      Provider<MutablePropertyListener> propertiesProvider) {
    return new UserPropertiesRepoFactory(component, propertiesProvider);
  }

  public static PropertyListener provideUserPropertiesRepo(AppModule instance,
      MutablePropertyListener properties) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPropertiesRepo(properties));
  }
}
