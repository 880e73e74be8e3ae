package app.dalsatia;

import in.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest;
import in.porter.customerapp.shared.loggedin.dalsatia.apimodel.DalsaTiaResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Both calls complete with a DalsaTiaAM, so marking a menu visited also yields a highlights
 * payload.
 */
public interface DalsaTiaService {
    @Nullable
    Object dalsaTia(@NotNull Continuation<? super DalsaTiaResponse.DalsaTiaAM> continuation2);

    @Nullable
    Object menuVisited(@NotNull MenuVisitedRequest menuVisitedRequest, @NotNull Continuation<? super DalsaTiaResponse.DalsaTiaAM> continuation2);
}
