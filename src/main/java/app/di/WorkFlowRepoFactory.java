/*
 * Supplies a WorkFlowObserver by passing the WorkFlowUpdater from workFlowProvider to
 * AppModule.provideWorkFlowRepo. The result is returned through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.workflow.WorkFlowObserver;
import app.workflow.WorkFlowUpdater;

public final class WorkFlowRepoFactory implements Factory<WorkFlowObserver> {
  public final AppModule component;

  public final Provider<WorkFlowUpdater> workFlowProvider;

  public WorkFlowRepoFactory(AppModule component,
      Provider<WorkFlowUpdater> workFlowProvider) {
    this.component = component;
    this.workFlowProvider = workFlowProvider;
  }

  @Override
  public WorkFlowObserver get() {
    // The updater is resolved on every call rather than at construction, so the factory can be
    // created before any updater exists.
    return provideWorkFlowRepo(component, workFlowProvider.get());
  }

  /**
   * create only calls the constructor, so either can be used.
   */
  public static WorkFlowRepoFactory create(AppModule component,
      Provider<WorkFlowUpdater> workFlowProvider) {
    return new WorkFlowRepoFactory(component, workFlowProvider);
  }

  public static WorkFlowObserver provideWorkFlowRepo(AppModule instance, WorkFlowUpdater workFlow) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkFlowRepo(workFlow));
  }
}
