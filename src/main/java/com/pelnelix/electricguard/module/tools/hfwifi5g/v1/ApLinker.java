/*
 * Keeps one process-wide linker whose settings and listener are set before start. Its flags are
 * shared by the main thread, the thread that calls start and a single worker thread. The worker
 * runs link, which announces each phase through step and records there which error a failure in
 * that phase becomes; any exception then turns into that error unless the link was canceled. Both
 * stop and the timeout go through cancelWork, which sets mCanceled, closes the live UDP sender and
 * interrupts the worker, and every wait checks the flag again in pause. init must run before
 * start.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkedModule;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkingError;
import com.pelnelix.electricguard.module.tools.hfwifi5g.LinkingProgress;
import com.pelnelix.electricguard.module.tools.hfwifi5g.OnLinkListener;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/**
 * Puts a module on the home Wi-Fi through its soft AP. A link runs on its own thread, step by step:
 * look for the module's AP (SCAN_AP); wait until the user has joined it (CONNECT_AP); send it the
 * home network's name and password (CONFIG_AP) and have it restart (RESTART_AP); wait until the
 * phone is back on the home network (CONNECT_ORIGINAL_AP); find the module there through the find
 * service (FIND_DEVICE). Every callback reaches the listener on the main thread, and each link ends
 * with onFinished: after onLinked, onError, onTimeOut, or a stop.
 */
public class ApLinker
{
    private static final String TAG = "ApLinker";

    /**
     * Setting "host:port" of the module; when it is not given, the module is the gateway of the
     * soft AP the phone has joined, at MODULE_PORT.
     */
    private static final String MODULE_SETTING = "electricguard.wifimodule";
    private static final int MODULE_PORT = 48000;

    /**
     * Id of the configuration command. Its answer is parsed as ApLinkConfigLinkResponse, whose
     * originalId decides which reply send accepts.
     */
    private static final int CONFIG_LINK_ID = 30005;
    /**
     * One minute, counted from startTimeout rather than from start.
     */
    private static final long TIMEOUT_MS = 60000;
    /**
     * Poll interval while waiting for the phone to join a network. waitForWifi has no limit of its
     * own, so only the timeout or stop ends such a wait.
     */
    private static final long POLL_MS = 300;
    /**
     * Ten tries with 500 ms pauses give the AP about five seconds to appear in the scan results.
     */
    private static final int SCAN_TRIES = 10;
    private static final long SCAN_WAIT_MS = 500;
    /**
     * Ten tries about one second apart bound the search for the module, plus whatever time each
     * HTTP request takes.
     */
    private static final int FIND_TRIES = 10;
    private static final long FIND_WAIT_MS = 1000;

    /**
     * Shared by all callers of getInstance, so its fields carry over from one link to the next.
     */
    private static ApLinker sInstance;

    private Context mContext;
    private WifiManager mWifiManager;
    private Handler mHandler;
    private OnLinkListener mListener;

    private String mSsid;
    private String mPassword;
    private String mApSsid;

    /**
     * volatile because start sets it, the main thread clears it in finish, and the worker, the
     * receiver and the timeout read it.
     */
    private volatile boolean mLinking;
    /**
     * mCanceled is checked by the worker at every step and pause. mTimedOut tells finish to report
     * onTimeOut instead of an error.
     */
    private volatile boolean mCanceled;
    private volatile boolean mTimedOut;
    private Thread mWorker;
    /**
     * volatile so that cancelWork, running on another thread, sees the sender the worker created
     * and can close it to unblock a waiting send.
     */
    private volatile IApLinkSender mSender;
    /**
     * Error for the phase in progress. Only step writes it, and link reads it when an exception
     * escapes.
     */
    private LinkingError mStepError;

