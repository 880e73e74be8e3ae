/*
 * Marker type: a CoroutineScope reserved for logger work, adding no members.
 */
package app.logger2;

import kotlinx.coroutines.CoroutineScope;

public interface LoggerScope extends CoroutineScope {
}
