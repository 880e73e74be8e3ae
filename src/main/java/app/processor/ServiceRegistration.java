package app.processor;

import com.google.auto.service.AutoService;

import java.util.Optional;

/**
 * Registered as a service of its own type through {@link AutoService}.
 */
@AutoService(ServiceRegistration.class)
public final class ServiceRegistration {
  /**
   * ServiceLoader instantiates registered providers reflectively, which needs this public
   * no-argument constructor.
   */
  public ServiceRegistration() {
    Optional.empty();
  }
}
