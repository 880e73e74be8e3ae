/*
 * Stable Compose state that holds a LottieComposition as its value.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieComposition;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;

@Stable
public interface CompositionState extends State<LottieComposition> {
}
