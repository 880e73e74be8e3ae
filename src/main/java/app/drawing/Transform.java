/*
 * Class with no members, used as the return type of ElementBase.getTransform.
 */
package app.drawing;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class Transform {
}
