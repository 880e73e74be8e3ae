package locationcheck;

import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import result.Result;

public interface LocationChecker {

    /**
     * Returns a non-null Single wrapping a Result; shouldInvokeSettings is passed per call, not fixed
     * per checker.
     */
    @NotNull
    Single<Result<Unit>> doCheck(@NotNull LocationRequest request, boolean shouldInvokeSettings);
}
