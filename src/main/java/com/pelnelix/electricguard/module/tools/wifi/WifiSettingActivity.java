package com.pelnelix.electricguard.module.tools.wifi;

/**
 * The Wi-Fi entry of the tools (IntelligenceFragment, ToolsActivity). No screen of its own is in
 * the project's sources: it opens the module pairing of WifiSettingFiveGActivity, which pairs a
 * module through its soft AP whatever its band.
 */
public class WifiSettingActivity extends WifiSettingFiveGActivity {
}
