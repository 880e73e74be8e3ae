/*
 * Single-method supplier that takes no arguments and returns a non-null DeeplinkWebUrlConfig2.
 */
package app.flow.provider;

import app.deeplink2.DeeplinkWebUrlConfig2;

import org.jetbrains.annotations.NotNull;

public interface NoArgSupplier {
   @NotNull
   DeeplinkWebUrlConfig2 invoke();
}
