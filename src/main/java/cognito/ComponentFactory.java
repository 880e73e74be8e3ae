/*
 * Builds a CognitoCredentialsProvider from a ComponentSupplier and an Android Context. Each is
 * fetched from its Provider whenever get() runs, so one factory can yield many providers.
 */
package cognito;

import inject.Factory;
import inject.Provider;

import android.content.Context;

public final class ComponentFactory implements Factory<CognitoCredentialsProvider> {
  public final Provider<ComponentSupplier> componentSupplierProvider;

  public final Provider<Context> contextProvider;

  @Override
  public CognitoCredentialsProvider get() {
    // Fetches fresh values from both providers and delegates to newInstance.
    return newInstance(componentSupplierProvider.get(), contextProvider.get());
  }

  public ComponentFactory(Provider<ComponentSupplier> componentSupplierProvider, Provider<Context> contextProvider) {
    this.componentSupplierProvider = componentSupplierProvider;
    this.contextProvider = contextProvider;
  }

  public static ComponentFactory create(Provider<ComponentSupplier> componentSupplierProvider,
      Provider<Context> contextProvider) {
    return new ComponentFactory(componentSupplierProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both values construct the credentials provider without going
   * through Providers.
   */
  public static CognitoCredentialsProvider newInstance(ComponentSupplier componentSupplier, Context context) {
    return new CognitoCredentialsProvider(componentSupplier, context);
  }
}