    private final BroadcastReceiver mWifiReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // while a link runs the phone moves between networks on purpose
            if (!mLinking && mListener != null) {
                WifiInfo info = getConnectedWifi();
                mListener.onWifiConnectivityChangedBeforeLink(info != null, getWifiSSID(), info);
            }
        }
    };

    private final Runnable mTimeout = new Runnable()
    {
        @Override
        public void run()
        {
            // Ignored when no link is running, for example when startTimeout was called without
            // start.
            if (mLinking) {
                // Set before cancelWork so that checkCanceled and finish see the cancel as a
                // timeout rather than a stop.
                mTimedOut = true;
                cancelWork();
            }
        }
    };

    private ApLinker()
    {
    }

    /**
     * Creates the instance on the first call. Every call swaps in the application context of the
     * given context, so the linker never holds an Activity.
     */
    public static synchronized ApLinker getInstance(Context context)
    {
        if (sInstance == null) {
            sInstance = new ApLinker();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    /**
     * Must run before start, startTimeout or getConnectedWifi, because those use the WifiManager
     * and Handler created here.
     */
    public void init()
    {
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        mHandler = new Handler(Looper.getMainLooper());
        // From here on every network change reaches mWifiReceiver, which forwards it only while no
        // link runs.
        mContext.registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    public void destroy()
    {
        // stop only requests cancellation; finish runs later, on the main thread. When destroy
        // itself runs on the main thread, mListener is already cleared by then, so finish resets
        // mLinking without calling the listener.
        stop();
        try {
            mContext.unregisterReceiver(mWifiReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "destroy: not registered");
        }
        mListener = null;
    }

    public void setOnLinkListener(OnLinkListener listener)
    {
        mListener = listener;
    }

    public void setSsid(String ssid)
    {
        mSsid = ssid;
    }

    public void setPassword(String password)
    {
        mPassword = password;
    }

    public void setApSsid(String apSsid)
    {
        mApSsid = apSsid;
    }

    /**
     * True from start until finish's Runnable has run, so a new start is refused until the
     * listener has had onFinished.
     */
    public boolean isSmartLinking()
    {
        return mLinking;
    }

    /**
     * The phone's current Wi-Fi connection, or null when it has none.
     */
    public WifiInfo getConnectedWifi()
    {
        // With Wi-Fi off, the phone counts as unconnected without asking for connection info.
        WifiInfo info = mWifiManager.isWifiEnabled() ? mWifiManager.getConnectionInfo() : null;
        // A connection counts only when the supplicant state is COMPLETED and ssidOf finds a name;
        // a hidden name therefore counts as no connection.
        if (info == null || info.getSupplicantState() != SupplicantState.COMPLETED || ssidOf(info) == null) {
            return null;
        }
        return info;
    }

    /**
     * The name of the network the phone is on, or null.
     */
    public String getWifiSSID()
    {
        WifiInfo info = getConnectedWifi();
        return info == null ? null : ssidOf(info);
    }

    /**
     * Checks the settings and the current Wi-Fi, hands the whole link to a new worker thread, and
     * returns at once, so the outcome arrives only through the listener. The timeout is not armed
     * here; startTimeout does that separately.
     */
    public void start() throws Exception
    {
        // Also refuses during the short span after the worker has ended but before finish's
        // Runnable has cleared mLinking.
        if (mLinking) {
            throw new IllegalStateException("a link is already running");
        }
        // The password may be null or empty; link then sends an empty string.
        if (mSsid == null || mSsid.isEmpty() || mApSsid == null || mApSsid.isEmpty()) {
            throw new IllegalArgumentException("the network's name and the AP's name are needed");
        }
        if (getConnectedWifi() == null) {
            throw new IllegalStateException("the phone is not on a Wi-Fi network");
        }
        // The flags are reset before the thread starts, so the worker never sees values left over
        // from the previous link.
        mLinking = true;
        mCanceled = false;
        mTimedOut = false;
        mWorker = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                link();
            }
        }, TAG);
        mWorker.start();
    }

    /**
     * Stops the link under way; onFinished follows.
     */
    public void stop()
    {
        // With no link running this does nothing, which lets destroy call it unconditionally.
        if (mLinking) {
            cancelWork();
        }
    }

    /**
     * Starts counting the time the link may still take (the time the user needs to join the AP by
     * hand does not count).
     */
    public void startTimeout()
    {
        // Removing the pending timeout first means repeated calls restart the 60 s count instead
        // of stacking several timeouts.
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, TIMEOUT_MS);
    }

    /**
     * Runs on the caller's thread, not the worker's. Closing the sender makes a blocked UDP
     * receive fail at once, and the interrupt wakes a sleeping pause, so the worker reaches
     * checkCanceled without waiting out its current wait. In find, checkCanceled follows each HTTP
     * request, so a cancel during a request is noticed once it returns.
     */
    private void cancelWork()
    {
        // Set before the sender is closed, so the exception this causes in send counts as a cancel
        // rather than as a step error.
        mCanceled = true;
        IApLinkSender sender = mSender;
        if (sender != null) {
            sender.destroy();
        }
        if (mWorker != null) {
            mWorker.interrupt();
        }
    }

    private void link()
    {
        // module and error both stay null for a canceled link, so finish then calls only onTimeOut
        // or nothing before onFinished.
        LinkedModule module = null;
        LinkingError error = null;
        try {
            step(LinkingProgress.SCAN_AP, LinkingError.AP_NOT_FOUND);
            // A false here becomes an exception, which link reports as the AP_NOT_FOUND error that
            // step just recorded.
            if (!scanFor(mApSsid)) {
                throw new Exception("no AP named " + mApSsid);
            }

            step(LinkingProgress.CONNECT_AP, LinkingError.AP_CONNECT_FAILED);
            // Blocks until the user has joined the module's AP; link never switches networks
            // itself.
            waitForWifi(mApSsid);
            // Created only once the phone is on the AP, because moduleAddress reads the gateway of
            // the current network.
            mSender = new ApLinkUdpSender(moduleAddress());
            // mSender is assigned before init, so a cancel from this point on can close it.
            mSender.init();

            step(LinkingProgress.CONFIG_AP, LinkingError.AP_CONFIG_FAILED);
            JSONObject network = new JSONObject();
            network.put("SSID", mSsid);
            // A null password goes out as an empty string.
            network.put("Password", mPassword == null ? "" : mPassword);
            ApLinkCommand<JSONObject> config = new ApLinkCommand<>();
            config.setId(CONFIG_LINK_ID);
            config.setPayload(network);
            ApLinkConfigLinkResponse configured = mSender.send(config, ApLinkConfigLinkResponse.class);
            // A non-zero result and a missing payload both fail CONFIG_AP, because the restart and
            // the find both need the MAC taken from the payload.
            if (configured.getResult() != 0 || configured.getPayload() == null) {
                throw new Exception("the module refused the configuration: " + configured.getResult());
            }
            String mac = configured.getPayload().getMAC();

            step(LinkingProgress.RESTART_AP, LinkingError.AP_RESTART_FAILED);
            ApLinkRestartRequest restart = new ApLinkRestartRequest();
            ApLinkPayload payload = new ApLinkPayload();
            // The restart request names the module by the MAC it has just reported.
            payload.setMAC(mac);
            restart.setPayload(payload);
            ApLinkRestartResponse restarted = mSender.send(restart, ApLinkRestartResponse.class);
            if (restarted.getResult() != 0) {
                throw new Exception("the module refused to restart: " + restarted.getResult());
            }
            // The sender is closed before the phone leaves the AP. The close in finally then does
            // nothing, because closeSender has already nulled mSender.
            closeSender();

            step(LinkingProgress.CONNECT_ORIGINAL_AP, LinkingError.CONNECT_ORIGINAL_AP_FAILED);
            // Waits for the phone to be back on the network the module was told to join.
            waitForWifi(mSsid);

            step(LinkingProgress.FIND_DEVICE, LinkingError.FIND_DEVICE_FAILED);
            module = find(mac);
            if (module == null) {
                throw new Exception("the module was not found on " + mSsid);
            }
        } catch (Exception e) {
            // A cancel surfaces as some exception from whichever wait was running. It is not
            // turned into an error, so finish reports a timeout or only onFinished.
            if (!mCanceled) {
                Log.w(TAG, "link failed at " + mStepError, e);
                error = mStepError;
            }
        } finally {
            // Closes the sender on every path, including failures during CONFIG_AP and RESTART_AP.
            closeSender();
        }
        // Called outside the try, so it runs once per link and only after the sender has been
        // closed.
        finish(module, error);
    }

    private void finish(final LinkedModule module, final LinkingError error)
    {
        // Read on the worker when finish is called, so a timeout that fires after this point is
        // not reported for this link.
        final boolean timedOut = mTimedOut;
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The timeout is removed on the main thread, where it would run, so it cannot fire
                // for a link that has finished.
                mHandler.removeCallbacks(mTimeout);
                // Cleared only at this point, so isSmartLinking and start see the link as running
                // until the listener is told.
                mLinking = false;
                OnLinkListener listener = mListener;
                if (listener == null) {
                    return;
                }
                // Success comes first, then timeout, then error; a plain stop calls none of the
                // three.
                if (module != null) {
                    listener.onLinked(module);
                } else if (timedOut) {
                    listener.onTimeOut();
                } else if (error != null) {
                    listener.onError(error);
                }
                listener.onFinished();
            }
        });
    }

    private void step(final LinkingProgress progress, LinkingError failure) throws ApLinkCanceldException
    {
        // A cancel between phases stops the link before the next phase is announced.
        checkCanceled();
        // Recorded before the phase does its work, so any exception thrown during that work maps
        // to this error.
        mStepError = failure;
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The listener is read when the Runnable runs, so a listener cleared in the
                // meantime gets nothing.
                if (mListener != null) {
                    mListener.onProgress(progress);
                }
            }
        });
    }

    private void checkCanceled() throws ApLinkCanceldException
    {
        if (mCanceled) {
            // As an exception, this unwinds link to its catch, where mCanceled keeps it from being
            // reported as an error.
            throw new ApLinkCanceldException(mTimedOut ? "timed out" : "stopped");
        }
    }

    private void pause(long ms) throws ApLinkCanceldException
    {
        // An interrupt from cancelWork ends the sleep early and checkCanceled then throws; an
        // interrupt without a cancel only shortens the pause.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            checkCanceled();
        }
        checkCanceled();
    }

    private boolean scanFor(String apSsid) throws ApLinkCanceldException
    {
        // A single scan is requested, and the results are then polled SCAN_TRIES times, so the AP
        // may appear as soon as the scan results contain it.
        mWifiManager.startScan();
        for (int i = 0; i < SCAN_TRIES; i++) {
            List<ScanResult> results = mWifiManager.getScanResults();
            if (results != null) {
                for (ScanResult result : results) {
                    // The name has to match exactly, including case.
                    if (apSsid.equals(result.SSID)) {
                        return true;
                    }
                }
            }
            pause(SCAN_WAIT_MS);
        }
        return false;
    }

    private void waitForWifi(String ssid) throws ApLinkCanceldException
    {
        // getWifiSSID returns null while the phone is between networks, and that keeps the loop
        // going.
        while (!ssid.equals(getWifiSSID())) {
            pause(POLL_MS);
        }
    }

    private InetSocketAddress moduleAddress() throws Exception
    {
        String setting = System.getProperty(MODULE_SETTING);
        if (setting != null && !setting.isEmpty()) {
            int colon = setting.lastIndexOf(':');
            return new InetSocketAddress(setting.substring(0, colon), Integer.parseInt(setting.substring(colon + 1)));
        }
        // DhcpInfo holds the first address byte in the lowest 8 bits, so the shifts rebuild the
        // address in order. For example, 0x0100000A gives the bytes 10, 0, 0, 1, which is
        // 10.0.0.1.
        int gateway = mWifiManager.getDhcpInfo().gateway;
        byte[] address = {(byte) gateway, (byte) (gateway >> 8), (byte) (gateway >> 16), (byte) (gateway >> 24)};
        return new InetSocketAddress(InetAddress.getByAddress(address), MODULE_PORT);
    }

    /**
     * Asks the find service where the module with this MAC is on the home network; its answer reads
     * "MAC=<mac>&IP=<address>".
     */
    private LinkedModule find(String mac) throws ApLinkCanceldException
    {
        for (int i = 0; i < FIND_TRIES; i++) {
            // Seconds since the epoch, taken fresh on every try and packed into the request
            // together with the MAC.
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String answer = ApLinkServFind.httpGet(ApLinkServFind.packHttpGetReq(mac, ApLinkServFind.aesKey, time));
            checkCanceled();
            if (answer != null) {
                String foundMac = null;
                String ip = null;
                for (String pair : answer.split("&")) {
                    if (pair.startsWith("MAC=")) {
                        foundMac = pair.substring(4);
                    } else if (pair.startsWith("IP=")) {
                        ip = pair.substring(3);
                    }
                }
                // The MAC must match regardless of case, so an answer about another module is
                // retried just like no answer.
                if (mac.equalsIgnoreCase(foundMac) && ip != null) {
                    return new LinkedModule(foundMac, ip);
                }
            }
            pause(FIND_WAIT_MS);
        }
        // null after FIND_TRIES misses; link turns that into FIND_DEVICE_FAILED.
        return null;
    }

    private void closeSender()
    {
        IApLinkSender sender = mSender;
        // Nulled before destroy, so any later closeSender does nothing.
        mSender = null;
        if (sender != null) {
            sender.destroy();
        }
    }

    private static String ssidOf(WifiInfo info)
    {
        String ssid = info.getSSID();
        // WifiInfo reports "<unknown ssid>" when the name is not available, and that counts as no
        // name.
        if (ssid == null || ssid.isEmpty() || "<unknown ssid>".equals(ssid)) {
            return null;
        }
        // A name reported as "Home" in quotes becomes Home, and an unquoted name is kept as it is.
        // The length check keeps a single quote character from reaching substring(1, 0), which
        // would throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
