package app.crypto.prf;

import java.security.GeneralSecurityException;

/**
 * Interface for a pseudorandom function.
 */
public interface PrfFunction {

  /**
   * Computes the function.
   *
   * @param input some arbitrary sequence of bytes
   * @param size  the desired number of bytes as output
   * @return the function evaluated on the given input
   * @throws GeneralSecurityException if an exception occurs
   */
  byte[] compute(byte[] input, int size) throws GeneralSecurityException;
}
