/*
 * Holds the suspended state of AppStringRepoImpl.initAppStrings so the call can resume. On resume,
 * invokeSuspend stores the delivered result, sets the top bit of resultFlags, and calls
 * initAppStrings again with this same object as its continuation.
 */
package appstrings.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "in.porter.kmputils.localization.appstringsrepo.repo.AppStringRepoImpl",
    f = "AppStringRepoImpl.kt",
    l = {67, 69},
    m = "initAppStrings"
)
public final class InitAppStringsContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final AppStringRepoImpl repo;

    public InitAppStringsContinuation(AppStringRepoImpl repo, Continuation<? super InitAppStringsContinuation> completion) {
        super((Continuation) completion);
        this.repo = repo;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The flag is set on every resume and before the call, so initAppStrings always receives
        // this object already marked and holding the new result.
        this.resultFlags |= Integer.MIN_VALUE;
        return repo.initAppStrings(this);
    }
}
