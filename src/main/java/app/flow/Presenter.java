package app.flow;

import in.porter.kmputils.commons.localization.English;

import org.jetbrains.annotations.NotNull;

import app.util.atomic.AtomicRef;
import app.util.atomic.AtomicRefKt;
import app.localization2.LocaleStringProvider;

/**
 * Maps params and state to a view model; the string provider lives in one process-wide holder.
 */
public interface Presenter<Params, State, VM> {
    @NotNull
    public static final StringProviderHolder Companion = StringProviderHolder.instance;

    VM map(Params params, State state);

    public static final class StringProviderHolder {
        public static final StringProviderHolder instance = new StringProviderHolder();
        /**
         * Starts as an English provider; later writes to this ref change what every caller reads.
         */
        @NotNull
        public static final AtomicRef<LocaleStringProvider> stringProviderRef = AtomicRefKt.atomic(new LocaleStringProvider(English.INSTANCE));

        @NotNull
        public final LocaleStringProvider getStringProvider() {
            // Reads the ref on each call, so a provider swapped in later is picked up.
            return (LocaleStringProvider) stringProviderRef.getValue();
        }

        @NotNull
        public final AtomicRef<LocaleStringProvider> getStringProviderAtomicRef() {
            return stringProviderRef;
        }
    }
}
