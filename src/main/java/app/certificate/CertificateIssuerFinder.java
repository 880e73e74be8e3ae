package app.certificate;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for finding a certificate issuer by a leaf cert.
 */
public interface CertificateIssuerFinder {

    /**
     * Finds an issuer certificate by the child certificate
     *
     * @param leafCert leaf cert to find issuer for
     * @return X509Certificate if found, else null
     */
    @Nullable
    X509Certificate findByIssuerAndSignature(@NotNull X509Certificate leafCert);
}
