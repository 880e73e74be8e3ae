/*
 * Callbacks a web view screen sends when dismissed or when its URL changes.
 */
package app.webview.security;

public interface WebViewListener {
   public abstract void onDismiss();
   public abstract void onUrlChanged(@org.jetbrains.annotations.NotNull()
  java.lang.String currentUrl);
}
