package locationcheck;

import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;

import io.reactivex.s_2;

import org.jetbrains.annotations.NotNull;

import result.Result;

public interface LocationChecker {

    /**
     * Returns a non-null s_2 wrapping a Result; shouldInvokeSettings is passed per call, not fixed
     * per checker.
     */
    @NotNull
    s_2<Result<Unit>> doCheck(@NotNull LocationRequest request, boolean shouldInvokeSettings);
}
