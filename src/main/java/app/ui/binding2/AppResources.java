package app.ui.binding2;

/**
 * The bindings of this package name the id holders as AppResources.ViewIds.x and so on without an
 * import; they are app.resources.AppResources' nested holders, inherited here.
 */
public final class AppResources extends app.resources.AppResources {
  private AppResources() {}
}
