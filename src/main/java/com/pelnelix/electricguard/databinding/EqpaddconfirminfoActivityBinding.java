/*
 * Gives typed access to seventeen views of R.layout.eqpaddconfirminfo_activity, among them four
 * spinners and four relative layouts, and holds one click listener. inflate and bind pass the
 * layout id and a binding component to ViewDataBinding, which builds the concrete subclass and
 * fills these fields. Only the back icon, the next button and four text views receive the listener
 * when bindings run. The spinners, layouts and remaining views are exposed for the caller to drive
 * directly.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpaddconfirminfo_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqpaddconfirminfoActivityBinding extends ViewDataBinding {
  /**
   * Assigned once; one of the six views that get the shared listener.
   */
  @NonNull
  public final ImageView eqpaddconfirminfoBackIv;

  /**
   * None of the four spinners is given the listener; the subclass finds them all by id.
   */
  @NonNull
  public final AppCompatSpinner eqpaddconfirminfoEqpmicrofracturetypeSp;

  /**
   * One of the four text views that receive the listener, along with
   * eqpaddconfirminfoEqpshellmodelTv, eqpaddconfirminfoEqpweiduanmodelTv and
   * eqpaddconfirminfoSelecteqpmajortypeTv.
   */
  @NonNull
  public final TextView eqpaddconfirminfoEqpmicrofracturetypeTv;

  /**
   * Found by id and never given the listener, like eqpaddconfirminfoNocanaddTv and
   * eqpaddconfirminfoEqptypeIv.
   */
  @NonNull
  public final TextView eqpaddconfirminfoEqpnumberTv;

  /**
   * All four RelativeLayout fields are found by id and get no listener.
   */
  @NonNull
  public final RelativeLayout eqpaddconfirminfoEqpshellmodelRl;

  @NonNull
  public final AppCompatSpinner eqpaddconfirminfoEqpshellmodelSp;

  @NonNull
  public final TextView eqpaddconfirminfoEqpshellmodelTv;

  @NonNull
  public final ImageView eqpaddconfirminfoEqptypeIv;

  @NonNull
  public final RelativeLayout eqpaddconfirminfoEqpweiduanmodelRl;

  @NonNull
  public final AppCompatSpinner eqpaddconfirminfoEqpweiduanmodelSp;

  @NonNull
  public final TextView eqpaddconfirminfoEqpweiduanmodelTv;

  /**
   * The next button is the only Button here and does receive the listener.
   */
  @NonNull
  public final Button eqpaddconfirminfoNextBt;

  @NonNull
  public final TextView eqpaddconfirminfoNocanaddTv;

  @NonNull
  public final RelativeLayout eqpaddconfirminfoPowertypeRl;

  @NonNull
  public final AppCompatSpinner eqpaddconfirminfoSelecteqpmajortypeSp;

  @NonNull
  public final TextView eqpaddconfirminfoSelecteqpmajortypeTv;

  @NonNull
  public final RelativeLayout eqpaddconfirminfoSelectmajortypeRl;

  /**
   * Null until setOnClickListener runs; the getter returns the last stored value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the alphabetical field order, not slot order; the subclass maps each slot to
   * its position, so adding a view means updating both.
   */
  protected EqpaddconfirminfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eqpaddconfirminfoBackIv,
      AppCompatSpinner eqpaddconfirminfoEqpmicrofracturetypeSp,
      TextView eqpaddconfirminfoEqpmicrofracturetypeTv, TextView eqpaddconfirminfoEqpnumberTv,
      RelativeLayout eqpaddconfirminfoEqpshellmodelRl,
      AppCompatSpinner eqpaddconfirminfoEqpshellmodelSp, TextView eqpaddconfirminfoEqpshellmodelTv,
      ImageView eqpaddconfirminfoEqptypeIv, RelativeLayout eqpaddconfirminfoEqpweiduanmodelRl,
      AppCompatSpinner eqpaddconfirminfoEqpweiduanmodelSp,
      TextView eqpaddconfirminfoEqpweiduanmodelTv, Button eqpaddconfirminfoNextBt,
      TextView eqpaddconfirminfoNocanaddTv, RelativeLayout eqpaddconfirminfoPowertypeRl,
      AppCompatSpinner eqpaddconfirminfoSelecteqpmajortypeSp,
      TextView eqpaddconfirminfoSelecteqpmajortypeTv,
      RelativeLayout eqpaddconfirminfoSelectmajortypeRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpaddconfirminfoBackIv = eqpaddconfirminfoBackIv;
    this.eqpaddconfirminfoEqpmicrofracturetypeSp = eqpaddconfirminfoEqpmicrofracturetypeSp;
    this.eqpaddconfirminfoEqpmicrofracturetypeTv = eqpaddconfirminfoEqpmicrofracturetypeTv;
    this.eqpaddconfirminfoEqpnumberTv = eqpaddconfirminfoEqpnumberTv;
    this.eqpaddconfirminfoEqpshellmodelRl = eqpaddconfirminfoEqpshellmodelRl;
    this.eqpaddconfirminfoEqpshellmodelSp = eqpaddconfirminfoEqpshellmodelSp;
    this.eqpaddconfirminfoEqpshellmodelTv = eqpaddconfirminfoEqpshellmodelTv;
    this.eqpaddconfirminfoEqptypeIv = eqpaddconfirminfoEqptypeIv;
    this.eqpaddconfirminfoEqpweiduanmodelRl = eqpaddconfirminfoEqpweiduanmodelRl;
    this.eqpaddconfirminfoEqpweiduanmodelSp = eqpaddconfirminfoEqpweiduanmodelSp;
    this.eqpaddconfirminfoEqpweiduanmodelTv = eqpaddconfirminfoEqpweiduanmodelTv;
    this.eqpaddconfirminfoNextBt = eqpaddconfirminfoNextBt;
    this.eqpaddconfirminfoNocanaddTv = eqpaddconfirminfoNocanaddTv;
    this.eqpaddconfirminfoPowertypeRl = eqpaddconfirminfoPowertypeRl;
    this.eqpaddconfirminfoSelecteqpmajortypeSp = eqpaddconfirminfoSelecteqpmajortypeSp;
    this.eqpaddconfirminfoSelecteqpmajortypeTv = eqpaddconfirminfoSelecteqpmajortypeTv;
    this.eqpaddconfirminfoSelectmajortypeRl = eqpaddconfirminfoSelectmajortypeRl;
  }

  /**
   * Implementations must store the listener, mark the binding dirty and request a rebind so the
   * six views pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpaddconfirminfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddconfirminfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpaddconfirminfoActivityBinding>inflateInternal(inflater, R.layout.eqpaddconfirminfo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpaddconfirminfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddconfirminfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpaddconfirminfoActivityBinding>inflateInternal(inflater, R.layout.eqpaddconfirminfo_activity, null, false, component);
  }

  public static EqpaddconfirminfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpaddconfirminfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (EqpaddconfirminfoActivityBinding)bind(component, view, R.layout.eqpaddconfirminfo_activity);
  }
}
