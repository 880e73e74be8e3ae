package tls.cert;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies a host name or IP address against the subject alternative names of a certificate,
 * falling back to the subject's common name when the certificate has no DNS names.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
  /**
   * Tag that getSubjectAlternativeNames reports for dNSName entries.
   */
  private static final int ALT_DNS_NAME = 2;
  /**
   * Tag for iPAddress entries, which are reported as strings.
   */
  private static final int ALT_IPA_NAME = 7;

  /**
   * The class keeps no mutable state, so one shared instance serves every caller.
   */
  public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

  /**
   * Quick and dirty pattern to differentiate IP addresses from hostnames.
   *
   * <p>This matches IPv6 addresses as a hex string containing at least one colon, and possibly
   * including dots after the first colon. It matches IPv4 addresses as strings containing only
   * decimal digits and dots. This pattern matches strings like "a:.23" and "54" that are neither IP
   * addresses nor hostnames; they will be verified as IP addresses (which is a more strict
   * verification).
   */
  public static final Pattern IP_ADDRESS_PATTERN =
      Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

  /**
   * Any SSLException, such as an unverified peer, yields false instead of propagating.
   */
  @Override public boolean verify(String host, SSLSession session) {
    try {
      Certificate[] certificates = session.getPeerCertificates();
      // Index 0 is the peer's own certificate; the entries after it are its chain.
      return verify(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }

  public boolean verify(String host, X509Certificate certificate) {
    // A host shaped like an IP address is checked only against IP entries, never against DNS
    // names, wildcards or the common name.
    return IP_ADDRESS_PATTERN.matcher(host).matches()
        ? verifyIpAddress(host, certificate)
        : verifyHostname(host, certificate);
  }

  private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
    List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      // Case is ignored, so hex digits in IPv6 may differ in case. The address text must otherwise
      // be spelled as in the certificate.
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  private boolean verifyHostname(String hostname, X509Certificate certificate) {
    // Locale.US keeps case folding independent of the default locale. matchesHostname relies on
    // the host already being lower-case.
    hostname = hostname.toLowerCase(Locale.US);
    boolean hasDns = false;
    List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      hasDns = true;
      if (matchesHostname(hostname, altNames.get(i))) {
        return true;
      }
    }

    // The common name is read only when the certificate has no DNS entries at all. A certificate
    // whose DNS names don't match fails even if its common name matches.
    if (!hasDns) {
      X500Principal principal = certificate.getSubjectX500Principal();
      // Fall back to the most specific common name of the subject.
      String cn = new X500NameParser(principal).findMostSpecific("cn");
      if (cn != null) {
        return matchesHostname(hostname, cn);
      }
    }

    return false;
  }

  /**
   * Returns the string values of entries with the given tag, in certificate order. A missing
   * extension or a parse failure gives an empty list.
   */
  public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();

    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      }
      for (Object subjectAltName : subjectAltNames) {
        List<?> entry = (List<?>) subjectAltName;
        // Each entry is a [tag, value] list; shorter entries are skipped.
        if (entry == null || entry.size() < 2) continue;

        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) continue;

        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) {
            result.add(altName);
          }
        }
      }
      return result;
    } catch (CertificateParsingException e) {
      // An unparseable extension counts as having no names, so verification fails.
      return Collections.emptyList();
    }
  }

  /**
   * IP entries come first, then DNS entries.
   */
  public static List<String> allSubjectAltNames(X509Certificate certificate) {
    List<String> altIpaNames = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
    List<String> altDnsNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
    List<String> result = new ArrayList<>(altIpaNames.size() + altDnsNames.size());
    result.addAll(altIpaNames);
    result.addAll(altDnsNames);
    return result;
  }

  /**
   * Returns {@code true} if {@code hostname} matches the domain name {@code pattern}.
   *
   * @param hostname lower-case host name.
   * @param pattern domain name pattern from certificate. May be a wildcard pattern such as
   * {@code *.android.com}.
   */
  public static boolean matchesHostname(String hostname, String pattern) {
    // Basic sanity checks
    if (hostname == null || hostname.length() == 0 || hostname.startsWith(".")
        || hostname.endsWith("..")) {
      // Invalid domain name
      return false;
    }
    if (pattern == null || pattern.length() == 0 || pattern.startsWith(".")
        || pattern.endsWith("..")) {
      // Invalid pattern/domain name
      return false;
    }

    // Normalize hostname and pattern by turning them into absolute domain names if they are not
    // yet absolute, so that both are compared as absolute names.
    hostname = fqdnEnforced(hostname);
    // With a trailing dot on both, "example.com" and "example.com." compare equal.
    pattern = fqdnEnforced(pattern);
    pattern = pattern.toLowerCase(Locale.US); // hostname is already lower-case

    if (!pattern.contains("*")) {
      // Not a wildcard pattern -> hostname and pattern must match exactly.
      return hostname.equals(pattern);
    }
    // Wildcard pattern

    // WILDCARD PATTERN RULES:
    // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
    //    only character in that label (i.e., must match the entire label).
    // 2. Asterisk matches one or more characters in the hostname, but not dots (.).
    // 3. A pattern made of the wildcard label alone is not permitted.

    if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
      // Rule 1: "*.example.com" passes; "f*.example.com" and "*.*.example.com" are rejected here.
      return false;
    }

    // Check whether hostname is too short to match the pattern. hostname must be at least as
    // long as the pattern because the asterisk has to match one or more characters.
    if (hostname.length() < pattern.length()) {
      return false;
    }

    // A bare "*" becomes "*." above and would otherwise pass the length check against a one-label
    // host such as "a.".
    if ("*.".equals(pattern)) {
      return false;
    }

    // Get the right-hand side of pattern (starting from "."), e.g. ".android.com.".
    String suffix = pattern.substring(1);
    if (!hostname.endsWith(suffix)) {
      return false;
    }
    // Asterisk matches one or more characters prior to the suffix, but does not match dots.
    int len = hostname.length() - suffix.length() - 1;
    if (hostname.lastIndexOf('.', len) != -1) {
      // Asterisk matches a dot.
      return false;
    }

    return true;
  }

  /**
   * Appends a trailing dot unless one is already present.
   */
  private static String fqdnEnforced(String hostOrPattern) {
    return hostOrPattern.endsWith(".") ? hostOrPattern : hostOrPattern + '.';
  }
}
