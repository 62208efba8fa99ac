/*
 * Runs the runtime permission flow for WifiSettingFiveGActivity.
 * requestPermissionsWithPermissionCheck calls target.requestPermissions directly when all eight
 * permissions are held, and otherwise asks the system with request code 0.
 * onRequestPermissionsResult routes the answer for that code back to the activity.
 */
package com.pelnelix.electricguard.module.tools.wifi;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WifiSettingFiveGActivityPermissionsDispatcher {

	private static final int REQUEST_REQUESTPERMISSIONS = 0;

	private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.INTERNET", "android.permission.WAKE_LOCK"};

	private WifiSettingFiveGActivityPermissionsDispatcher() {
	}

	static void requestPermissionsWithPermissionCheck(WifiSettingFiveGActivity target) {
		String[] PERMISSION_REQUEST = PERMISSION_REQUESTPERMISSIONS;
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUEST)) {
			target.requestPermissions();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_REQUEST, REQUEST_REQUESTPERMISSIONS);
		}
	}

	static void onRequestPermissionsResult(WifiSettingFiveGActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
		case REQUEST_REQUESTPERMISSIONS:
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.requestPermissions();
			} else {
				// If the system would show no rationale after a denial, the user has chosen not to
				// be asked again; otherwise it is a plain denial.
				if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
					target.onPermissionNeverAskAgain();
				} else {
					target.showPermissionDenied();
				}
			}
			break;
		default:
			break;
		}
	}
}
