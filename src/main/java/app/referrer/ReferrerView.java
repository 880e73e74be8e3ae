/*
 * Value holder typed on ReferrerState that also accepts four updates: no referrer, already
 * processed, a deeplink string, or a Throwable error.
 */
package app.referrer;

import app.referrer2.ReferrerState;

import app.state7.ValueHolder;

import org.jetbrains.annotations.NotNull;

public interface ReferrerView extends ValueHolder<ReferrerState> {
    void updateNoReferrer();

    void updateReferrerAlreadyProcessed();

    void updateReferrerDeeplink(@NotNull String str);

    void updateReferrerError(@NotNull Throwable th);
}
