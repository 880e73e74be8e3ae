/*
 * An empty final class that carries Compose's StabilityInferred annotation with parameters = 1.
 */
package app.stability4;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class StabilityHolder {
    
    
}
