/*
 * Serializes geo region details to a JSON string away from the caller's thread. invoke wraps the
 * region info in UserLocationDetails, then runs GetUserLocationDetailsJsonInvoke on the IO
 * dispatcher through withContext and suspends until the encoded string is ready.
 */
package app.webview.bridge;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.customerapp.shared.root.webview.entities.GeoRegionDetails;
import in.porter.customerapp.shared.root.webview.entities.UserLocationDetails;

import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@StabilityInferred(parameters = 1)
public final class GetUserLocationDetailsJson {

    /**
     * Returns the string or the suspension marker. withContext resumes the caller in its own
     * context after encoding, and a null geoRegionInfo is still wrapped and encoded.
     */
    @Nullable
    public final Object invoke(@Nullable GeoRegionDetails geoRegionInfo, @NotNull Continuation<? super String> $completion) {
        UserLocationDetails userDetails = new UserLocationDetails(geoRegionInfo);
        return BuildersKt.withContext(DispatcherProvider.getIoDispatcher(), new GetUserLocationDetailsJsonInvoke(userDetails, null), $completion);
    }

}
