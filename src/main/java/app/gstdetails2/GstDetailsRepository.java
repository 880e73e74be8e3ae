/*
 * Kotlin suspend API for GST details as seen from Java: each method takes a Continuation as its
 * last parameter and returns Object, which is either the finished result or the coroutine
 * suspension marker when the call suspends, after which the result arrives through the
 * Continuation. The read takes two strings; create, delete and status update each take one request
 * object and resolve to the matching response type.
 */
package app.gstdetails2;

import in.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsRequest;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsResponse;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsRequest;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsResponse;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.GSTDetailsResponse;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsRequest;
import in.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GstDetailsRepository {
    public Object getGSTDetails( @NotNull String str, @NotNull String str2, @NotNull  Continuation<? super GSTDetailsResponse> continuation);

    public Object createGSTDetails(@NotNull CreateGSTDetailsRequest createGSTDetailsRequest, @NotNull Continuation<? super CreateGSTDetailsResponse> continuation);

    public Object deleteGSTDetails(@NotNull DeleteGSTDetailsRequest deleteGSTDetailsRequest, @NotNull Continuation<? super DeleteGSTDetailsResponse> continuation);

    public Object updateStatusGSTDetails( @NotNull UpdateStatusGSTDetailsRequest updateStatusGSTDetailsRequest, @NotNull Continuation<? super UpdateStatusGSTDetailsResponse> continuation);

}
