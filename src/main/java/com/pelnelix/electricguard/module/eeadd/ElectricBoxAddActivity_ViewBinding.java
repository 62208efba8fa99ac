/*
 * Binds the electric box add form by finding each widget by id in a root view and assigning
 * thirty-two of them to the activity's fields. Eighteen of them also get a debounced listener that
 * passes the clicked view to the activity's single onViewClicked(View). The constructor works top
 * to bottom. The first missing or mistyped view aborts it, leaving earlier fields assigned and
 * later ones unset. unbind() nulls every field and removes every listener, and a second call
 * throws.
 */
package com.pelnelix.electricguard.module.eeadd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelnelix.electricguard.R;

/**
 * Binds the views of ElectricBoxAddActivity (written like the generated ButterKnife bindings: fields by id,
 * clicks routed to the annotated method).
 */
public class ElectricBoxAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). Its null value is what rejects a
   * repeated unbind.
   */
  private ElectricBoxAddActivity target;

  /**
   * Each of these eighteen fields keeps one clickable view so that unbind() can remove its
   * listener. Views without a click handler get no such field.
   */
  private View viewib_back_electricboxadd;
  private View viewiv_scan_electricboxadd;
  private View viewbt_agentname_electricboxadd;
  private View viewbt_projectname_electricboxadd;
  private View viewrb_nb_electricboxadd;
  private View viewrb_plc_electricboxadd;
  private View viewrb_rs485_electricboxadd;
  private View viewrb_ethernet_electricboxadd;
  private View viewrb_wifi_electricboxadd;
  private View viewrb_bluetooth_electricboxadd;
  private View viewrb_4G_electricboxadd;
  private View viewrb_isprotection_electricboxadd;
  private View viewrb_noprotection_electricboxadd;
  private View viewtv_node_electricboxadd;
  private View viewtv_save_electricboxadd;
  private View viewrb_microbreakhost_electricboxadd;
  private View viewrb_daquanplasticbreaker_electricboxadd;
  private View viewrb_mouldedcasecircuitbreaker_electricboxadd;

  /**
   * Runs on the UI thread and assumes source contains every id below. The quoted strings serve
   * only as error text, so they can drift from the field names without changing behaviour.
   */
  @UiThread
  public ElectricBoxAddActivity_ViewBinding(final ElectricBoxAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the same view needs both a field and a
    // listener. The plain View result is what the listener and the holder field keep.
    view = Utils.findRequiredView(source, R.id.ib_back_electricboxadd, "field 'ibBackElectricboxadd' and method 'onViewClicked'");
    target.ibBackElectricboxadd = Utils.castView(view, R.id.ib_back_electricboxadd, "field 'ibBackElectricboxadd'", ImageButton.class);
    viewib_back_electricboxadd = view;
    // DebouncingOnClickListener blocks clicks through one static flag shared with every other
    // bound view until a posted runnable resets it. Two taps in the same main-thread turn, even on
    // different widgets, therefore produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class holds the final constructor parameter target, which stays reachable
        // from the view until unbind() removes this listener.
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also makes this ImageView clickable, so it receives taps although an
    // ImageView is not clickable by default.
    view = Utils.findRequiredView(source, R.id.iv_scan_electricboxadd, "field 'ivScanElectricboxadd' and method 'onViewClicked'");
    target.ivScanElectricboxadd = Utils.castView(view, R.id.iv_scan_electricboxadd, "field 'ivScanElectricboxadd'", ImageView.class);
    viewiv_scan_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons share the same handler as every other clickable view. onViewClicked receives
    // the Button itself as its argument.
    view = Utils.findRequiredView(source, R.id.bt_agentname_electricboxadd, "field 'btAgentnameElectricboxadd' and method 'onViewClicked'");
    target.btAgentnameElectricboxadd = Utils.castView(view, R.id.bt_agentname_electricboxadd, "field 'btAgentnameElectricboxadd'", Button.class);
    viewbt_agentname_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the agent name button above: the field and the listener come from one
    // lookup.
    view = Utils.findRequiredView(source, R.id.bt_projectname_electricboxadd, "field 'btProjectnameElectricboxadd' and method 'onViewClicked'");
    target.btProjectnameElectricboxadd = Utils.castView(view, R.id.bt_projectname_electricboxadd, "field 'btProjectnameElectricboxadd'", Button.class);
    viewbt_projectname_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs and the model spinner are looked up and cast in one step. This binding gives
    // them no listener.
    target.etEqpnumberElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_eqpnumber_electricboxadd, "field 'etEqpnumberElectricboxadd'", EditText.class);
    target.etEqpnameElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_eqpname_electricboxadd, "field 'etEqpnameElectricboxadd'", EditText.class);
    // The AppCompatSpinner is only stored. This binding attaches no selection or click handling to
    // it.
    target.spinerEqpmodelElectricboxadd = Utils.findRequiredViewAsType(source, R.id.spiner_eqpmodel_electricboxadd, "field 'spinerEqpmodelElectricboxadd'", AppCompatSpinner.class);
    // CompoundButton toggles its checked state before calling the click listener, so this radio
    // button is already checked when onViewClicked runs. A debounced second tap still checks a
    // button but skips the handler.
    view = Utils.findRequiredView(source, R.id.rb_nb_electricboxadd, "field 'rbNbElectricboxadd' and method 'onViewClicked'");
    target.rbNbElectricboxadd = Utils.castView(view, R.id.rb_nb_electricboxadd, "field 'rbNbElectricboxadd'", RadioButton.class);
    viewrb_nb_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other six connection buttons from rb_nb to rb_4G, this one is bound both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.rb_plc_electricboxadd, "field 'rbPlcElectricboxadd' and method 'onViewClicked'");
    target.rbPlcElectricboxadd = Utils.castView(view, R.id.rb_plc_electricboxadd, "field 'rbPlcElectricboxadd'", RadioButton.class);
    viewrb_plc_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RadioButton. If the layout declares another widget type at this id, castView throws
    // IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.rb_rs485_electricboxadd, "field 'rbRs485Electricboxadd' and method 'onViewClicked'");
    target.rbRs485Electricboxadd = Utils.castView(view, R.id.rb_rs485_electricboxadd, "field 'rbRs485Electricboxadd'", RadioButton.class);
    viewrb_rs485_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Removing one of these options means deleting its lookup block, its holder field, its target
    // field assignment and its lines in unbind().
    view = Utils.findRequiredView(source, R.id.rb_ethernet_electricboxadd, "field 'rbEthernetElectricboxadd' and method 'onViewClicked'");
    target.rbEthernetElectricboxadd = Utils.castView(view, R.id.rb_ethernet_electricboxadd, "field 'rbEthernetElectricboxadd'", RadioButton.class);
    viewrb_ethernet_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wifi_electricboxadd, "field 'rbWifiElectricboxadd' and method 'onViewClicked'");
    target.rbWifiElectricboxadd = Utils.castView(view, R.id.rb_wifi_electricboxadd, "field 'rbWifiElectricboxadd'", RadioButton.class);
    viewrb_wifi_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bluetooth_electricboxadd, "field 'rbBluetoothElectricboxadd' and method 'onViewClicked'");
    target.rbBluetoothElectricboxadd = Utils.castView(view, R.id.rb_bluetooth_electricboxadd, "field 'rbBluetoothElectricboxadd'", RadioButton.class);
    viewrb_bluetooth_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps the capital G of the id, which matches its quoted description.
    view = Utils.findRequiredView(source, R.id.rb_4G_electricboxadd, "field 'rb4GElectricboxadd' and method 'onViewClicked'");
    target.rb4GElectricboxadd = Utils.castView(view, R.id.rb_4G_electricboxadd, "field 'rb4GElectricboxadd'", RadioButton.class);
    viewrb_4G_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protection pair follows the same pattern. Both buttons report to onViewClicked, which
    // receives the newly checked one as its argument.
    view = Utils.findRequiredView(source, R.id.rb_isprotection_electricboxadd, "field 'rbIsprotectionElectricboxadd' and method 'onViewClicked'");
    target.rbIsprotectionElectricboxadd = Utils.castView(view, R.id.rb_isprotection_electricboxadd, "field 'rbIsprotectionElectricboxadd'", RadioButton.class);
    viewrb_isprotection_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noprotection_electricboxadd, "field 'rbNoprotectionElectricboxadd' and method 'onViewClicked'");
    target.rbNoprotectionElectricboxadd = Utils.castView(view, R.id.rb_noprotection_electricboxadd, "field 'rbNoprotectionElectricboxadd'", RadioButton.class);
    viewrb_noprotection_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line name input sits between click sources but has no handler, so it is only found and
    // cast.
    target.etLinenameElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_linename_electricboxadd, "field 'etLinenameElectricboxadd'", EditText.class);
    // Assigning a listener makes this TextView clickable, so taps on the node text reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_node_electricboxadd, "field 'tvNodeElectricboxadd' and method 'onViewClicked'");
    target.tvNodeElectricboxadd = Utils.castView(view, R.id.tv_node_electricboxadd, "field 'tvNodeElectricboxadd'", TextView.class);
    viewtv_node_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save text is another click source. Because of the shared debounce, a quick tap right
    // after any other click is dropped instead of calling onViewClicked again.
    view = Utils.findRequiredView(source, R.id.tv_save_electricboxadd, "field 'tvSaveElectricboxadd' and method 'onViewClicked'");
    target.tvSaveElectricboxadd = Utils.castView(view, R.id.tv_save_electricboxadd, "field 'tvSaveElectricboxadd'", TextView.class);
    viewtv_save_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group spinner and the two layouts below are bound as fields only, without listeners.
    target.spinnerSelectgroupElectricboxadd = Utils.findRequiredViewAsType(source, R.id.spinner_selectgroup_electricboxadd, "field 'spinnerSelectgroupElectricboxadd'", AppCompatSpinner.class);
    target.llAgentElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_agent_electricboxadd, "field 'llAgentElectricboxadd'", LinearLayout.class);
    target.llProjectElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_project_electricboxadd, "field 'llProjectElectricboxadd'", LinearLayout.class);
    // The three breaker type radio buttons are interleaved with layout lookups. The order matters
    // only for which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.rb_microbreakhost_electricboxadd, "field 'rbMicrobreakhostElectricboxadd' and method 'onViewClicked'");
    target.rbMicrobreakhostElectricboxadd = Utils.castView(view, R.id.rb_microbreakhost_electricboxadd, "field 'rbMicrobreakhostElectricboxadd'", RadioButton.class);
    viewrb_microbreakhost_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If this lookup throws, the microbreak host button already has its field and listener, while
    // the fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.rb_daquanplasticbreaker_electricboxadd, "field 'rbDaquanplasticbreakerElectricboxadd' and method 'onViewClicked'");
    target.rbDaquanplasticbreakerElectricboxadd = Utils.castView(view, R.id.rb_daquanplasticbreaker_electricboxadd, "field 'rbDaquanplasticbreakerElectricboxadd'", RadioButton.class);
    viewrb_daquanplasticbreaker_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only: unbind() nulls it but has no listener to remove.
    target.llSelectetypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_selectetype_electricboxadd, "field 'llSelectetypeElectricboxadd'", LinearLayout.class);
    // Last of the eighteen click sources. Its view is stored so that unbind() can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_mouldedcasecircuitbreaker_electricboxadd, "field 'rbMouldedcasecircuitbreakerElectricboxadd' and method 'onViewClicked'");
    target.rbMouldedcasecircuitbreakerElectricboxadd = Utils.castView(view, R.id.rb_mouldedcasecircuitbreaker_electricboxadd, "field 'rbMouldedcasecircuitbreakerElectricboxadd'", RadioButton.class);
    viewrb_mouldedcasecircuitbreaker_electricboxadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six lookups are fields only. They add no holder View fields and nothing to
    // detach later.
    target.llMouldedcasecircuitbreakertypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_mouldedcasecircuitbreakertype_electricboxadd, "field 'llMouldedcasecircuitbreakertypeElectricboxadd'", LinearLayout.class);
    target.llMicrobreakhosttypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_microbreakhosttype_electricboxadd, "field 'llMicrobreakhosttypeElectricboxadd'", LinearLayout.class);
    target.llLineinfoElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_lineinfo_electricboxadd, "field 'llLineinfoElectricboxadd'", LinearLayout.class);
    target.llNamenumberElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_namenumber_electricboxadd, "field 'llNamenumberElectricboxadd'", LinearLayout.class);
    target.tvEqpnumbertipElectricboxadd = Utils.findRequiredViewAsType(source, R.id.tv_eqpnumbertip_electricboxadd, "field 'tvEqpnumbertipElectricboxadd'", TextView.class);
    // This is the final lookup. Once it returns, all thirty-two activity fields are non-null.
    target.llSelectemodelElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_selectemodel_electricboxadd, "field 'llSelectemodelElectricboxadd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricBoxAddActivity target = this.target;
    // Throws on a second call, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects later calls as soon as this one has
    // started.
    this.target = null;

    // Nulls all thirty-two fields so the activity holds no views after unbind. The local copy of
    // target is what allows this after this.target was cleared.
    target.ibBackElectricboxadd = null;
    target.ivScanElectricboxadd = null;
    target.btAgentnameElectricboxadd = null;
    target.btProjectnameElectricboxadd = null;
    target.etEqpnumberElectricboxadd = null;
    target.etEqpnameElectricboxadd = null;
    target.spinerEqpmodelElectricboxadd = null;
    target.rbNbElectricboxadd = null;
    target.rbPlcElectricboxadd = null;
    target.rbRs485Electricboxadd = null;
    target.rbEthernetElectricboxadd = null;
    target.rbWifiElectricboxadd = null;
    target.rbBluetoothElectricboxadd = null;
    target.rb4GElectricboxadd = null;
    target.rbIsprotectionElectricboxadd = null;
    target.rbNoprotectionElectricboxadd = null;
    target.etLinenameElectricboxadd = null;
    target.tvNodeElectricboxadd = null;
    target.tvSaveElectricboxadd = null;
    target.spinnerSelectgroupElectricboxadd = null;
    target.llAgentElectricboxadd = null;
    target.llProjectElectricboxadd = null;
    target.rbMicrobreakhostElectricboxadd = null;
    target.rbDaquanplasticbreakerElectricboxadd = null;
    target.llSelectetypeElectricboxadd = null;
    target.rbMouldedcasecircuitbreakerElectricboxadd = null;
    target.llMouldedcasecircuitbreakertypeElectricboxadd = null;
    target.llMicrobreakhosttypeElectricboxadd = null;
    target.llLineinfoElectricboxadd = null;
    target.llNamenumberElectricboxadd = null;
    target.tvEqpnumbertipElectricboxadd = null;
    target.llSelectemodelElectricboxadd = null;

    // Each listener must be removed, not just its holder nulled, because the view keeps the
    // listener and, through it, the captured activity.
    viewib_back_electricboxadd.setOnClickListener(null);
    viewib_back_electricboxadd = null;
    viewiv_scan_electricboxadd.setOnClickListener(null);
    viewiv_scan_electricboxadd = null;
    viewbt_agentname_electricboxadd.setOnClickListener(null);
    viewbt_agentname_electricboxadd = null;
    viewbt_projectname_electricboxadd.setOnClickListener(null);
    viewbt_projectname_electricboxadd = null;
    viewrb_nb_electricboxadd.setOnClickListener(null);
    viewrb_nb_electricboxadd = null;
    viewrb_plc_electricboxadd.setOnClickListener(null);
    viewrb_plc_electricboxadd = null;
    viewrb_rs485_electricboxadd.setOnClickListener(null);
    viewrb_rs485_electricboxadd = null;
    viewrb_ethernet_electricboxadd.setOnClickListener(null);
    viewrb_ethernet_electricboxadd = null;
    viewrb_wifi_electricboxadd.setOnClickListener(null);
    viewrb_wifi_electricboxadd = null;
    viewrb_bluetooth_electricboxadd.setOnClickListener(null);
    viewrb_bluetooth_electricboxadd = null;
    viewrb_4G_electricboxadd.setOnClickListener(null);
    viewrb_4G_electricboxadd = null;
    viewrb_isprotection_electricboxadd.setOnClickListener(null);
    viewrb_isprotection_electricboxadd = null;
    viewrb_noprotection_electricboxadd.setOnClickListener(null);
    viewrb_noprotection_electricboxadd = null;
    viewtv_node_electricboxadd.setOnClickListener(null);
    viewtv_node_electricboxadd = null;
    viewtv_save_electricboxadd.setOnClickListener(null);
    viewtv_save_electricboxadd = null;
    viewrb_microbreakhost_electricboxadd.setOnClickListener(null);
    viewrb_microbreakhost_electricboxadd = null;
    viewrb_daquanplasticbreaker_electricboxadd.setOnClickListener(null);
    viewrb_daquanplasticbreaker_electricboxadd = null;
    viewrb_mouldedcasecircuitbreaker_electricboxadd.setOnClickListener(null);
    // After this, every holder is null and the binding keeps no views and no activity.
    viewrb_mouldedcasecircuitbreaker_electricboxadd = null;
  }
}
