/*
 * Supplies the app's androidx WorkerFactory by passing an AppWorkerFactory from its provider to
 * AppModule.provideCustomerAppWorkerFactories. get() reads the provider each time and delegates to
 * the static helper, which also serves callers that already hold an AppWorkerFactory.
 */
package app.di;

import androidx.work.WorkerFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.work2.AppWorkerFactory;

public final class CustomerAppWorkerFactoryFactory implements Factory<WorkerFactory> {
    public final AppModule module;
    public final Provider<AppWorkerFactory> componentProvider;

    public CustomerAppWorkerFactoryFactory(AppModule module, Provider<AppWorkerFactory> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public WorkerFactory get() {
        // No instance is kept here, so each call asks the provider and the module again.
        return provideCustomerAppWorkerFactories(module, componentProvider.get());
    }

    public static CustomerAppWorkerFactoryFactory create(AppModule module, Provider<AppWorkerFactory> componentProvider) {
        return new CustomerAppWorkerFactoryFactory(module, componentProvider);
    }

    public static WorkerFactory provideCustomerAppWorkerFactories(AppModule instance, AppWorkerFactory componentProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerAppWorkerFactories(componentProvider));
    }
}
