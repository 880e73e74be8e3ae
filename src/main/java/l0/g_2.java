/*
 * Stores and looks up downloaded animation files in a dedicated cache directory. File names come
 * from a, which strips non-word characters from the URL or key and adds a type-specific extension.
 * d streams data into a file under the temporary name, b probes the final names, and c resolves
 * and creates the directory on every call.
 */
package l0;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Class for putting and getting entries from the local cache.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class g_2 {

  @NonNull
  public final e_2 a;

  public g_2(@NonNull e_2 holder) {
    this.a = holder;
  }

  public static String a(String url, c_2 cacheFileType, boolean mayBeTemp) {
    String extension;
    if (mayBeTemp) {
      extension = cacheFileType.tempExtension();
    } else {
      extension = cacheFileType.extension;
    }
    String sanitizedUrl = url.replaceAll("\\W+", "");
    // Names longer than the limit are replaced by their MD5 hex digest.
    int maxLength = 242 - extension.length();
    if (sanitizedUrl.length() > maxLength) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digest = messageDigest.digest(sanitizedUrl.getBytes());
        StringBuilder ret = new StringBuilder();
        for (byte b : digest) {
          ret.append(String.format("%02x", b));
        }
        sanitizedUrl = ret.toString();
      } catch (NoSuchAlgorithmException e) {
        // Without MD5 the name is cut to the limit instead, so distinct long URLs that share a
        // prefix map to one file.
        sanitizedUrl = sanitizedUrl.substring(0, maxLength);
      }
    }
    return "lottie_cache_" + sanitizedUrl + extension;
  }

  public final File d(
      String url,
      InputStream is,
      c_2 cacheFileType
  ) throws IOException {
    String fileName = a(url, cacheFileType, true);
    File tempFile = new File(c(), fileName);
    try {
      OutputStream os = new FileOutputStream(tempFile);
      try {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = is.read(buffer)) != -1) {
          os.write(buffer, 0, read);
        }
        os.flush();
      } finally {
        os.close();
      }
    } finally {
      // Both streams are closed even if reading or writing throws; a partly written file is left
      // on disk.
      is.close();
    }

    return tempFile;
  }

  @Nullable
  public final File b(String cacheKey) throws FileNotFoundException {
    // Probes the JSON, then ZIP, then GZIP names; the first existing file wins, and null means
    // nothing is cached for the key.
    File file = new File(c(), a(cacheKey, c_2.JSON, false));
    if (file.exists()) return file;

    file = new File(c(), a(cacheKey, c_2.ZIP, false));
    if (file.exists()) return file;

    file = new File(c(), a(cacheKey, c_2.GZIP, false));
    if (file.exists()) return file;

    return null;
  }

  public final File c() {
    bd.c_2 provider = (bd.c_2) this.a;
    File file = new File(((Context) provider.b).getCacheDir(), "lottie_network_cache");
    // A plain file with the directory's name is deleted first so mkdirs can create the directory.
    if (file.isFile()) //noinspection ResultOfMethodCallIgnored
      file.delete();
    if (!file.exists()) //noinspection ResultOfMethodCallIgnored
      file.mkdirs();
    return file;
  }
}
