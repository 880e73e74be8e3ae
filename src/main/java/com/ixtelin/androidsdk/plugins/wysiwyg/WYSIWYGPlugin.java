/*
 * Plugin entry point that records its version in the session info and, on a device already marked
 * as a test device, asks the server to confirm that status. initialize with a config proceeds only
 * when SDKController already reports a test device. The network callback then updates that status,
 * the stored "TestDeviceAdded" flag and AddMoneyListener. stop hands shutdown to AddMoneyListener.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class WYSIWYGPlugin extends IxtelinPlugin {

    /**
     * Reported to the session as "apx_wysiwyg_version" and written to the debug log.
     */
    private final int VERSION = 164;
    private static final String TEST_DEVICE_VALIDATE =
            "https://server.sdkvendor.example/v1/external/test-devices/validate?appId=<app-id>&deviceId=<device-id>";
    private static final String TAG = WYSIWYGPlugin.class.getSimpleName();


    @Override
    public boolean initialize(Context context) {
        AddMoneyListener.e().i();
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_wysiwyg_version", VERSION);
        IxtelinSDK.setSessionCustomInfo(attributes);
        Logger.debug(TAG, "WYSIWYG Plugin version "+ VERSION + " initialized");
        enableOverlayManually();
        return true;
    }

    private void enableOverlayManually() {
        final SDKController sdkController = SDKController.getInstance();
        // Only devices whose stored "TestDeviceAdded" string is "true" reach the server. The
        // callback rewrites that flag, so a device the server reports as not a test device skips
        // the request on later starts.
        if (sdkController.getString("TestDeviceAdded", "false").equals("true")) {
            IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    // Any non-200 code leaves the test-device state and the stored flag as they
                    // were.
                    if (response.getCode() != 200) return;
                    String responseString = response.getResponseString();
                    boolean userData = false;
                    // A body such as {"data":{"is_test_device":true}} yields true. A missing key
                    // or malformed JSON throws JSONException and leaves userData false, so the
                    // device is then treated as removed.
                    try {
                        JSONObject object = new JSONObject(responseString);
                        userData = object.getJSONObject("data").getBoolean("is_test_device");
                    } catch (JSONException exception) {
                        Logger.debug(TAG, "Error while parsing response: " + exception.getMessage());
                    }
                    sdkController.setTestDevice(userData);
                    // An exception from the listener calls is logged, and if it happens before
                    // putString the stored flag keeps its old value.
                    try {
                        if(userData) {
                            AddMoneyListener.e().j();
                        }
                        AddMoneyListener.e().a(userData);

                        Logger.debug(TAG, "Current device is " + (userData ? "a test device" : "removed from test devices"));

                        sdkController.putString("TestDeviceAdded", userData ? "true" : "false");
                    } catch (Exception t) {
                        Logger.error(TAG, "Error while enabling overlay: ", t);
                    }
                }
            };

            // The placeholders in the URL template are filled with this app's ID and this device's
            // ID.
            String requestUrl = TEST_DEVICE_VALIDATE.replace("<app-id>", sdkController.getApplicationID())
                    .replace("<device-id>", sdkController.getDeviceID());
            sdkController.getDataFromServer(requestUrl, callback);
        } else {
            Logger.debug(TAG, "Current device is not a test device");
        }
    }

    @Override
    public boolean initialize(Context context, JSONObject config) throws JSONException {
        // config is not read; without a test device the plugin reports that it did not initialize.
        if (SDKController.getInstance().isTestDevice()) {
            return initialize(context);
        }
        return false;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context applicationContext, String appID) {
        return null;
    }

    @Override
    public boolean start(Context context) {
        return true;
    }

    @Override
    public boolean stop() {
        AddMoneyListener.e().b();
        return true;
    }
}
