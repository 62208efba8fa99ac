package com.pelnelix.electricguard.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnelix.electricguard.utils.SystemUtil;

/**
 * 版本信息；版本名称即 {@link SystemUtil#getVerSionName(Context)}
 */
public class VerSionUtils extends SystemUtil {

    /**
     * 获取版本号（versionCode）；取不到时返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
