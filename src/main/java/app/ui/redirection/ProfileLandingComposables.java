/*
 * Caches one composable lambda that wraps ProfileLandingLambda, which draws nothing, under key
 * 298701528, the same key that body traces with. The getter returns that single static instance,
 * cast to the typed Function2 that callers expect.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ProfileLandingComposables {

    @NotNull
    public static final ProfileLandingComposables INSTANCE = new ProfileLandingComposables();

    @NotNull
    public static final ComposableLambda emptyContentLambda = ComposableLambdaKt.composableLambdaInstance(298701528, false, ProfileLandingLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$298701528$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) emptyContentLambda;
    }
}
