package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

public class ApxAddTestDeviceActivity extends Activity {

    public static final String logTag = ApxAddTestDeviceActivity.class.getSimpleName();

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.apx_add_test_device_layout);

//        Set the invisible status bar color
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This flag lets the window paint the status bar background itself; the constant
            // exists only from Lollipop on, hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        String accessToken = getAccessToken(getIntent());
        // Null comes back when the action is not VIEW, the intent has no data, or the data has no
        // access_token parameter.
        if (accessToken == null) {
            Toast.makeText(this, "Invalid URL", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        View loadingLayout = findViewById(R.id.apx_loading_td);
        loadingLayout.setVisibility(View.VISIBLE);

        // initialising WebView
        final WebView webView = (WebView) findViewById(R.id.apx_td_web_view);
        // The WebView stays invisible with a transparent background until onPageFinished, so only
        // the loading layout shows while the page loads.
        webView.setVisibility(View.INVISIBLE);
        webView.setBackgroundColor(Color.TRANSPARENT);

        Rect visibleDisplayFrame = new Rect();
        webView.getRootView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        LinearLayout.LayoutParams webViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // One LayoutParams object is shared by the loading layout and the WebView, and both get
        // fixed pixel sizes taken from the window's visible frame at creation time instead of
        // MATCH_PARENT.
        webViewLayoutParams.width = visibleDisplayFrame.width();
        webViewLayoutParams.height = visibleDisplayFrame.height();
        loadingLayout.setLayoutParams(webViewLayoutParams);
        webView.setLayoutParams(webViewLayoutParams);

        // enabling java script for the webview
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page is fetched from the network on every load, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView contents is turned on only when the app is a debuggable
            // build.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
                }

                return super.getDefaultVideoPoster();
            }
        });

        String appId = SDKController.getInstance().getApplicationID();
        String deviceId = IxtelinSDK.getDeviceId(this);
        String model = Build.BRAND + " " + Build.MODEL;
        // Each value is passed through Uri.encode so spaces and reserved characters cannot break
        // the query string; a model of "Brand X1" becomes "Brand%20X1".
        String url = String.format("https://test-device.example/?appId=%s&deviceId=%s&token=%s&model=%s", Uri.encode(appId), Uri.encode(deviceId), Uri.encode(accessToken), Uri.encode(model));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only ixtelin-scheme URLs are intercepted, and returning true stops the WebView
                // from loading them, including unknown hosts, which are ignored. Any other URL
                // returns false and loads normally.
                if (uri != null && uri.getScheme() != null && uri.getHost() != null && uri.getScheme().equals("ixtelin")) {
                    String apxOnlyHost = uri.getHost();
                    if (apxOnlyHost.equals("added") || apxOnlyHost.equals("close")) {
                        // "added" stores "true" and "close" stores "false", so both outcomes leave
                        // a recorded answer before the launcher is opened.
                        SDKController.getInstance().putString("TestDeviceAdded", apxOnlyHost.equals("added") ? "true" : "false");
                        openLauncherActivity();
                        ApxAddTestDeviceActivity.this.finish();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        webView.loadUrl(url);
    }

    private void openLauncherActivity() {
        try {
            Intent launcherIntent = new Intent(Intent.ACTION_VIEW);
            // Any exception raised here, including one from a launcher class that could not be
            // resolved, is only logged, and the activity still finishes afterwards.
            launcherIntent.setComponent(new ComponentName(this, getLauncherActivityClass(this)));
            // NEW_TASK is needed because the start may happen outside an existing task. CLEAR_TOP
            // with SINGLE_TOP brings back a running launcher instance and removes activities above
            // it instead of stacking a new copy.
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(launcherIntent);
            // The opened flag is set only after startActivity returns without throwing.
            WysiwygPluginController.getInstance().setLauncherOpened(true);
        } catch (Exception pEx) {
            Logger.e(logTag, "Failed to open the launcher activity, Error message: "
                    + pEx.getMessage(), null);
        }
    }

    /**
     * Resolves the launch intent's component class name to a Class by reflection, returning null
     * when the package has no launch intent or the class cannot be loaded.
     */
    private Class<?> getLauncherActivityClass(Context context) {
        Class<?> launcherActivityClass = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.
                    getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                String launcherActivity = launchIntent.getComponent().getClassName();
                launcherActivityClass = Class.forName(launcherActivity);
            }
        } catch (ClassNotFoundException | NullPointerException pEx) {
            Logger.e(logTag, pEx.getMessage(), null);
        }
        return launcherActivityClass;
    }

    private String getAccessToken(Intent pIntent) {
        String accessToken = null;
        String pDataUrl = pIntent.getAction();
        Uri receivedUri = pIntent.getData();

        if (Intent.ACTION_VIEW.equals(pDataUrl)) {
            if (receivedUri != null) {
                accessToken = receivedUri.getQueryParameter("access_token");
            }
        }
        return accessToken;
    }

}
