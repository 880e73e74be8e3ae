/*
 * Keeps one process-wide, insertion-ordered set of token callbacks, created when the class first
 * loads and shared by all callers.
 */
package auth.tokens;

import callbacks.TokenCallback;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class TokenListeners {
    @NotNull
    public static final TokenListeners INSTANCE;

    @NotNull
    public static final LinkedHashSet<TokenCallback> tokenListeners;

    static {
        TokenListeners tokenListeners1 = new TokenListeners();
        INSTANCE = tokenListeners1;
        new LinkedHashSet<>();
        tokenListeners = new LinkedHashSet<>();
    }

    /**
     * Returns the live set itself, so changes made through it reach every caller.
     */
    @NotNull
    public final Set<TokenCallback> getTokenListeners() {
        return tokenListeners;
    }
}
