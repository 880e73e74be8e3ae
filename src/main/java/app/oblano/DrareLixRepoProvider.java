/*
 * Supplies the parent's DrareLixRepo on demand as a ValueSupplier. Each get() asks the component
 * again, and unlike the component's getters it performs no null check.
 */
package app.oblano;

import app.drarelix.DrareLixRepo;
import app.util.supplier.ValueSupplier;

public final class DrareLixRepoProvider implements ValueSupplier<DrareLixRepo> {
  public final OblaNoContainerBuilder.Dependency component;

  public DrareLixRepoProvider(OblaNoContainerBuilder.Dependency component) {
    this.component = component;
  }

  @Override
  public final DrareLixRepo get() {
    return component.drareLixRepo();
  }
}
