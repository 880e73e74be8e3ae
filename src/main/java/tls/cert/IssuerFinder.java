package tls.cert;

import java.security.cert.X509Certificate;

/**
 * Finds a certificate's issuer.
 */
public interface IssuerFinder {
  /**
   * Returns an X.509 certificate whose subject matches the provided certificate's issuer and which
   * has signed the provided certificate, or null if no match is found.
   */
  X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
