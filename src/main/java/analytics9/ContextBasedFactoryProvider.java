/*
 * Supplies ClientConfigProvider objects from a Context provider. get reads the Context anew on
 * each call and hands it to newInstance, so every call builds a separate ClientConfigProvider,
 * while create only wraps the given provider.
 */
package analytics9;

import inject.Factory;
import inject.Provider;

import android.content.Context;

public final class ContextBasedFactoryProvider implements Factory<ClientConfigProvider> {

	public final Provider<Context> contextProvider;

	public ContextBasedFactoryProvider(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public ClientConfigProvider get() {
		return newInstance(contextProvider.get());
	}

	public static ContextBasedFactoryProvider create(Provider<Context> contextProvider) {
		return new ContextBasedFactoryProvider(contextProvider);
	}

	public static ClientConfigProvider newInstance(Context context) {
		return new ClientConfigProvider(context);
	}
}
