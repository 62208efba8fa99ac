/*
 * Connects the views of the UpdateLineInfoActivity layout to the activity's fields, and routes
 * clicks on seven of them to target.onViewClicked. Those seven are the back button, the save text,
 * the node text and four radio buttons. The header, model and number texts, the name field and
 * both spinners are bound without listeners. Every lookup is required, so the constructor must run
 * against the inflated layout. unbind clears all thirteen fields, detaches the seven listeners and
 * nulls the target, and it may be called only once.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class UpdateLineInfoActivity_ViewBinding<T extends UpdateLineInfoActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is the "already unbound"
   * marker.
   */
  protected T target;

  /**
   * The seven clickable views are kept so unbind can detach their listeners even after the
   * activity's fields have been cleared.
   */
  private View ibBackViewRef;

  private View tvSaveViewRef;

  private View rbIsallViewRef;

  private View rbNoallViewRef;

  private View rbIsprotectionViewRef;

  private View rbNoprotectionViewRef;

  private View tvNodeViewRef;

  @UiThread
  public UpdateLineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails when the id is missing from source. The message names both the field
    // and the onViewClicked method it serves.
    view = Utils.findRequiredView(source, R.id.ib_back_updatelineinfop, "field 'ibBackUpdatelineinfop' and method 'onViewClicked'");
    target.ibBackUpdatelineinfop = Utils.castView(view, R.id.ib_back_updatelineinfop, "field 'ibBackUpdatelineinfop'", ImageButton.class);
    ibBackViewRef = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler, so the activity dispatches on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call. Views bound this way get no listener and no saved reference.
    target.tvHeadnameUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_headname_updatelineinfop, "field 'tvHeadnameUpdatelineinfop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_updatelineinfop, "field 'tvSaveUpdatelineinfop' and method 'onViewClicked'");
    target.tvSaveUpdatelineinfop = Utils.castView(view, R.id.tv_save_updatelineinfop, "field 'tvSaveUpdatelineinfop'", TextView.class);
    tvSaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvModelUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_model_updatelineinfop, "field 'tvModelUpdatelineinfop'", TextView.class);
    target.tvNumberUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_number_updatelineinfop, "field 'tvNumberUpdatelineinfop'", TextView.class);
    target.etNameUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.et_name_updatelineinfop, "field 'etNameUpdatelineinfop'", EditText.class);
    // The radio buttons are wired with plain click listeners, not check-change listeners. The
    // activity therefore reacts to a tap, and a change made in code does not reach it.
    view = Utils.findRequiredView(source, R.id.rb_isall_updatelineinfop, "field 'rbIsallUpdatelineinfop' and method 'onViewClicked'");
    target.rbIsallUpdatelineinfop = Utils.castView(view, R.id.rb_isall_updatelineinfop, "field 'rbIsallUpdatelineinfop'", RadioButton.class);
    rbIsallViewRef = view;
    // Same debounced click route as the other buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noall_updatelineinfop, "field 'rbNoallUpdatelineinfop' and method 'onViewClicked'");
    target.rbNoallUpdatelineinfop = Utils.castView(view, R.id.rb_noall_updatelineinfop, "field 'rbNoallUpdatelineinfop'", RadioButton.class);
    rbNoallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protection pair is bound the same way as the all/none pair, each button with its own
    // saved reference.
    view = Utils.findRequiredView(source, R.id.rb_isprotection_updatelineinfop, "field 'rbIsprotectionUpdatelineinfop' and method 'onViewClicked'");
    target.rbIsprotectionUpdatelineinfop = Utils.castView(view, R.id.rb_isprotection_updatelineinfop, "field 'rbIsprotectionUpdatelineinfop'", RadioButton.class);
    rbIsprotectionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noprotection_updatelineinfop, "field 'rbNoprotectionUpdatelineinfop' and method 'onViewClicked'");
    target.rbNoprotectionUpdatelineinfop = Utils.castView(view, R.id.rb_noprotection_updatelineinfop, "field 'rbNoprotectionUpdatelineinfop'", RadioButton.class);
    rbNoprotectionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The node text is clickable like the buttons and shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_node_updatelineinfop, "field 'tvNodeUpdatelineinfop' and method 'onViewClicked'");
    target.tvNodeUpdatelineinfop = Utils.castView(view, R.id.tv_node_updatelineinfop, "field 'tvNodeUpdatelineinfop'", TextView.class);
    tvNodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinners are only looked up and cast. Any adapter or selection listener has to be set by
    // the activity itself.
    target.spinerPathmodelUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.spiner_pathmodel_updatelineinfop, "field 'spinerPathmodelUpdatelineinfop'", AppCompatSpinner.class);
    target.spinerPathaddrUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.spiner_pathaddr_updatelineinfop, "field 'spinerPathaddrUpdatelineinfop'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every bound field releases the activity's hold on the view tree. Any field bound in
    // the constructor and left out here would keep its view.
    target.ibBackUpdatelineinfop = null;
    target.tvHeadnameUpdatelineinfop = null;
    target.tvSaveUpdatelineinfop = null;
    target.tvModelUpdatelineinfop = null;
    target.tvNumberUpdatelineinfop = null;
    target.etNameUpdatelineinfop = null;
    target.rbIsallUpdatelineinfop = null;
    target.rbNoallUpdatelineinfop = null;
    target.rbIsprotectionUpdatelineinfop = null;
    target.rbNoprotectionUpdatelineinfop = null;
    target.tvNodeUpdatelineinfop = null;
    target.spinerPathmodelUpdatelineinfop = null;
    target.spinerPathaddrUpdatelineinfop = null;

    // Each listener is detached before its reference is dropped, so views that outlive the binding
    // no longer call into the activity.
    ibBackViewRef.setOnClickListener(null);
    ibBackViewRef = null;
    tvSaveViewRef.setOnClickListener(null);
    tvSaveViewRef = null;
    rbIsallViewRef.setOnClickListener(null);
    rbIsallViewRef = null;
    rbNoallViewRef.setOnClickListener(null);
    rbNoallViewRef = null;
    rbIsprotectionViewRef.setOnClickListener(null);
    rbIsprotectionViewRef = null;
    rbNoprotectionViewRef.setOnClickListener(null);
    rbNoprotectionViewRef = null;
    tvNodeViewRef.setOnClickListener(null);
    tvNodeViewRef = null;

    // Marks this binding as cleared.
    this.target = null;
  }
}
