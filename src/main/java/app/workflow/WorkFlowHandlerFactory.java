/*
 * Injection factory for WorkflowViewModel. Each get reads a coroutine context from the provider
 * and builds a new view model with it. create and newInstance offer the same two steps statically,
 * without a factory instance.
 */
package app.workflow;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkFlowHandlerFactory implements Factory<WorkflowViewModel> {
    public final Provider<CoroutineContext> provider;

    @Override
    public WorkflowViewModel get() {
        return newInstance(this.provider.get());
    }

    public WorkFlowHandlerFactory(Provider<CoroutineContext> provider) {
        this.provider = provider;
    }

    public static WorkFlowHandlerFactory create(Provider<CoroutineContext> provider) {
        return new WorkFlowHandlerFactory(provider);
    }

    public static WorkflowViewModel newInstance(CoroutineContext ioContext) {
        return new WorkflowViewModel(ioContext);
    }
}
