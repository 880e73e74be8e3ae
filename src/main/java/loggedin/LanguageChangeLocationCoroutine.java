/*
 * A coroutine block that copies the interactor's current location into the language-change
 * location holder, after converting it with toMP. create makes a fresh block bound to the same
 * interactor, and invoke builds one and runs it right away with Unit as the resume value. The
 * block has no suspension point, so a single call to invokeSuspend finishes all of its work.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;

import address.mapping.PorterLocationMapperKtKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import location2.LocationHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: LoggedInInteractor.kt */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$36", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class LanguageChangeLocationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose location holder and current location are read on every run; it is passed on
    // to each copy.
    public final LoggedInInteractor this$0;

    public LanguageChangeLocationCoroutine(LoggedInInteractor loggedInInteractor, Continuation<? super LanguageChangeLocationCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; only the interactor and the new completion go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new LanguageChangeLocationCoroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the holder is changed.
        ResultKt.throwOnFailure(obj);
        LocationHolder languageChangeLocationRepo = this.this$0.getLanguageChangeLocationRepo();
        // currentLocation is read when the block runs, not when it is created. A location set
        // between launch and run is therefore the one that gets copied.
        PorterLocation porterLocation = this.this$0.currentLocation;
        // A missing location is forwarded as null rather than skipped, so the holder is updated
        // even when no location is known.
        languageChangeLocationRepo.updateLocation(porterLocation != null ? PorterLocationMapperKtKt.toMP(porterLocation) : null);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call builds a new copy through create and runs it, so this object itself is never
        // resumed.
        return ((LanguageChangeLocationCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
