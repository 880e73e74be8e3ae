/*
 * Exposes clicks on a View as an Observable, rejecting a null view before returning a
 * ViewClickObservable bound to it.
 */
package app.clicks;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import inject.Preconditions;
import io.reactivex.Observable;

public final class RxView {

    @CheckResult
    @NonNull
    public static Observable<Object> clicks(@NonNull View view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }
}
