/*
 * A ValueStream of MoEngageUserAttributes, the read side of PropertiesHandler.
 */
package app.properties;

import app.analytics.moengage.MoEngageUserAttributes;

import composite.repo.ValueStream;

public interface PropertiesSource extends ValueStream<MoEngageUserAttributes> {
}
