/*
 * Holds a serializer, a string provider and a supplier of app dependencies, all set from outside
 * after construction.
 */
package apicall;

import app.common2.AppDependencies;
import app.common2.AppStringProvider;
import app.common2.JsonSerializer;
import app.util.supplier.ValueSupplier;

public final class ApplicationMembers {
  public JsonSerializer objectMapper;

  public AppStringProvider stringProvider;

  public ValueSupplier<AppDependencies> logoutActionProvider;
}
