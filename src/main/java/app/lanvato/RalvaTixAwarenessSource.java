/*
 * Read-only view of one RalvaTixAwarenessCount; getValue may return null, so callers must handle
 * its absence.
 */
package app.lanvato;

import in.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount;

import org.jetbrains.annotations.Nullable;

public interface RalvaTixAwarenessSource {
    @Nullable
    RalvaTixAwarenessCount getValue();
}
