/*
 * Maps the app's layout resource ids and layout tag strings to generated binding classes for the
 * data binding library. A layout id passed to getDataBinder is first turned into a dense local
 * number from 1 to 87 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of two private
 * switch methods by blocks of 50, and the chosen case checks the root view's tag against one
 * expected "layout/<name>_0" string before constructing the binding. getLayoutId runs the other
 * way, from a tag string back to the resource id, and convertBrIdToString turns a small binding
 * variable id into its name. All tables are static, filled once by static initializers and only
 * read afterwards, and collectDependencies returns two further mapper instances from other
 * packages.
 */
package com.pelnelix.electricguard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.databinding.AboveusActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ActivityScankitdefinedBindingImpl;
import com.pelnelix.electricguard.databinding.AlarmsukestatisticsActivityBindingImpl;
import com.pelnelix.electricguard.databinding.AlarmweiduanstatisticsActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ChangepasswordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ChangephoneActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ChangephonenextActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingbatchActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingbatchaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingbatchselecteqpActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EnablesettingsukeActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpaddconfirminfoActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpaddmanualActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpdetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpdetailsukeActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpelectricstatisticsActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpfrequencysettingActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqplinedetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqplineholdActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqplogActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpmanagerActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpselectActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpselectFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.EqpswitchimplementActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpswitchrecordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.EqpswitchrecordFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.FaultreportActivityBindingImpl;
import com.pelnelix.electricguard.databinding.FaultreportrecordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ForgetpasswordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.ForgetpasswordnewpasswordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupdetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupelectricdetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupeqpaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupeqpupdateActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GroupsettingActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GuidepageActivityBindingImpl;
import com.pelnelix.electricguard.databinding.GuidepageFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.HomeActivityBindingImpl;
import com.pelnelix.electricguard.databinding.HomeFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.HomegroupFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.IntelligenceFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.LeakageselfcheckActivityBindingImpl;
import com.pelnelix.electricguard.databinding.LeakageselfcheckaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.LoginActivityBindingImpl;
import com.pelnelix.electricguard.databinding.LogoutActivityBindingImpl;
import com.pelnelix.electricguard.databinding.LookpicActivityBindingImpl;
import com.pelnelix.electricguard.databinding.MessageFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.MessagedetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.MessagenoticeFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.MessagesafeinfoFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.MyFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.MywebviewActivityBindingImpl;
import com.pelnelix.electricguard.databinding.PersonalinfoActivityBindingImpl;
import com.pelnelix.electricguard.databinding.RegisterActivityBindingImpl;
import com.pelnelix.electricguard.databinding.RegisterpasswordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.RemindalertActivityBindingImpl;
import com.pelnelix.electricguard.databinding.RemindalertFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.SafecenterActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SceneselectActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SelecteqpmultipleActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SelectlineAtivityBindingImpl;
import com.pelnelix.electricguard.databinding.ShareActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharegroupActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharegroupaddcontactActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharegroupdetailActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharegroupupdatecontactActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharepersonalActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharepersonalrecordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharerecordActivityBindingImpl;
import com.pelnelix.electricguard.databinding.SharerecordFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.StartActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TdldfFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.TdldtpfFragmentBindingImpl;
import com.pelnelix.electricguard.databinding.TimedataActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimedatasukeActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimemissionActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimemissionaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimemissionbatchActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimemissionbatchaddActivityBindingImpl;
import com.pelnelix.electricguard.databinding.TimemissionselectlineAtivityBindingImpl;
import com.pelnelix.electricguard.databinding.ToolsActivityBindingImpl;
import com.pelnelix.electricguard.databinding.WifisettingActivityBindingImpl;
import com.pelnelix.electricguard.databinding.WifisettingfivegActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides all five lookup methods it declares from DataBinderMapper. The class keeps no instance
 * state, so any number of instances behave the same and share the static tables; all per-layout
 * knowledge lives in three places that must agree: the numbered constants with
 * INTERNAL_LAYOUT_ID_LOOKUP, the two switch methods, and InnerLayoutIdLookup. Adding or renaming a
 * layout means touching each of them, or the layout either returns null from getDataBinder or
 * fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder treats any value of 0 or below as an unknown layout. The constants run
   * from 1 to 87 without gaps, in order of layout name, so inserting a layout in that order shifts
   * every later number and may move a layout across the 50 boundary between the two switch
   * methods.
   */
  private static final int LAYOUT_ABOVEUSACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYSCANKITDEFINED = 2;

  private static final int LAYOUT_ALARMSUKESTATISTICSACTIVITY = 3;

  private static final int LAYOUT_ALARMWEIDUANSTATISTICSACTIVITY = 4;

  private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 5;

  private static final int LAYOUT_CHANGEPHONEACTIVITY = 6;

  private static final int LAYOUT_CHANGEPHONENEXTACTIVITY = 7;

  private static final int LAYOUT_ENABLESETTINGACTIVITY = 8;

  private static final int LAYOUT_ENABLESETTINGFRAGMENT = 9;

  private static final int LAYOUT_ENABLESETTINGBATCHACTIVITY = 10;

  private static final int LAYOUT_ENABLESETTINGBATCHADDACTIVITY = 11;

  private static final int LAYOUT_ENABLESETTINGBATCHSELECTEQPACTIVITY = 12;

  private static final int LAYOUT_ENABLESETTINGSUKEACTIVITY = 13;

  private static final int LAYOUT_EQPADDACTIVITY = 14;

  private static final int LAYOUT_EQPADDCONFIRMINFOACTIVITY = 15;

  private static final int LAYOUT_EQPADDMANUALACTIVITY = 16;

  private static final int LAYOUT_EQPDETAILACTIVITY = 17;

  private static final int LAYOUT_EQPDETAILSUKEACTIVITY = 18;

  private static final int LAYOUT_EQPELECTRICSTATISTICSACTIVITY = 19;

  private static final int LAYOUT_EQPFREQUENCYSETTINGACTIVITY = 20;

  private static final int LAYOUT_EQPLINEDETAILACTIVITY = 21;

  private static final int LAYOUT_EQPLINEHOLDACTIVITY = 22;

  private static final int LAYOUT_EQPLOGACTIVITY = 23;

  private static final int LAYOUT_EQPMANAGERACTIVITY = 24;

  private static final int LAYOUT_EQPSELECTACTIVITY = 25;

  private static final int LAYOUT_EQPSELECTFRAGMENT = 26;

  private static final int LAYOUT_EQPSWITCHIMPLEMENTACTIVITY = 27;

  private static final int LAYOUT_EQPSWITCHRECORDACTIVITY = 28;

  private static final int LAYOUT_EQPSWITCHRECORDFRAGMENT = 29;

  private static final int LAYOUT_FAULTREPORTACTIVITY = 30;

  private static final int LAYOUT_FAULTREPORTRECORDACTIVITY = 31;

  private static final int LAYOUT_FORGETPASSWORDACTIVITY = 32;

  private static final int LAYOUT_FORGETPASSWORDNEWPASSWORDACTIVITY = 33;

  private static final int LAYOUT_GROUPADDACTIVITY = 34;

  private static final int LAYOUT_GROUPDETAILACTIVITY = 35;

  private static final int LAYOUT_GROUPELECTRICDETAILACTIVITY = 36;

  private static final int LAYOUT_GROUPEQPADDACTIVITY = 37;

  private static final int LAYOUT_GROUPEQPUPDATEACTIVITY = 38;

  private static final int LAYOUT_GROUPSETTINGACTIVITY = 39;

  private static final int LAYOUT_GUIDEPAGEACTIVITY = 40;

  private static final int LAYOUT_GUIDEPAGEFRAGMENT = 41;

  /**
   * Value 42 is used in the worked examples below: R.layout.home_activity looks up to 42, and (42
   * - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_HOMEACTIVITY = 42;

  private static final int LAYOUT_HOMEFRAGMENT = 43;

  private static final int LAYOUT_HOMEGROUPFRAGMENT = 44;

  private static final int LAYOUT_INTELLIGENCEFRAGMENT = 45;

  private static final int LAYOUT_LEAKAGESELFCHECKACTIVITY = 46;

  private static final int LAYOUT_LEAKAGESELFCHECKADDACTIVITY = 47;

  private static final int LAYOUT_LOGINACTIVITY = 48;

  private static final int LAYOUT_LOGOUTACTIVITY = 49;

  /**
   * Value 50 is the last one in the first block: (50 - 1) / 50 = 0, so it is served by
   * internalGetViewDataBinding0, which holds the case for it as its final entry.
   */
  private static final int LAYOUT_LOOKPICACTIVITY = 50;

  /**
   * First value of the second block: (51 - 1) / 50 = 1 sends it, and every later number up to 87,
   * to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MESSAGEFRAGMENT = 51;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 52;

  private static final int LAYOUT_MESSAGENOTICEFRAGMENT = 53;

  private static final int LAYOUT_MESSAGESAFEINFOFRAGMENT = 54;

  private static final int LAYOUT_MYFRAGMENT = 55;

  private static final int LAYOUT_MYWEBVIEWACTIVITY = 56;

  private static final int LAYOUT_PERSONALINFOACTIVITY = 57;

  private static final int LAYOUT_REGISTERACTIVITY = 58;

  private static final int LAYOUT_REGISTERPASSWORDACTIVITY = 59;

  private static final int LAYOUT_REMINDALERTACTIVITY = 60;

  private static final int LAYOUT_REMINDALERTFRAGMENT = 61;

  private static final int LAYOUT_SAFECENTERACTIVITY = 62;

  private static final int LAYOUT_SCENESELECTACTIVITY = 63;

  private static final int LAYOUT_SELECTEQPMULTIPLEACTIVITY = 64;

  private static final int LAYOUT_SELECTLINEATIVITY = 65;

  private static final int LAYOUT_SHAREACTIVITY = 66;

  private static final int LAYOUT_SHAREGROUPACTIVITY = 67;

  private static final int LAYOUT_SHAREGROUPADDCONTACTACTIVITY = 68;

  private static final int LAYOUT_SHAREGROUPDETAILACTIVITY = 69;

  private static final int LAYOUT_SHAREGROUPUPDATECONTACTACTIVITY = 70;

  private static final int LAYOUT_SHAREPERSONALACTIVITY = 71;

  private static final int LAYOUT_SHAREPERSONALRECORDACTIVITY = 72;

  private static final int LAYOUT_SHARERECORDACTIVITY = 73;

  private static final int LAYOUT_SHARERECORDFRAGMENT = 74;

  private static final int LAYOUT_STARTACTIVITY = 75;

  private static final int LAYOUT_TDLDFFRAGMENT = 76;

  private static final int LAYOUT_TDLDTPFFRAGMENT = 77;

  private static final int LAYOUT_TIMEDATAACTIVITY = 78;

  private static final int LAYOUT_TIMEDATASUKEACTIVITY = 79;

  private static final int LAYOUT_TIMEMISSIONACTIVITY = 80;

  private static final int LAYOUT_TIMEMISSIONADDACTIVITY = 81;

  private static final int LAYOUT_TIMEMISSIONBATCHACTIVITY = 82;

  private static final int LAYOUT_TIMEMISSIONBATCHADDACTIVITY = 83;

  private static final int LAYOUT_TIMEMISSIONSELECTLINEATIVITY = 84;

  private static final int LAYOUT_TOOLSACTIVITY = 85;

  private static final int LAYOUT_WIFISETTINGACTIVITY = 86;

  /**
   * Highest local number; the capacity of 87 given to both lookup tables matches this count. A
   * layout added as 88 would give (88 - 1) / 50 = 1 and land in internalGetViewDataBinding1, which
   * returns null for it unless a case is added there too.
   */
  private static final int LAYOUT_WIFISETTINGFIVEGACTIVITY = 87;

  /**
   * Keyed by the resource id from R.layout and holding the local number. A SparseIntArray keeps
   * int keys without boxing and answers 0 for absent keys, which is the miss signal both
   * getDataBinder overloads read. It is filled once by the static block below when the class is
   * initialized and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each put pairs one R.layout id with its local constant, and the 87 entries follow the
    // constant order. A layout left out here is never bound: the lookup in getDataBinder then
    // yields 0 and the method returns null before any switch or tag check is reached. Two layouts
    // given the same local number would both reach one case, whose tag check accepts only one of
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aboveus_activity, LAYOUT_ABOVEUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scankitdefined, LAYOUT_ACTIVITYSCANKITDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarmsukestatistics_activity, LAYOUT_ALARMSUKESTATISTICSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarmweiduanstatistics_activity, LAYOUT_ALARMWEIDUANSTATISTICSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepassword_activity, LAYOUT_CHANGEPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changephone_activity, LAYOUT_CHANGEPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changephonenext_activity, LAYOUT_CHANGEPHONENEXTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesetting_activity, LAYOUT_ENABLESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesetting_fragment, LAYOUT_ENABLESETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesettingbatch_activity, LAYOUT_ENABLESETTINGBATCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesettingbatchadd_activity, LAYOUT_ENABLESETTINGBATCHADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesettingbatchselecteqp_activity, LAYOUT_ENABLESETTINGBATCHSELECTEQPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enablesettingsuke_activity, LAYOUT_ENABLESETTINGSUKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpadd_activity, LAYOUT_EQPADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpaddconfirminfo_activity, LAYOUT_EQPADDCONFIRMINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpaddmanual_activity, LAYOUT_EQPADDMANUALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpdetail_activity, LAYOUT_EQPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpdetailsuke_activity, LAYOUT_EQPDETAILSUKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpelectricstatistics_activity, LAYOUT_EQPELECTRICSTATISTICSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpfrequencysetting_activity, LAYOUT_EQPFREQUENCYSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqplinedetail_activity, LAYOUT_EQPLINEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqplinehold_activity, LAYOUT_EQPLINEHOLDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqplog_activity, LAYOUT_EQPLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpmanager_activity, LAYOUT_EQPMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpselect_activity, LAYOUT_EQPSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpselect_fragment, LAYOUT_EQPSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpswitchimplement_activity, LAYOUT_EQPSWITCHIMPLEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpswitchrecord_activity, LAYOUT_EQPSWITCHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqpswitchrecord_fragment, LAYOUT_EQPSWITCHRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultreport_activity, LAYOUT_FAULTREPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultreportrecord_activity, LAYOUT_FAULTREPORTRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgetpassword_activity, LAYOUT_FORGETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgetpasswordnewpassword_activity, LAYOUT_FORGETPASSWORDNEWPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupadd_activity, LAYOUT_GROUPADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupdetail_activity, LAYOUT_GROUPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupelectricdetail_activity, LAYOUT_GROUPELECTRICDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupeqpadd_activity, LAYOUT_GROUPEQPADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupeqpupdate_activity, LAYOUT_GROUPEQPUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupsetting_activity, LAYOUT_GROUPSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidepage_activity, LAYOUT_GUIDEPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidepage_fragment, LAYOUT_GUIDEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homegroup_fragment, LAYOUT_HOMEGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intelligence_fragment, LAYOUT_INTELLIGENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leakageselfcheck_activity, LAYOUT_LEAKAGESELFCHECKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leakageselfcheckadd_activity, LAYOUT_LEAKAGESELFCHECKADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_activity, LAYOUT_LOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lookpic_activity, LAYOUT_LOOKPICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagedetail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagenotice_fragment, LAYOUT_MESSAGENOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagesafeinfo_fragment, LAYOUT_MESSAGESAFEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mywebview_activity, LAYOUT_MYWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalinfo_activity, LAYOUT_PERSONALINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registerpassword_activity, LAYOUT_REGISTERPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remindalert_activity, LAYOUT_REMINDALERTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remindalert_fragment, LAYOUT_REMINDALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safecenter_activity, LAYOUT_SAFECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sceneselect_activity, LAYOUT_SCENESELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selecteqpmultiple_activity, LAYOUT_SELECTEQPMULTIPLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectline_ativity, LAYOUT_SELECTLINEATIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity, LAYOUT_SHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharegroup_activity, LAYOUT_SHAREGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharegroupaddcontact_activity, LAYOUT_SHAREGROUPADDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharegroupdetail_activity, LAYOUT_SHAREGROUPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharegroupupdatecontact_activity, LAYOUT_SHAREGROUPUPDATECONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharepersonal_activity, LAYOUT_SHAREPERSONALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharepersonalrecord_activity, LAYOUT_SHAREPERSONALRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharerecord_activity, LAYOUT_SHARERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharerecord_fragment, LAYOUT_SHARERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity, LAYOUT_STARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tdldf_fragment, LAYOUT_TDLDFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tdldtpf_fragment, LAYOUT_TDLDTPFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timedata_activity, LAYOUT_TIMEDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timedatasuke_activity, LAYOUT_TIMEDATASUKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timemission_activity, LAYOUT_TIMEMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timemissionadd_activity, LAYOUT_TIMEMISSIONADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timemissionbatch_activity, LAYOUT_TIMEMISSIONBATCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timemissionbatchadd_activity, LAYOUT_TIMEMISSIONBATCHADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timemissionselectline_ativity, LAYOUT_TIMEMISSIONSELECTLINEATIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity, LAYOUT_TOOLSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifisetting_activity, LAYOUT_WIFISETTINGACTIVITY);
    // Last of the 87 entries, pairing with LAYOUT_WIFISETTINGFIVEGACTIVITY = 87, the highest
    // number that internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifisettingfiveg_activity, LAYOUT_WIFISETTINGFIVEGACTIVITY);
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local number, a null
   * tag stops the call with a RuntimeException, and the number is split by blocks of 50 onto one
   * of the two internal methods, which check the tag and construct the matching binding class with
   * the given component and view. An id not in the table returns null without the view's tag ever
   * being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.home_activity this yields LAYOUT_HOMEACTIVITY = 42; for an id missing
    // from the table the SparseIntArray default of 0 comes back and the test below fails.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // layouts it does not know need not carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch, so both internal methods receive a non-null tag; every case
        // there compares this tag with its expected string.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: local 42 gives (42 - 1) / 50 = 0 and goes to the first method, local 87
      // gives 86 / 50 = 1 and goes to the second. Values 1 to 87 can only produce 0 or 1; any
      // other index would fall out of the switch to the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or the block index is neither
    // 0 nor 1; a null from an internal method is returned directly by the case above instead.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views, where only the first view's
   * tag is examined. It returns null at once for a null or empty array, and for a known layout
   * with a tagged first view it also ends in null, because the switch below holds no cases for any
   * of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking here, before views[0] is read, keeps an empty array from raising
    // ArrayIndexOutOfBoundsException and a null array from raising NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload, applied to the first view only; tags of later
        // views in the array are never read.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local number falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/login_activity_0" to R.layout.login_activity.
   * It returns 0 for a null tag and for any tag not among the 87 keys, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for a miss, so callers test for 0 to mean not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key and simply miss, but returning here also avoids touching
    // InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, which runs its static block and fills
    // all 87 entries before the lookup proceeds; later calls find the table already built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integer values; the null test comes before unboxing, which would
    // otherwise throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup: ids 0, 1 and 2 give
   * "_all", "homeViewModel" and "onClickListener", and any other id, negative or above 2, gives
   * null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding fresh instances of two other DataBinderMapperImpl
   * classes, one from androidx.databinding.library.baseAdapters and one from com.chad.library; the
   * list's initial capacity of 2 matches exactly these two entries, and nothing here caches or
   * reuses them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50 only. Each case accepts exactly one tag string, built as
   * "layout/" plus the layout's resource name plus "_0", and otherwise throws
   * IllegalArgumentException naming the layout and the received tag, so a view whose tag belongs
   * to another layout is rejected instead of being bound to the wrong class. Numbers with no case
   * fall through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The literal sits on the left of equals, so a tag that is not a String, such as an Integer,
      // is simply unequal and leads to the exception below rather than a ClassCastException.
      case  LAYOUT_ABOVEUSACTIVITY: {
        if ("layout/aboveus_activity_0".equals(tag)) {
          return new AboveusActivityBindingImpl(component, view);
        }
        // The message embeds the received tag, so a failure shows both strings, e.g.
        // "layout/login_activity_0" arriving where "layout/aboveus_activity_0" was expected.
        throw new IllegalArgumentException("The tag for aboveus_activity is invalid. Received: " + tag);
      }
      // The expected tag is taken from the full resource name, so here it begins
      // "layout/activity_" while the constant reads LAYOUT_ACTIVITY...; renaming this layout file
      // means changing this string, the R.layout reference in the static block and the
      // InnerLayoutIdLookup key together.
      case  LAYOUT_ACTIVITYSCANKITDEFINED: {
        if ("layout/activity_scankitdefined_0".equals(tag)) {
          return new ActivityScankitdefinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scankitdefined is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMSUKESTATISTICSACTIVITY: {
        if ("layout/alarmsukestatistics_activity_0".equals(tag)) {
          return new AlarmsukestatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarmsukestatistics_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMWEIDUANSTATISTICSACTIVITY: {
        if ("layout/alarmweiduanstatistics_activity_0".equals(tag)) {
          return new AlarmweiduanstatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarmweiduanstatistics_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDACTIVITY: {
        if ("layout/changepassword_activity_0".equals(tag)) {
          return new ChangepasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepassword_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONEACTIVITY: {
        if ("layout/changephone_activity_0".equals(tag)) {
          return new ChangephoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changephone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONENEXTACTIVITY: {
        if ("layout/changephonenext_activity_0".equals(tag)) {
          return new ChangephonenextActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changephonenext_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESETTINGACTIVITY: {
        if ("layout/enablesetting_activity_0".equals(tag)) {
          return new EnablesettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesetting_activity is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same path as activity layouts; only the resource name in the
      // tag differs, "enablesetting_fragment" here against "enablesetting_activity" in the case
      // before, and each gets its own binding class.
      case  LAYOUT_ENABLESETTINGFRAGMENT: {
        if ("layout/enablesetting_fragment_0".equals(tag)) {
          return new EnablesettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesetting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESETTINGBATCHACTIVITY: {
        if ("layout/enablesettingbatch_activity_0".equals(tag)) {
          return new EnablesettingbatchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesettingbatch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESETTINGBATCHADDACTIVITY: {
        if ("layout/enablesettingbatchadd_activity_0".equals(tag)) {
          return new EnablesettingbatchaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesettingbatchadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESETTINGBATCHSELECTEQPACTIVITY: {
        if ("layout/enablesettingbatchselecteqp_activity_0".equals(tag)) {
          return new EnablesettingbatchselecteqpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesettingbatchselecteqp_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESETTINGSUKEACTIVITY: {
        if ("layout/enablesettingsuke_activity_0".equals(tag)) {
          return new EnablesettingsukeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enablesettingsuke_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPADDACTIVITY: {
        if ("layout/eqpadd_activity_0".equals(tag)) {
          return new EqpaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPADDCONFIRMINFOACTIVITY: {
        if ("layout/eqpaddconfirminfo_activity_0".equals(tag)) {
          return new EqpaddconfirminfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpaddconfirminfo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPADDMANUALACTIVITY: {
        if ("layout/eqpaddmanual_activity_0".equals(tag)) {
          return new EqpaddmanualActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpaddmanual_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPDETAILACTIVITY: {
        if ("layout/eqpdetail_activity_0".equals(tag)) {
          return new EqpdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPDETAILSUKEACTIVITY: {
        if ("layout/eqpdetailsuke_activity_0".equals(tag)) {
          return new EqpdetailsukeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpdetailsuke_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPELECTRICSTATISTICSACTIVITY: {
        if ("layout/eqpelectricstatistics_activity_0".equals(tag)) {
          return new EqpelectricstatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpelectricstatistics_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPFREQUENCYSETTINGACTIVITY: {
        if ("layout/eqpfrequencysetting_activity_0".equals(tag)) {
          return new EqpfrequencysettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpfrequencysetting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPLINEDETAILACTIVITY: {
        if ("layout/eqplinedetail_activity_0".equals(tag)) {
          return new EqplinedetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqplinedetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPLINEHOLDACTIVITY: {
        if ("layout/eqplinehold_activity_0".equals(tag)) {
          return new EqplineholdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqplinehold_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPLOGACTIVITY: {
        if ("layout/eqplog_activity_0".equals(tag)) {
          return new EqplogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqplog_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPMANAGERACTIVITY: {
        if ("layout/eqpmanager_activity_0".equals(tag)) {
          return new EqpmanagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpmanager_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPSELECTACTIVITY: {
        if ("layout/eqpselect_activity_0".equals(tag)) {
          return new EqpselectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpselect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPSELECTFRAGMENT: {
        if ("layout/eqpselect_fragment_0".equals(tag)) {
          return new EqpselectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpselect_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPSWITCHIMPLEMENTACTIVITY: {
        if ("layout/eqpswitchimplement_activity_0".equals(tag)) {
          return new EqpswitchimplementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpswitchimplement_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPSWITCHRECORDACTIVITY: {
        if ("layout/eqpswitchrecord_activity_0".equals(tag)) {
          return new EqpswitchrecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpswitchrecord_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EQPSWITCHRECORDFRAGMENT: {
        if ("layout/eqpswitchrecord_fragment_0".equals(tag)) {
          return new EqpswitchrecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eqpswitchrecord_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAULTREPORTACTIVITY: {
        if ("layout/faultreport_activity_0".equals(tag)) {
          return new FaultreportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultreport_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAULTREPORTRECORDACTIVITY: {
        if ("layout/faultreportrecord_activity_0".equals(tag)) {
          return new FaultreportrecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultreportrecord_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPASSWORDACTIVITY: {
        if ("layout/forgetpassword_activity_0".equals(tag)) {
          return new ForgetpasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgetpassword_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPASSWORDNEWPASSWORDACTIVITY: {
        if ("layout/forgetpasswordnewpassword_activity_0".equals(tag)) {
          return new ForgetpasswordnewpasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgetpasswordnewpassword_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPADDACTIVITY: {
        if ("layout/groupadd_activity_0".equals(tag)) {
          return new GroupaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDETAILACTIVITY: {
        if ("layout/groupdetail_activity_0".equals(tag)) {
          return new GroupdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPELECTRICDETAILACTIVITY: {
        if ("layout/groupelectricdetail_activity_0".equals(tag)) {
          return new GroupelectricdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupelectricdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPEQPADDACTIVITY: {
        if ("layout/groupeqpadd_activity_0".equals(tag)) {
          return new GroupeqpaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupeqpadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPEQPUPDATEACTIVITY: {
        if ("layout/groupeqpupdate_activity_0".equals(tag)) {
          return new GroupeqpupdateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupeqpupdate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPSETTINGACTIVITY: {
        if ("layout/groupsetting_activity_0".equals(tag)) {
          return new GroupsettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupsetting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGEACTIVITY: {
        if ("layout/guidepage_activity_0".equals(tag)) {
          return new GuidepageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guidepage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGEFRAGMENT: {
        if ("layout/guidepage_fragment_0".equals(tag)) {
          return new GuidepageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guidepage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITY: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGROUPFRAGMENT: {
        if ("layout/homegroup_fragment_0".equals(tag)) {
          return new HomegroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homegroup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INTELLIGENCEFRAGMENT: {
        if ("layout/intelligence_fragment_0".equals(tag)) {
          return new IntelligenceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intelligence_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAKAGESELFCHECKACTIVITY: {
        if ("layout/leakageselfcheck_activity_0".equals(tag)) {
          return new LeakageselfcheckActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leakageselfcheck_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAKAGESELFCHECKADDACTIVITY: {
        if ("layout/leakageselfcheckadd_activity_0".equals(tag)) {
          return new LeakageselfcheckaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leakageselfcheckadd_activity is invalid. Received: " + tag);
      }
      // Local 48: (48 - 1) / 50 = 0 keeps it in this method; a tag of "layout/logout_activity_0"
      // arriving here throws, even though that layout is the very next case.
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTACTIVITY: {
        if ("layout/logout_activity_0".equals(tag)) {
          return new LogoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_activity is invalid. Received: " + tag);
      }
      // Last case of this method, local number 50. Number 51 is handled only in
      // internalGetViewDataBinding1, so moving a case between the two methods without changing its
      // number makes getDataBinder return null for that layout.
      case  LAYOUT_LOOKPICACTIVITY: {
        if ("layout/lookpic_activity_0".equals(tag)) {
          return new LookpicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lookpic_activity is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, each with a case above, so this line returns
    // null only for a number that lacks one.
    return null;
  }

  /**
   * Handles local numbers 51 to 87 with the same tag check and exception as
   * internalGetViewDataBinding0; getDataBinder calls it only when (n - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block, local 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_MESSAGEFRAGMENT: {
        if ("layout/message_fragment_0".equals(tag)) {
          return new MessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILACTIVITY: {
        if ("layout/messagedetail_activity_0".equals(tag)) {
          return new MessagedetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagedetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGENOTICEFRAGMENT: {
        if ("layout/messagenotice_fragment_0".equals(tag)) {
          return new MessagenoticeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagenotice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESAFEINFOFRAGMENT: {
        if ("layout/messagesafeinfo_fragment_0".equals(tag)) {
          return new MessagesafeinfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagesafeinfo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFRAGMENT: {
        if ("layout/my_fragment_0".equals(tag)) {
          return new MyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWEBVIEWACTIVITY: {
        if ("layout/mywebview_activity_0".equals(tag)) {
          return new MywebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mywebview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFOACTIVITY: {
        if ("layout/personalinfo_activity_0".equals(tag)) {
          return new PersonalinfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalinfo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERACTIVITY: {
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERPASSWORDACTIVITY: {
        if ("layout/registerpassword_activity_0".equals(tag)) {
          return new RegisterpasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registerpassword_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDALERTACTIVITY: {
        if ("layout/remindalert_activity_0".equals(tag)) {
          return new RemindalertActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remindalert_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDALERTFRAGMENT: {
        if ("layout/remindalert_fragment_0".equals(tag)) {
          return new RemindalertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remindalert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAFECENTERACTIVITY: {
        if ("layout/safecenter_activity_0".equals(tag)) {
          return new SafecenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for safecenter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESELECTACTIVITY: {
        if ("layout/sceneselect_activity_0".equals(tag)) {
          return new SceneselectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sceneselect_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEQPMULTIPLEACTIVITY: {
        if ("layout/selecteqpmultiple_activity_0".equals(tag)) {
          return new SelecteqpmultipleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selecteqpmultiple_activity is invalid. Received: " + tag);
      }
      // The tag and the binding class keep the resource name exactly as spelled,
      // "selectline_ativity", so the view's tag must match that spelling character for character.
      case  LAYOUT_SELECTLINEATIVITY: {
        if ("layout/selectline_ativity_0".equals(tag)) {
          return new SelectlineAtivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectline_ativity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREACTIVITY: {
        if ("layout/share_activity_0".equals(tag)) {
          return new ShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGROUPACTIVITY: {
        if ("layout/sharegroup_activity_0".equals(tag)) {
          return new SharegroupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharegroup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGROUPADDCONTACTACTIVITY: {
        if ("layout/sharegroupaddcontact_activity_0".equals(tag)) {
          return new SharegroupaddcontactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharegroupaddcontact_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGROUPDETAILACTIVITY: {
        if ("layout/sharegroupdetail_activity_0".equals(tag)) {
          return new SharegroupdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharegroupdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGROUPUPDATECONTACTACTIVITY: {
        if ("layout/sharegroupupdatecontact_activity_0".equals(tag)) {
          return new SharegroupupdatecontactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharegroupupdatecontact_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREPERSONALACTIVITY: {
        if ("layout/sharepersonal_activity_0".equals(tag)) {
          return new SharepersonalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharepersonal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREPERSONALRECORDACTIVITY: {
        if ("layout/sharepersonalrecord_activity_0".equals(tag)) {
          return new SharepersonalrecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharepersonalrecord_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARERECORDACTIVITY: {
        if ("layout/sharerecord_activity_0".equals(tag)) {
          return new SharerecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharerecord_activity is invalid. Received: " + tag);
      }
      // Local 74; sharerecord_activity (73) and this fragment layout share a name stem but have
      // separate tags and binding classes, and a tag from one is rejected by the other's case.
      case  LAYOUT_SHARERECORDFRAGMENT: {
        if ("layout/sharerecord_fragment_0".equals(tag)) {
          return new SharerecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharerecord_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTACTIVITY: {
        if ("layout/start_activity_0".equals(tag)) {
          return new StartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TDLDFFRAGMENT: {
        if ("layout/tdldf_fragment_0".equals(tag)) {
          return new TdldfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tdldf_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TDLDTPFFRAGMENT: {
        if ("layout/tdldtpf_fragment_0".equals(tag)) {
          return new TdldtpfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tdldtpf_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEDATAACTIVITY: {
        if ("layout/timedata_activity_0".equals(tag)) {
          return new TimedataActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timedata_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEDATASUKEACTIVITY: {
        if ("layout/timedatasuke_activity_0".equals(tag)) {
          return new TimedatasukeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timedatasuke_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMISSIONACTIVITY: {
        if ("layout/timemission_activity_0".equals(tag)) {
          return new TimemissionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timemission_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMISSIONADDACTIVITY: {
        if ("layout/timemissionadd_activity_0".equals(tag)) {
          return new TimemissionaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timemissionadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMISSIONBATCHACTIVITY: {
        if ("layout/timemissionbatch_activity_0".equals(tag)) {
          return new TimemissionbatchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timemissionbatch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMISSIONBATCHADDACTIVITY: {
        if ("layout/timemissionbatchadd_activity_0".equals(tag)) {
          return new TimemissionbatchaddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timemissionbatchadd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMISSIONSELECTLINEATIVITY: {
        if ("layout/timemissionselectline_ativity_0".equals(tag)) {
          return new TimemissionselectlineAtivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timemissionselectline_ativity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLSACTIVITY: {
        if ("layout/tools_activity_0".equals(tag)) {
          return new ToolsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFISETTINGACTIVITY: {
        if ("layout/wifisetting_activity_0".equals(tag)) {
          return new WifisettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifisetting_activity is invalid. Received: " + tag);
      }
      // Highest local number, 87: (87 - 1) / 50 = 1 routes it here.
      case  LAYOUT_WIFISETTINGFIVEGACTIVITY: {
        if ("layout/wifisettingfiveg_activity_0".equals(tag)) {
          return new WifisettingfivegActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifisettingfiveg_activity is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 87 has a case above, so this return is reached only by a number
    // added to the table without a matching case here.
    return null;
  }

  /**
   * Keeps the variable-id table in a nested class, so the SparseArray is built when
   * convertBrIdToString first reads sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 hold the three names; convertBrIdToString returns these strings exactly as
      // stored, and no other key is ever added after this block runs.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeViewModel");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, built on first access to sKeys like
   * InnerBrLookup. Its 87 keys are the same strings the two switch methods compare against, so a
   * tag found here leads through INTERNAL_LAYOUT_ID_LOOKUP to a case whose check accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 87 rounds up to a table of 128 buckets whose 0.75 load threshold of 96 exceeds the
     * 87 entries, so filling it needs no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Round trip: getLayoutId("layout/aboveus_activity_0") returns R.layout.aboveus_activity,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, (1 - 1) / 50 = 0 selects
      // internalGetViewDataBinding0, and its first case accepts the same tag.
      sKeys.put("layout/aboveus_activity_0", R.layout.aboveus_activity);
      sKeys.put("layout/activity_scankitdefined_0", R.layout.activity_scankitdefined);
      sKeys.put("layout/alarmsukestatistics_activity_0", R.layout.alarmsukestatistics_activity);
      sKeys.put("layout/alarmweiduanstatistics_activity_0", R.layout.alarmweiduanstatistics_activity);
      sKeys.put("layout/changepassword_activity_0", R.layout.changepassword_activity);
      sKeys.put("layout/changephone_activity_0", R.layout.changephone_activity);
      sKeys.put("layout/changephonenext_activity_0", R.layout.changephonenext_activity);
      sKeys.put("layout/enablesetting_activity_0", R.layout.enablesetting_activity);
      sKeys.put("layout/enablesetting_fragment_0", R.layout.enablesetting_fragment);
      sKeys.put("layout/enablesettingbatch_activity_0", R.layout.enablesettingbatch_activity);
      sKeys.put("layout/enablesettingbatchadd_activity_0", R.layout.enablesettingbatchadd_activity);
      sKeys.put("layout/enablesettingbatchselecteqp_activity_0", R.layout.enablesettingbatchselecteqp_activity);
      sKeys.put("layout/enablesettingsuke_activity_0", R.layout.enablesettingsuke_activity);
      sKeys.put("layout/eqpadd_activity_0", R.layout.eqpadd_activity);
      sKeys.put("layout/eqpaddconfirminfo_activity_0", R.layout.eqpaddconfirminfo_activity);
      sKeys.put("layout/eqpaddmanual_activity_0", R.layout.eqpaddmanual_activity);
      sKeys.put("layout/eqpdetail_activity_0", R.layout.eqpdetail_activity);
      sKeys.put("layout/eqpdetailsuke_activity_0", R.layout.eqpdetailsuke_activity);
      sKeys.put("layout/eqpelectricstatistics_activity_0", R.layout.eqpelectricstatistics_activity);
      sKeys.put("layout/eqpfrequencysetting_activity_0", R.layout.eqpfrequencysetting_activity);
      sKeys.put("layout/eqplinedetail_activity_0", R.layout.eqplinedetail_activity);
      sKeys.put("layout/eqplinehold_activity_0", R.layout.eqplinehold_activity);
      sKeys.put("layout/eqplog_activity_0", R.layout.eqplog_activity);
      sKeys.put("layout/eqpmanager_activity_0", R.layout.eqpmanager_activity);
      sKeys.put("layout/eqpselect_activity_0", R.layout.eqpselect_activity);
      sKeys.put("layout/eqpselect_fragment_0", R.layout.eqpselect_fragment);
      sKeys.put("layout/eqpswitchimplement_activity_0", R.layout.eqpswitchimplement_activity);
      sKeys.put("layout/eqpswitchrecord_activity_0", R.layout.eqpswitchrecord_activity);
      sKeys.put("layout/eqpswitchrecord_fragment_0", R.layout.eqpswitchrecord_fragment);
      sKeys.put("layout/faultreport_activity_0", R.layout.faultreport_activity);
      sKeys.put("layout/faultreportrecord_activity_0", R.layout.faultreportrecord_activity);
      sKeys.put("layout/forgetpassword_activity_0", R.layout.forgetpassword_activity);
      sKeys.put("layout/forgetpasswordnewpassword_activity_0", R.layout.forgetpasswordnewpassword_activity);
      sKeys.put("layout/groupadd_activity_0", R.layout.groupadd_activity);
      sKeys.put("layout/groupdetail_activity_0", R.layout.groupdetail_activity);
      sKeys.put("layout/groupelectricdetail_activity_0", R.layout.groupelectricdetail_activity);
      sKeys.put("layout/groupeqpadd_activity_0", R.layout.groupeqpadd_activity);
      sKeys.put("layout/groupeqpupdate_activity_0", R.layout.groupeqpupdate_activity);
      sKeys.put("layout/groupsetting_activity_0", R.layout.groupsetting_activity);
      sKeys.put("layout/guidepage_activity_0", R.layout.guidepage_activity);
      sKeys.put("layout/guidepage_fragment_0", R.layout.guidepage_fragment);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/homegroup_fragment_0", R.layout.homegroup_fragment);
      sKeys.put("layout/intelligence_fragment_0", R.layout.intelligence_fragment);
      sKeys.put("layout/leakageselfcheck_activity_0", R.layout.leakageselfcheck_activity);
      sKeys.put("layout/leakageselfcheckadd_activity_0", R.layout.leakageselfcheckadd_activity);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/logout_activity_0", R.layout.logout_activity);
      sKeys.put("layout/lookpic_activity_0", R.layout.lookpic_activity);
      // First key of the layouts that internalGetViewDataBinding1 serves; unlike the binding code,
      // this map is not split by block, since a single lookup needs no per-layout code.
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/messagedetail_activity_0", R.layout.messagedetail_activity);
      sKeys.put("layout/messagenotice_fragment_0", R.layout.messagenotice_fragment);
      sKeys.put("layout/messagesafeinfo_fragment_0", R.layout.messagesafeinfo_fragment);
      sKeys.put("layout/my_fragment_0", R.layout.my_fragment);
      sKeys.put("layout/mywebview_activity_0", R.layout.mywebview_activity);
      sKeys.put("layout/personalinfo_activity_0", R.layout.personalinfo_activity);
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
      sKeys.put("layout/registerpassword_activity_0", R.layout.registerpassword_activity);
      sKeys.put("layout/remindalert_activity_0", R.layout.remindalert_activity);
      sKeys.put("layout/remindalert_fragment_0", R.layout.remindalert_fragment);
      sKeys.put("layout/safecenter_activity_0", R.layout.safecenter_activity);
      sKeys.put("layout/sceneselect_activity_0", R.layout.sceneselect_activity);
      sKeys.put("layout/selecteqpmultiple_activity_0", R.layout.selecteqpmultiple_activity);
      sKeys.put("layout/selectline_ativity_0", R.layout.selectline_ativity);
      sKeys.put("layout/share_activity_0", R.layout.share_activity);
      sKeys.put("layout/sharegroup_activity_0", R.layout.sharegroup_activity);
      sKeys.put("layout/sharegroupaddcontact_activity_0", R.layout.sharegroupaddcontact_activity);
      sKeys.put("layout/sharegroupdetail_activity_0", R.layout.sharegroupdetail_activity);
      sKeys.put("layout/sharegroupupdatecontact_activity_0", R.layout.sharegroupupdatecontact_activity);
      sKeys.put("layout/sharepersonal_activity_0", R.layout.sharepersonal_activity);
      sKeys.put("layout/sharepersonalrecord_activity_0", R.layout.sharepersonalrecord_activity);
      sKeys.put("layout/sharerecord_activity_0", R.layout.sharerecord_activity);
      sKeys.put("layout/sharerecord_fragment_0", R.layout.sharerecord_fragment);
      sKeys.put("layout/start_activity_0", R.layout.start_activity);
      sKeys.put("layout/tdldf_fragment_0", R.layout.tdldf_fragment);
      sKeys.put("layout/tdldtpf_fragment_0", R.layout.tdldtpf_fragment);
      sKeys.put("layout/timedata_activity_0", R.layout.timedata_activity);
      sKeys.put("layout/timedatasuke_activity_0", R.layout.timedatasuke_activity);
      sKeys.put("layout/timemission_activity_0", R.layout.timemission_activity);
      sKeys.put("layout/timemissionadd_activity_0", R.layout.timemissionadd_activity);
      sKeys.put("layout/timemissionbatch_activity_0", R.layout.timemissionbatch_activity);
      sKeys.put("layout/timemissionbatchadd_activity_0", R.layout.timemissionbatchadd_activity);
      sKeys.put("layout/timemissionselectline_ativity_0", R.layout.timemissionselectline_ativity);
      sKeys.put("layout/tools_activity_0", R.layout.tools_activity);
      sKeys.put("layout/wifisetting_activity_0", R.layout.wifisetting_activity);
      // Last key, pairing with LAYOUT_WIFISETTINGFIVEGACTIVITY = 87 and the final case of
      // internalGetViewDataBinding1. All 87 keys are distinct, so no put overwrites an earlier
      // one.
      sKeys.put("layout/wifisettingfiveg_activity_0", R.layout.wifisettingfiveg_activity);
    }
  }
}
