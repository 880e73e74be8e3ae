/*
 * Declares one coroutine-style fetch of the info data model; the nullable Object return lets an
 * implementation either return a value or suspend.
 */
package serializers3;

import in.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfoData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Callers get the PorterRenriVexInfoData through the continuation argument.
 */
public interface PorterRenriVexApi {
    @Nullable
    Object fetchPorterRenriVexInfo(
            @NotNull Continuation<? super PorterRenriVexInfoData> continuation
    );
}
