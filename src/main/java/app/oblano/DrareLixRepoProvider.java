package app.oblano;

import app.drarelix.DrareLixRepo;
import app.util.supplier.ValueSupplier;

/**
 * Each get() reads the repository from the builder's dependency. The result is returned as a plain
 * Object.
 */
public final class DrareLixRepoProvider implements ValueSupplier<DrareLixRepo> {
  public final OblaNoContainerBuilder component;

  public DrareLixRepoProvider(OblaNoContainerBuilder component) {
    this.component = component;
  }

  @Override
  public final DrareLixRepo get() {
    return component.getDependency().drareLixRepo();
  }
}
