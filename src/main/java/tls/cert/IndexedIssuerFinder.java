package tls.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.security.auth.x500.X500Principal;

/**
 * Finds a certificate's issuer among a set of certificates indexed by subject.
 */
public final class IndexedIssuerFinder implements IssuerFinder {

  /** A subject → certificates map. */
  public final LinkedHashMap certificatesBySubject = new LinkedHashMap();

  public IndexedIssuerFinder(X509Certificate... certificates) {
    // Certificates with the same subject are kept together in input order, and lookups try them in
    // that order.
    for (X509Certificate certificate : certificates) {
      X500Principal subject = certificate.getSubjectX500Principal();
      List<X509Certificate> subjectCertificates =
          (List<X509Certificate>) certificatesBySubject.get(subject);
      if (subjectCertificates == null) {
        subjectCertificates = new ArrayList<X509Certificate>(1);
        certificatesBySubject.put(subject, subjectCertificates);
      }
      subjectCertificates.add(certificate);
    }
  }

  /**
   * Returns an X.509 certificate whose subject matches the provided certificate's issuer and which
   * has signed the provided certificate, or null if no match is found.
   */
  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
    // Candidates are found by equality of this issuer principal with a stored subject.
    X500Principal issuer = certificate.getIssuerX500Principal();

    List<X509Certificate> subjectCertificates =
        (List<X509Certificate>) certificatesBySubject.get(issuer);
    if (subjectCertificates == null) return null;

    for (X509Certificate subjectCertificate : subjectCertificates) {
      PublicKey publicKey = subjectCertificate.getPublicKey();
      try {
        // Any failure, whether a wrong key or an unsupported algorithm, moves on to the next
        // candidate. The first candidate whose key verifies the signature is returned.
        certificate.verify(publicKey);
      } catch (Exception e) {
        continue;
      }
      return subjectCertificate;
    }

    // Could not find any certificate that certified this certificate.
    return null;
  }
}
