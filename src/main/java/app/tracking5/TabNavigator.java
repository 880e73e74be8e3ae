/*
 * Declares a ValueStream of NavTab values that adds no members of its own.
 */
package app.tracking5;

import composite.repo.ValueStream;

public interface TabNavigator extends ValueStream<NavTab> {
}
