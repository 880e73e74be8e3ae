/*
 * Builds WorkManagerInitExceptionHandler instances from a Context and a CoroutineContext held
 * behind providers. create wraps the two providers, and get pulls one value from each and hands
 * them to newInstance. newInstance can also be called directly when both values are already at
 * hand.
 */
package app.di2;

import inject.Factory;
import inject.Provider;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class WalletFactory implements Factory<WorkManagerInitExceptionHandler> {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineContext> dependencyProvider;

    public WalletFactory(Provider<Context> contextProvider, Provider<CoroutineContext> dependencyProvider) {
		this.contextProvider = contextProvider;
		this.dependencyProvider = dependencyProvider;
	}

    public static WalletFactory create(Provider<Context> contextProvider, Provider<CoroutineContext> dependencyProvider) {
        return new WalletFactory(contextProvider, dependencyProvider);
    }

    public static WorkManagerInitExceptionHandler newInstance(Context context, CoroutineContext dependency) {
        return new WorkManagerInitExceptionHandler(context, dependency);
    }

	@Override
	public WorkManagerInitExceptionHandler get() {
		// No caching: each get builds a new handler.
		return newInstance(contextProvider.get(), dependencyProvider.get());
	}
}
