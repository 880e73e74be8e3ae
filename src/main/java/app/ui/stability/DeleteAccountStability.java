/*
 * Empty class carrying a Compose stability annotation with parameters set to 1.
 */
package app.ui.stability;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DeleteAccountStability {
}
