/*
 * Holds three separate helpers: a process-wide click throttle, the app's version name from the
 * package manager, and a process name read from the Linux /proc cmdline file of a given pid.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 系统信息与防重复点击
 */
public class SystemUtil {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * The time of the last accepted click, shared by every caller on every screen. It starts at 0,
     * so the first click always passes.
     */
    private static long lastClickTime;

    /**
     * 防止点击过快
     *
     * @return true：距上次有效点击已超过间隔，本次点击可以处理；false：点击过快，应忽略
     */
    public static synchronized boolean isFastClick() {
        // Rejected clicks don't move lastClickTime, so the interval counts from the last accepted
        // click. Clicks at t, t+300 and t+600 ms return true, false, true. synchronized keeps the
        // check and the update together.
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 获取版本名称，例如 "1.0.3"；取不到时返回 ""
     */
    public static String getVerSionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is used, and a null one
            // becomes "".
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取进程号对应的进程名，读取 /proc/[pid]/cmdline；读取失败返回 null
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The file holds the arguments separated by NUL characters, so readLine returns its
            // first line, which starts with the process name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (processName == null) {
                return null;
            }
            // cmdline ends with NUL characters
            int end = processName.indexOf('\0');
            // Cutting at the first NUL keeps only the first argument; for example, "com.app:push"
            // followed by NULs becomes "com.app:push".
            if (end >= 0) {
                processName = processName.substring(0, end);
            }
            return processName.trim();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success, on the early null return and after an IOException, so the reader is
            // always closed once opened.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
