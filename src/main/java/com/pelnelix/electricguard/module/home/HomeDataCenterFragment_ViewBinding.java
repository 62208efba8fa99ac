/*
 * Connects HomeDataCenterFragment to its fifteen data-centre buttons: the constructor finds each
 * button in source, stores fourteen of them in the fragment's fields, and gives all fifteen a
 * debounced listener that passes the tapped view to onViewClicked. unbind reverses this once: it
 * nulls the fourteen fields, detaches each listener and drops the stored views, and throws if
 * called again. The two methods must stay in step, since a button handled in one and not the other
 * either keeps its listener or leaves a field set.
 */
package com.pelnelix.electricguard.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * Binds the data-centre buttons and routes every entry (the leakage self-test one too, which has
 * no field) to onViewClicked.
 */
public class HomeDataCenterFragment_ViewBinding<T extends HomeDataCenterFragment> implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a second unbind is caught.
   */
  protected T target;
  /**
   * One reference per clickable button, fifteen in all, kept only so unbind can detach each
   * listener; the fragment's own fields hold the typed Button views.
   */
  private View allalertViewRef;
  private View firealertViewRef;
  private View leakagealertViewRef;
  private View leakageselfViewRef;
  private View leakagecurrentViewRef;
  private View loadViewRef;
  private View overcurrentViewRef;
  private View overloadViewRef;
  private View overvoltageViewRef;
  private View shortcircuitViewRef;
  private View surgealertViewRef;
  private View temperatureViewRef;
  private View temperaturealertViewRef;
  private View threephaseViewRef;
  private View undervoltageViewRef;

  /**
   * Runs on the main thread since it touches views; findRequiredView or castView throws
   * IllegalStateException, naming the field in the message, when an id is missing or its view is
   * not a Button.
   */
  @UiThread
  public HomeDataCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;
    // Reused for every lookup below, so each stored reference must be copied out before the next
    // findRequiredView overwrites it.
    View view;
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.bt_allalert_homedatacenter, "field 'btAllalertHomedatacenter' and method 'onViewClicked'");
    // castView checks that the found view really is a Button before it is assigned to the
    // fragment's field.
    target.btAllalertHomedatacenter = Utils.castView(view, R.id.bt_allalert_homedatacenter, "field 'btAllalertHomedatacenter'", Button.class);
    allalertViewRef = view;
    // Every listener calls the same onViewClicked with the tapped view, so the view passed in is
    // the only thing that tells the buttons apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field-backed button repeats the same four steps: find by id, cast to Button
    // into the fragment field, keep the view, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.bt_firealert_homedatacenter, "field 'btFirealertHomedatacenter' and method 'onViewClicked'");
    target.btFirealertHomedatacenter = Utils.castView(view, R.id.bt_firealert_homedatacenter, "field 'btFirealertHomedatacenter'", Button.class);
    firealertViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_leakagealert is bound the same way; the order of these blocks has no effect, as each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.bt_leakagealert_homedatacenter, "field 'btLeakagealertHomedatacenter' and method 'onViewClicked'");
    target.btLeakagealertHomedatacenter = Utils.castView(view, R.id.bt_leakagealert_homedatacenter, "field 'btLeakagealertHomedatacenter'", Button.class);
    leakagealertViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_leakageself gets a listener but no field, so the fragment cannot reach this Button
    // through a field and unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.bt_leakageself_homedatacenter, "method 'onViewClicked'");
    // Still stored, since without this reference unbind could not remove its listener.
    leakageselfViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every button again fills a fragment field as well as getting a listener.
    view = Utils.findRequiredView(source, R.id.bt_leakagecurrent_homedatacenter, "field 'btLeakagecurrentHomedatacenter' and method 'onViewClicked'");
    target.btLeakagecurrentHomedatacenter = Utils.castView(view, R.id.bt_leakagecurrent_homedatacenter, "field 'btLeakagecurrentHomedatacenter'", Button.class);
    leakagecurrentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_load_homedatacenter, "field 'btLoadHomedatacenter' and method 'onViewClicked'");
    target.btLoadHomedatacenter = Utils.castView(view, R.id.bt_load_homedatacenter, "field 'btLoadHomedatacenter'", Button.class);
    loadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_overcurrent_homedatacenter, "field 'btOvercurrentHomedatacenter' and method 'onViewClicked'");
    target.btOvercurrentHomedatacenter = Utils.castView(view, R.id.bt_overcurrent_homedatacenter, "field 'btOvercurrentHomedatacenter'", Button.class);
    overcurrentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_overload_homedatacenter, "field 'btOverloadHomedatacenter' and method 'onViewClicked'");
    target.btOverloadHomedatacenter = Utils.castView(view, R.id.bt_overload_homedatacenter, "field 'btOverloadHomedatacenter'", Button.class);
    overloadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_overvoltage_homedatacenter, "field 'btOvervoltageHomedatacenter' and method 'onViewClicked'");
    target.btOvervoltageHomedatacenter = Utils.castView(view, R.id.bt_overvoltage_homedatacenter, "field 'btOvervoltageHomedatacenter'", Button.class);
    overvoltageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shortcircuit_homedatacenter, "field 'btShortcircuitHomedatacenter' and method 'onViewClicked'");
    target.btShortcircuitHomedatacenter = Utils.castView(view, R.id.bt_shortcircuit_homedatacenter, "field 'btShortcircuitHomedatacenter'", Button.class);
    shortcircuitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_surgealert_homedatacenter, "field 'btSurgealertHomedatacenter' and method 'onViewClicked'");
    target.btSurgealertHomedatacenter = Utils.castView(view, R.id.bt_surgealert_homedatacenter, "field 'btSurgealertHomedatacenter'", Button.class);
    surgealertViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_temperature_homedatacenter, "field 'btTemperatureHomedatacenter' and method 'onViewClicked'");
    target.btTemperatureHomedatacenter = Utils.castView(view, R.id.bt_temperature_homedatacenter, "field 'btTemperatureHomedatacenter'", Button.class);
    temperatureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_temperaturealert_homedatacenter, "field 'btTemperaturealertHomedatacenter' and method 'onViewClicked'");
    target.btTemperaturealertHomedatacenter = Utils.castView(view, R.id.bt_temperaturealert_homedatacenter, "field 'btTemperaturealertHomedatacenter'", Button.class);
    temperaturealertViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_threephase_homedatacenter, "field 'btThreephaseHomedatacenter' and method 'onViewClicked'");
    target.btThreephaseHomedatacenter = Utils.castView(view, R.id.bt_threephase_homedatacenter, "field 'btThreephaseHomedatacenter'", Button.class);
    threephaseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_undervoltage_homedatacenter, "field 'btUndervoltageHomedatacenter' and method 'onViewClicked'");
    target.btUndervoltageHomedatacenter = Utils.castView(view, R.id.bt_undervoltage_homedatacenter, "field 'btUndervoltageHomedatacenter'", Button.class);
    undervoltageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must call this version, or the fields and
   * listeners set here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing work on one value.
    T target = this.target;
    // Calling unbind twice throws here instead of failing later on a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fourteen fields are cleared in an order unrelated to the constructor's; every field set
    // there must appear here, or the fragment keeps a view after unbind.
    target.btFirealertHomedatacenter = null;
    target.btOvervoltageHomedatacenter = null;
    target.btOvercurrentHomedatacenter = null;
    target.btOverloadHomedatacenter = null;
    target.btTemperaturealertHomedatacenter = null;
    target.btUndervoltageHomedatacenter = null;
    target.btThreephaseHomedatacenter = null;
    target.btShortcircuitHomedatacenter = null;
    target.btLeakagealertHomedatacenter = null;
    target.btSurgealertHomedatacenter = null;
    target.btAllalertHomedatacenter = null;
    target.btLeakagecurrentHomedatacenter = null;
    target.btLoadHomedatacenter = null;
    target.btTemperatureHomedatacenter = null;

    // Each stored view first loses its listener, so it no longer points through the anonymous
    // listener to the fragment, then the reference itself is dropped.
    allalertViewRef.setOnClickListener(null);
    allalertViewRef = null;
    firealertViewRef.setOnClickListener(null);
    firealertViewRef = null;
    leakagealertViewRef.setOnClickListener(null);
    leakagealertViewRef = null;
    // The bt_leakageself button is detached here like the others even though it had no field to
    // clear.
    leakageselfViewRef.setOnClickListener(null);
    leakageselfViewRef = null;
    leakagecurrentViewRef.setOnClickListener(null);
    leakagecurrentViewRef = null;
    loadViewRef.setOnClickListener(null);
    loadViewRef = null;
    overcurrentViewRef.setOnClickListener(null);
    overcurrentViewRef = null;
    overloadViewRef.setOnClickListener(null);
    overloadViewRef = null;
    overvoltageViewRef.setOnClickListener(null);
    overvoltageViewRef = null;
    shortcircuitViewRef.setOnClickListener(null);
    shortcircuitViewRef = null;
    surgealertViewRef.setOnClickListener(null);
    surgealertViewRef = null;
    temperatureViewRef.setOnClickListener(null);
    temperatureViewRef = null;
    temperaturealertViewRef.setOnClickListener(null);
    temperaturealertViewRef = null;
    threephaseViewRef.setOnClickListener(null);
    threephaseViewRef = null;
    undervoltageViewRef.setOnClickListener(null);
    undervoltageViewRef = null;

    // Nulling target last marks the binding as finished; any later unbind hits the check above.
    this.target = null;
  }
}
