/*
 * A listener type for a stream of nudge client attributes, adding no members of its own.
 */
package app.analytics;

import composite.repo.ValueStream;
import nudge3.NudgeClientAttributes;

public interface PropertiesListener extends ValueStream<NudgeClientAttributes> {
}
