/*
 * Holds a fixed list of four host names together with a single instance; both are created once in
 * the static initializer when the class is first used.
 */
package app.webview.security;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

@StabilityInferred(
        parameters = 0
)
public final class TrustedDomains {
   @NotNull
   public static final List<String> trustedDomains;
   @NotNull
   public static final TrustedDomains instance;

   /**
    * Returns the same shared list on every call.
    */
   @NotNull
   public final List<String> getTRUSTED_DOMAINS_LIST() {
      return trustedDomains;
   }

   static {
      TrustedDomains created = new TrustedDomains();
      instance = created;
      trustedDomains = CollectionsKt.listOf(new String[]{"trusted-one.example", "trusted-two.example", "trusted-three.example", "trusted-four.example"});
   }
}
