/*
 * Caches the six icon bodies used by the redirection rows (rewards, choose language, refer and
 * earn, terms and conditions, account setting, logout) as composable lambdas built once when the
 * class loads. Each field passes a body singleton to ComposableLambdaKt.composableLambdaInstance,
 * together with the key that body traces with and false as the tracked flag. Each getter returns
 * its field, cast to a typed Function2. Getter names carry the key, with negative keys written
 * using an underscore, so getLambda$_1343682649$shared_release returns the lambda with key
 * -1343682649.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class RedirectionalItemComposables {

    @NotNull
    public static final RedirectionalItemComposables INSTANCE = new RedirectionalItemComposables();

    /**
     * Keep each key here identical to the key its wrapped body passes to traceEventStart, as every
     * pair in this class currently is.
     */
    @NotNull
    public static final ComposableLambda referAndEarnIconLambda = ComposableLambdaKt.composableLambdaInstance(-1240386455, false, ReferAndEarnLambda.INSTANCE);

    @NotNull
    public static final ComposableLambda accountSettingIconLambda = ComposableLambdaKt.composableLambdaInstance(-1343682649, false, AccountSettingLambda.INSTANCE);

    @NotNull
    public static final ComposableLambda logoutIconLambda = ComposableLambdaKt.composableLambdaInstance(-1446978843, false, LogoutLambda.INSTANCE);

    @NotNull
    public static final ComposableLambda termsAndConditionsIconLambda = ComposableLambdaKt.composableLambdaInstance(752152902, false, TermsAndConditionsLambda.INSTANCE);

    @NotNull
    public static final ComposableLambda chooseLanguageIconLambda = ComposableLambdaKt.composableLambdaInstance(855449096, false, ChooseLanguageLambda.INSTANCE);

    @NotNull
    public static final ComposableLambda rewardsIconLambda = ComposableLambdaKt.composableLambdaInstance(958745290, false, RewardsLambda.INSTANCE);

    /**
     * Getters hand back the static field itself, so repeated calls return the same lambda object
     * rather than a new one.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$958745290$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) rewardsIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$855449096$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) chooseLanguageIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1240386455$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) referAndEarnIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$752152902$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) termsAndConditionsIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1343682649$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) accountSettingIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1446978843$shared_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) logoutIconLambda;
    }
}
