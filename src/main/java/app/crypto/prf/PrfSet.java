package app.crypto.prf;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * A set of PRFs keyed by id, one of which is the primary.
 */
public abstract class PrfSet {
  /** Returns the id of the primary PRF. */
  public abstract int getPrimaryId();

  /**
   * Returns the mapping of ids to the contained PRFs.
   */
  public abstract Map<Integer, PrfFunction> getPrfs() throws GeneralSecurityException;
}
