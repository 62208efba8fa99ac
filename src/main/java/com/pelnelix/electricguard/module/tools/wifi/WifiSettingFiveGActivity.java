/*
 * Collects a home Wi-Fi SSID, its password and a soft-AP SSID, then hands them to the singleton
 * ApLinker to configure a device, which reports each linking event back through the OnLinkListener
 * callbacks below. initView prepares the views and the linker. onStart checks the GPS provider and
 * runs the permission check, and on success requestPermissions prefills the SSID from the current
 * connection. The link button is meant to be enabled only while no link is running, Wi-Fi has been
 * reported connected and both SSID fields hold text. Passwords are kept in private
 * SharedPreferences under a per-SSID key, and the AP SSID under one fixed key.
 */
package com.pelnelix.electricguard.module.tools.wifi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.WifisettingfivegActivityBinding;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkedModule;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkingError;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkingProgress;
import com.pelnelix.electricguard.module.tools.hfwifi5g.OnLinkListener;
import com.pelnelix.electricguard.module.tools.hfwifi5g.v1.AESCrypt;
import com.pelnelix.electricguard.module.tools.hfwifi5g.v1.ApLinker;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class WifiSettingFiveGActivity extends BaseActivity<EmptyViewModel, WifisettingfivegActivityBinding> implements OnLinkListener {

    /**
     * Serves as both the log tag and the SharedPreferences file name, so changing it makes
     * previously saved passwords unreachable.
     */
    private static final String TAG = "ApLinker:MainActivity";
    /**
     * The constant KEY_SSID_FORMAT.
     */
    private static final String KEY_SSID_FORMAT = "ssid_%s";
    /**
     * The constant KEY_AP_SSID.
     */
    private static final String KEY_AP_SSID = "ap_ssid";
    /**
     * The constant KEY_AP_PASSWORD.
     */
    private static final String KEY_AP_PASSWORD = "ap_password";

    private EditText mSsidEditText;
    private EditText mPasswordEditText;
    private EditText mApSsidEditText;
    private TextView mMessageTextView;
    private Button mLinkButton;

    private ProgressDialog mProgressDialog;
    /**
     * Non-cancelable dialog shown after the user asks to stop linking; onFinished is the callback
     * here that dismisses it.
     */
    private ProgressDialog mCancelingDialog;
    /**
     * Reused for every result message: showAlertDialog replaces its text instead of stacking new
     * dialogs.
     */
    private AlertDialog mAlertDialog;

    private ApLinker mApLinker;

    private SharedPreferences mSharedPreferences;

    /**
     * Prompt asking the user to join the device's AP; rebuilt on each CONNECT_AP progress and
     * dismissed by any later progress step.
     */
    AlertDialog connectMsg;

    /**
     * Last state passed to onWifiConnectivityChangedBeforeLink; it stays false until a callback
     * arrives, so the text watcher keeps the link button disabled until then.
     */
    private boolean mWifiConnectedBeforeLink;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.wifisettingfiveg_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        // Keeps the display from sleeping while this screen is open and a link may be running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must be opened before setupViews, which reads saved values from it.
        mSharedPreferences = getSharedPreferences(TAG, MODE_PRIVATE);
        setupViews();
        mApLinker = ApLinker.getInstance(this);
        mApLinker.init();
        // Every linking callback below is delivered to this activity through this registration.
        mApLinker.setOnLinkListener(this);

        // Sets AESCrypt's key through its static setter before any link can be started.
        AESCrypt.setAESKey("AES_KEY_16_CHARS");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the location or Wi-Fi settings repeats both
        // checks; when all permissions are already held, the dispatcher calls requestPermissions
        // directly.
        checkLocationProvider();
        WifiSettingFiveGActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the linker set up in initView.
        mApLinker.destroy();
    }

    private void setupViews() {
        mSsidEditText = this.findViewById(R.id.wififs_ssid);
        mPasswordEditText = this.findViewById(R.id.wififs_password);
        mApSsidEditText = this.findViewById(R.id.wififs_ap_ssid);
        mMessageTextView = this.findViewById(R.id.wififs_message);
        mLinkButton = this.findViewById(R.id.wififs_link);

        // Runs before the SSID field is filled, so the password loaded here is whatever was saved
        // for the current SSID text; onWifiConnectivityChangedBeforeLink reloads both fields once
        // an SSID is known.
        setEditTexWithSharedPreferences();

        TextWatcher textWatcher = new TextWatcher() {
            // The password field is watched but not tested, so an empty password still allows
            // linking, for example to an open network.
            public void afterTextChanged(Editable s) {
                // checking editTexts
                if (!mApLinker.isSmartLinking() && mWifiConnectedBeforeLink
                        && !mSsidEditText.getText().toString().isEmpty()
                        && !mApSsidEditText.getText().toString().trim().isEmpty()) {
                    mLinkButton.setEnabled(true);
                } else {
                    mLinkButton.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };

        mSsidEditText.addTextChangedListener(textWatcher);
        mPasswordEditText.addTextChangedListener(textWatcher);
        mApSsidEditText.addTextChangedListener(textWatcher);

        mLinkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                // Saves the password under the per-SSID key so it is restored the next time this
                // SSID is reported connected; commit writes synchronously before linking starts.
                editor.putString(String.format(KEY_SSID_FORMAT, mSsidEditText.getText().toString()),
                        mPasswordEditText.getText().toString());
                editor.putString(KEY_AP_SSID, mApSsidEditText.getText().toString().trim());
                editor.commit();

                // Clears the log that updateMessage appends to, so each attempt starts with a
                // fresh log.
                mMessageTextView.setText(null);
                mApLinker.setSsid(mSsidEditText.getText().toString());
                mApLinker.setPassword(mPasswordEditText.getText().toString());
                mApLinker.setApSsid(mApSsidEditText.getText().toString().trim());
                try {
                    // The button is disabled only if start returns normally; if it throws, the
                    // button stays enabled and the trace is printed.
                    mApLinker.start();
                    mLinkButton.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Built once here because both stop buttons, in the connect prompt and in the progress
        // dialog, show this same dialog.
        mCancelingDialog = new ProgressDialog(this);
        mCancelingDialog.setMessage(getString(R.string.aplink_canceling));
        mCancelingDialog.setCanceledOnTouchOutside(false);
        mCancelingDialog.setCancelable(false);

        try {
            // Fills the version label; if the package lookup fails, the label is left unchanged.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                ((TextView) findViewById(R.id.wififs_version))
                        .setText("version: " + packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the dispatcher once all permissions are granted. It prefills only when the SSID
     * field is empty, replaying the current connection as if a connectivity callback had arrived;
     * with no current connection nothing changes and the link button stays disabled.
     */
    public void requestPermissions() {
        Log.d(TAG, "requestPermissions: ");
        // on Wifi connetivity changed.
        if (mSsidEditText.getText() == null || mSsidEditText.getText().toString().isEmpty()) {
            WifiInfo wifiInfo = mApLinker.getConnectedWifi();
            if (wifiInfo != null) {
                onWifiConnectivityChangedBeforeLink(true, mApLinker.getWifiSSID(), wifiInfo);
            }
        }
    }

    public void showPermissionDenied() {
        showAlertDialog(getString(R.string.aplink_permission_denied));
    }

    /**
     * Reached when a denial comes with no rationale to show; it shows the same message as
     * showPermissionDenied.
     */
    public void onPermissionNeverAskAgain() {
        // we had better show a AlertDialog or a Toast to tell
        // users what happen?
        showAlertDialog(getString(R.string.aplink_permission_denied));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher routes the result to requestPermissions, onPermissionNeverAskAgain or
        // showPermissionDenied.
        WifiSettingFiveGActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void setEditTexWithSharedPreferences() {
        mPasswordEditText.setText(mSharedPreferences.getString(String.format(KEY_SSID_FORMAT, mSsidEditText.getText().toString()),
                null));

        // The literal is the default AP SSID used until one has been saved.
        mApSsidEditText.setText(mSharedPreferences.getString(KEY_AP_SSID, "hiflying_softap"));
    }

    /**
     * 发现wifi时候得到这个
     *
     * @param connected the wifi state
     * @param ssid      the ssid wifi name
     * @param info      the connection Info info 连接或者断开得到的Ssid
     */
    @Override
    public void onWifiConnectivityChangedBeforeLink(boolean connected, String ssid, WifiInfo info) {
        // ssid ：连接或者断开得到的Ssid 这个参数
        // ssid 表示实际用户wifi连接的名字
        // EditText默认为实时显示的wifi名

        this.mWifiConnectedBeforeLink = connected;
        // Loads the password saved for this SSID, clearing the field when none exists, plus the
        // last AP SSID, then re-enables the fields that a disconnect disabled.
        if (connected) {
            mSsidEditText.setText(ssid);
            mPasswordEditText.setText(mSharedPreferences.getString(String.format(KEY_SSID_FORMAT, ssid),
                    null));
            mApSsidEditText.setText(mSharedPreferences.getString(KEY_AP_SSID, "hiflying_softap"));
            mPasswordEditText.setEnabled(true);
            mApSsidEditText.setEnabled(true);

            // Sets the final button state for the refilled fields; both SSIDs must contain
            // non-space text.
            if (mSsidEditText.getText().toString().trim().isEmpty()
                    || mApSsidEditText.getText().toString().trim().isEmpty()) {
                mLinkButton.setEnabled(false);
            } else {
                mLinkButton.setEnabled(true);
            }

            // Clears the message only when it is exactly the no-connection notice, so any linking
            // log already shown is kept.
            if (mMessageTextView.getText().toString().equals(getString(R.string.aplink_no_valid_wifi_connection))) {
                mMessageTextView.setText(null);
            }
        } else {
            // On disconnect, all inputs are cleared and locked until a connection is reported
            // again.
            mSsidEditText.setText(null);
            mPasswordEditText.setText(null);
            mApSsidEditText.setText(null);
            mPasswordEditText.setEnabled(false);
            mApSsidEditText.setEnabled(false);
            mLinkButton.setEnabled(false);
            mMessageTextView.setText(R.string.aplink_no_valid_wifi_connection);
        }
    }

    @Override
    public void onLinked(LinkedModule module) {
        // see #LinkedModule class
        Log.i(TAG, "onLinked: " + module);
        // The message log gets only the MAC; the dialog shows the whole module serialized to JSON
        // by fastjson.
        updateMessage("onLinked: " + module.getMac());
        showAlertDialog("linked module: " + JSON.toJSONString(module));
    }

    @Override
    public void onFinished() {
        Log.i(TAG, "onFinished");
        updateMessage("onFinished");
        // Closes both the progress and the canceling dialogs and re-enables the button so another
        // link can be started.
        dismissProgressDialog();
        if (mCancelingDialog.isShowing()) {
            mCancelingDialog.dismiss();
        }
        mLinkButton.setEnabled(true);
    }

    @Override
    public void onTimeOut() {
        Log.i(TAG, "onTimeOut");
        updateMessage("onTimeOut");
        // Unlike onError, this leaves the progress dialog open.
        showAlertDialog("TIME OUT");
    }

    @Override
    public void onError(LinkingError error) {
        Log.i(TAG, "onError: " + error);
        updateMessage("onError: " + error);
        dismissProgressDialog();
        showAlertDialog(error.name());
    }

    @Override
    public void onProgress(LinkingProgress progress) {
        Log.i(TAG, "onProgress: " + progress);
        updateMessage("onProgress: " + progress);
        // Showing and then dismissing the progress dialog leaves the connect prompt as the only
        // dialog on screen, while mProgressDialog is already built for later steps.
        if (progress == LinkingProgress.CONNECT_AP) {
            showProgressDialog(getString(R.string.aplink_connect_ap));
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            showConnectMessage();
        } else {
            if (progress == LinkingProgress.CONFIG_AP) {
                // start timeout timer after the device has been connected
                mApLinker.startTimeout();
            }
            // Any step after CONNECT_AP means the AP has been joined, so the prompt is closed
            // before the progress dialog shows the step name.
            if (connectMsg != null && connectMsg.isShowing()) {
                Log.i(TAG, "onProgress: connectMsg dismissed!");
                connectMsg.dismiss();
            }
            showProgressDialog(progress.name());
        }
    }

    private void showConnectMessage() {
        // Built with show() so that getButton below returns a real button. Replacing the neutral
        // listener there lets a tap open the Wi-Fi settings without closing the prompt.
        connectMsg = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.aplink_info))
                .setMessage(getString(R.string.aplink_connect_ap))
                .setNeutralButton(getString(R.string.aplink_goto_setup), null)
                .setNegativeButton(getString(R.string.aplink_stop), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.i("Setup", "canceled!!");
                        // After stopping, the canceling dialog stays up until onFinished dismisses
                        // it.
                        mApLinker.stop();
                        mCancelingDialog.show();
                    }
                })
                .show();

        connectMsg.setCanceledOnTouchOutside(false);

        connectMsg.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Setup", "confirmed!!");
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    private void showProgressDialog(String message) {
        // Built lazily once; later calls only replace the message. Its cancel button stops linking
        // the same way the connect prompt does.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle(R.string.aplink_app_name);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mApLinker.stop();
                            mCancelingDialog.show();
                        }
                    });
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void showAlertDialog(String message) {
        // Built lazily once; later calls only change the text and show it if hidden.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.aplink_app_name)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        mAlertDialog.setMessage(message);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    private void dismissProgressDialog() {
        // Expects showProgressDialog to have run at least once, since mProgressDialog starts as
        // null.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void updateMessage(String message) {
        // Appends on a new line; with current text "A" and message "B", the view reads "A\nB", and
        // text that starts empty begins with a newline.
        mMessageTextView.setText(mMessageTextView.getText()
                .toString()
                .concat("\n")
                .concat(message));
    }

    private void checkLocationProvider() {
        // Checked only on Android M and later; while GPS stays off, the prompt with its link to
        // location settings comes back on every onStart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsEnabled) {
                Log.w(TAG, String.format("The android version sdk is %s and its location provider is disabled!",
                        Build.VERSION.SDK_INT));
                new android.app.AlertDialog.Builder(this)
                        .setTitle(R.string.aplink_app_name)
                        .setMessage(R.string.aplink_location_prodiver_disabled)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                WifiSettingFiveGActivity.this.startActivity(intent);
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // binding.setOnClickListener(this) routes layout clicks here; only the back icon is
        // handled.
        if (v.getId() == R.id.wififs_back_iv) {
            onBackPressed();
        }
    }
}
