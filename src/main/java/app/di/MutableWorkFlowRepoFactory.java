/*
 * Derives a WorkFlowUpdater from a WorkflowViewModel obtained through viewModelProvider.
 * AppModule.provideMutableWorkFlowRepo decides which updater to return.
 */
package app.di;

import app.workflow.WorkFlowUpdater;
import app.workflow.WorkflowViewModel;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableWorkFlowRepoFactory implements Factory<WorkFlowUpdater> {
  public final AppModule module;

  public final Provider<WorkflowViewModel> viewModelProvider;

  public MutableWorkFlowRepoFactory(
      AppModule module, Provider<WorkflowViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WorkFlowUpdater get() {
    // The view model is requested anew on each call, so two get() calls receive two separately
    // obtained view models from the provider.
    return provideMutableWorkFlowRepo(module, viewModelProvider.get());
  }

  public static MutableWorkFlowRepoFactory create(
      AppModule module, Provider<WorkflowViewModel> viewModelProvider) {
    return new MutableWorkFlowRepoFactory(module, viewModelProvider);
  }

  public static WorkFlowUpdater provideMutableWorkFlowRepo(
      AppModule instance, WorkflowViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableWorkFlowRepo(viewModel));
  }
}
