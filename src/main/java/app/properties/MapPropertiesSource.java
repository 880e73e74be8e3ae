/*
 * A ValueStream carrying a map of string keys to arbitrary values.
 */
package app.properties;

import java.util.Map;

import composite.repo.ValueStream;

public interface MapPropertiesSource extends ValueStream<Map<String, ? extends Object>> {
}
