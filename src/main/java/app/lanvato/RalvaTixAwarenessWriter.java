/*
 * Adds updateValue to RalvaTixAwarenessSource, so one object both reads and replaces the count;
 * null is an accepted argument.
 */
package app.lanvato;

import in.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount;

import org.jetbrains.annotations.Nullable;

public interface RalvaTixAwarenessWriter extends RalvaTixAwarenessSource {
    void updateValue(@Nullable RalvaTixAwarenessCount ralvaTixAwarenessCount);
}
