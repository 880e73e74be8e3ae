/*
 * Marker interface that adds nothing to ModuleInfoProvider and only gives that contract a separate
 * type.
 */
package app.core.inbox;

import app.events5.ModuleInfoProvider;

public interface ExtraTracker extends ModuleInfoProvider {
}
