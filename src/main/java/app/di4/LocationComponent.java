package app.di4;

import location.LocationService;

import org.jetbrains.annotations.NotNull;

/**
 * Component that provides location related dependencies.
 */
public interface LocationComponent {

  @NotNull
  LocationService locationService();
}
