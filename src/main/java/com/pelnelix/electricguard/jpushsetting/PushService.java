/*
 * Subclasses JCommonService unchanged, giving the JPush SDK a service within this app.
 */
package com.pelnelix.electricguard.jpushsetting;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
