/*
 * Registers the PRF key manager first, then the function descriptor factory, when register() is
 * called.
 */
package app.crypto.prf;

import java.security.GeneralSecurityException;

public final class PrfRegistrar {

  static {
    new PrfKeyManager().getKeyType();
  }

  public static void register() throws GeneralSecurityException {
    PrfKeyManager.register(true);
    FunctionDescriptorFactory.register();
  }
}
