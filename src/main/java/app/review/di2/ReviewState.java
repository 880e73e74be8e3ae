/*
 * Declares no members; ReviewStateHolder imports a different ReviewState type explicitly.
 */
package app.review.di2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ReviewState {
}
