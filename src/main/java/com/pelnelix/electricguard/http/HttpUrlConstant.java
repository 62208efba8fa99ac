/*
 * Collects the server base address and the path of every backend endpoint as string constants.
 * Each path starts with a slash while BaseUrl ends without one, so BaseUrl plus a path gives
 * exactly one separator. A few paths end in a slash and expect an identifier appended; the rest
 * are complete as written.
 */
package com.pelnelix.electricguard.http;

public class HttpUrlConstant {

    /**
     * Evaluated once when the class is initialised: the electricguard.backend system property
     * overrides the default host, and /electric is always appended, so a property value that
     * already includes /electric would end up with the segment doubled. The field is not final, so
     * reassigning it changes every URL built from it afterwards.
     */
    public static String BaseUrl = System.getProperty("electricguard.backend", "http://203.0.113.10:8763") + "/electric";
    /**
     * 上传头像服务器接口
     */
    public static final String UploadHeadPortrait = "/file/upload/user/head/img";
    /**
     * 手机号登陆服务器接口
     */
    public static final String LoginByMobile = "/sys/login/mobile";
    /**
     * 使用三方登陆服务器接口
     */
    public static final String LoginBySanFang = "/sys/login/social";
    /**
     * oauth认证服务器接口
     */
    public static final String LoginByOauth = "/sys/login";
    /**
     * 更新用户信息服务器接口
     */
    public static final String UpdateUserInfo = "/sys/user/update";
    /**
     * 获取用户数据服务器接口
     */
    public static final String GetUserInfo = "/sys/user/info";
    /**
     * The project list path shares the /project prefix with the group paths further down.
     */
    public static final String GetProjectInfo = "/project/list";
    /**
     * 更新设备信息服务器接口
     */
    public static final String UpdateElectricBoxInfo = "/eqp/update";
    /**
     * 保存设备信息服务器接口
     */
    public static final String SaveElectricEquipmentInfo = "/eqp/save";
    /**
     * Paths under /eqp/path go with the Line constants, while plain /eqp paths go with the box and
     * equipment constants.
     */
    public static final String GetEnableSettingList = "/eqp/path/enable/info";
    public static final String GetElectricEquipmentLineList = "/eqp/path/app/list";
    public static final String GetElectricEquipmentList = "/eqp/page/user";
    public static final String GetElectricInfoByBox = "/app/energy/count-by-eqp";
    public static final String GetElectricBoxLineDetailInfo = "/energy/eqp-path/peak-valley";
    public static final String DeleteElectricBoxInfo = "/eqp/delete";
    public static final String UpdateElectricLineInfo = "/eqp/path/update";
    public static final String SaveElectricLineInfo = "/eqp/path/save";
    /**
     * Ends in a slash, so an identifier is appended as the last segment; for example, this
     * constant plus "42" gives /eqp/info/42.
     */
    public static final String GetElectricEquipmentDetailInfo = "/eqp/info/";
    public static final String CheckElectricIsTotalLine = "/eqp/check-total";
    public static final String DeleteElectricLineInfo = "/eqp/path/delete";
    public static final String GetPushAndMessageInfo = "/sys/msg/set/list";
    /**
     * Alarm messages come from /sys/msg/log, like the notice page below, while the typed alarm
     * data comes from /alarm.
     */
    public static final String GetWarningInfo = "/sys/msg/log/alarm/list/page";
    /**
     * Alarm endpoints mostly come in pairs under /alarm, one pair per alarm kind, with -list and
     * -chart endings in the path.
     */
    public static final String SurgeWarningChart = "/alarm/surge-chart";
    public static final String SurgeWarningList = "/alarm/surge-list";
    public static final String GetEEShortOutList = "/alarm/short-list";
    public static final String GetEEShortOutChart = "/alarm/short-chart";
    public static final String GetEEFireWarnChart = "/alarm/fire-chart";
    public static final String GetEEFireWarnList = "/alarm/fire-list";
    public static final String GetEELeakageWarningChart = "/alarm/leak-chart";
    public static final String GetEELeakageWarningList = "/alarm/leak-list";
    public static final String GetEEOverCurrentChart = "/alarm/current-chart";
    public static final String GetEEOverCurrentList = "/alarm/current-list";
    public static final String GetEEThreePhaseList = "/alarm/triPhase-list";
    public static final String GetEEThreePhaseChart = "/alarm/triPhase-chart";
    /**
     * Both overload constants end in List, but only the first points at a list path; the second is
     * the power chart.
     */
    public static final String GetEEOverLoadListList = "/alarm/power-list";
    public static final String GetEEOverLoadChartList = "/alarm/power-chart";
    public static final String GetEETemperatureWarningList = "/alarm/temperature-list";
    public static final String GetEETemperatureWarningChart = "/alarm/temperature-chart";
    /**
     * The combined alarm list is paged, and the combined chart path counts by type instead of
     * following the -chart pattern.
     */
    public static final String GetEEAllAlertList = "/alarm/app/list/page";
    public static final String GetEEAllAlertChart = "/alarm/count-by-type";
    public static final String GetEEOverVoltageAlarmList = "/alarm/voltage-list";
    public static final String GetEEOverVoltageAlarmChart = "/alarm/voltage-chart";
    public static final String GetEEUnderVoltageAlarmList = "/alarm/low-voltage-list";
    public static final String GetEEUnderVoltageAlarmChart = "/alarm/low-voltage-chart";
    /**
     * The 24-hour window is fixed in these analysis paths themselves; no range is appended.
     */
    public static final String GetElectricBoxLineOverPowerInfo = "/analysis/power/24-hours";
    public static final String GetElectricBoxLineTemperatureInfo = "/analysis/temperature-max/24-hours";
    public static final String GetElectricEquipmentLineEnergy = "/app/energy/chart/month-day";
    /**
     * Names and paths cross here: the ListList constant points at leakElectricDetails and the
     * ChartList constant at leakElectricList, so choose by path, not by name.
     */
    public static final String LeakageSelfWarningListList = "/dc/warning/leakElectricDetails";
    public static final String LeakageSelfWarningChartList = "/dc/warning/leakElectricList";
    public static final String GetLineTypeInfo = "/sys/dict/list";
    public static final String GetEquipmentResportTime = "/eqp/to-set-report";
    public static final String UpdateEquipmentResportTime = "/eqp/setReport";
    public static final String GetGroupList = "/project/group/list";
    public static final String GetEELoadInfo = "/app/power/chart/count-by-eqp";
    public static final String GetEETemperatureChart = "/app/temperature/chart/count-by-eqp";
    public static final String GetEELeakageInfo = "/app/leak/chart/count-by-eqp";
    public static final String GetGroupEqpList = "/eqp/page/group";
    public static final String SetGroupEqpList = "/project/group/set";//更新分组设备
    public static final String AddEeGroup = "/project/group/save";
    public static final String UpdateEeGroup = "/project/group/update";
    public static final String DelteEeGroup = "/project/group/delete";
    public static final String GetEquipmentLineRealTimeData = "/eqp/path/realtime";
    /**
     * Line switching, its command log and restart share the /eqp prefix; the command log path is
     * paged.
     */
    public static final String CotrolElectricEquipmentLineOnOrOff = "/eqp/path/switch";
    public static final String GetElectricEquipmentSwitchRecode = "/eqp/cmd/log/page";
    public static final String EquipmentRestart = "/eqp/restart";
    public static final String GetTimingControlData = "/eqp/path/timing/list";
    public static final String AddTimingControlInfo = "/eqp/path/timing/save";
    public static final String UpdateTimingControlInfo = "/eqp/path/timing/update";
    /**
     * A trailing slash again: the identifier goes after delete/, unlike the other timing paths,
     * which take no suffix.
     */
    public static final String DeleteTimingControlInfo = "/eqp/path/timing/delete/";
    public static final String SetEnableSetting = "/eqp/path/alarm/set";
    /**
     * The bare /eqp/path/leak path below is a prefix of both this page path and the save path.
     */
    public static final String GetLeakageDetentionInfo = "/eqp/path/leak/page";
    public static final String SetUpdateLeakageDetentionInfo = "/eqp/path/leak/save";
    public static final String ElectricEquipmentLineLeakageDetention = "/eqp/path/leak";
    public static final String GetNoticeInfo = "/sys/msg/log/notice/page";
    /**
     * Expects an identifier appended after check-push/.
     */
    public static final String GetPushMessageInfo = "/sys/user/check-push/";
    public static final String SetPushAndMessageInfo = "/sys/msg/set";
    public static final String GetAgentInfo = "/sys/user/agent/list";
    public static final String InspectPahtOnOrOff = "/eqp/cmd/log/info";
    /**
     * The final segment 0 is part of the constant, so nothing is appended.
     */
    public static final String APPNewVersion = "/sys/version/current/0";
    public static final String GetNoticeNannerList="/sys/banner/list-by-user";
}
