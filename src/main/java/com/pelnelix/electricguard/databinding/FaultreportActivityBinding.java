/*
 * Declares the typed view fields and the one bindable click listener for
 * R.layout.faultreport_activity, plus the static factories that produce the concrete binding. The
 * inflate overloads build a new view tree, and bind wraps a tree that already exists. Both
 * delegate to ViewDataBinding, which returns the subclass for this layout. Callers set a single
 * View.OnClickListener, and the subclass attaches it to every clickable view when it rebinds, so
 * the listener must tell those views apart by the View it is handed.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.faultreport_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class FaultreportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faultrBackIv;

  @NonNull
  public final Button faultrConfirmBt;

  @NonNull
  public final EditText faultrContentEt;

  @NonNull
  public final TextView faultrEqpnumberTv;

  @NonNull
  public final RadioButton faultrEqptypeeqpRb;

  @NonNull
  public final RadioButton faultrEqptypeswitchRb;

  @NonNull
  public final RelativeLayout faultrEqpweiduanRl;

  @NonNull
  public final View faultrEqpweiduanView;

  @NonNull
  public final RecyclerView faultrImageRl;

  @NonNull
  public final TextView faultrRecordTv;

  @NonNull
  public final TextView faultrSelecteqpTv;

  @NonNull
  public final RelativeLayout faultrSelectlineRl;

  @NonNull
  public final AppCompatSpinner faultrSelectlineSp;

  @NonNull
  public final TextView faultrSelectlineTv;

  /**
   * Null until setOnClickListener runs. Assigning this field directly would skip the dirty flag,
   * so the views would not get the new value until some other rebind happened.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views that the subclass has already found and cast, in this exact parameter order;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FaultreportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faultrBackIv, Button faultrConfirmBt, EditText faultrContentEt,
      TextView faultrEqpnumberTv, RadioButton faultrEqptypeeqpRb, RadioButton faultrEqptypeswitchRb,
      RelativeLayout faultrEqpweiduanRl, View faultrEqpweiduanView, RecyclerView faultrImageRl,
      TextView faultrRecordTv, TextView faultrSelecteqpTv, RelativeLayout faultrSelectlineRl,
      AppCompatSpinner faultrSelectlineSp, TextView faultrSelectlineTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultrBackIv = faultrBackIv;
    this.faultrConfirmBt = faultrConfirmBt;
    this.faultrContentEt = faultrContentEt;
    this.faultrEqpnumberTv = faultrEqpnumberTv;
    this.faultrEqptypeeqpRb = faultrEqptypeeqpRb;
    this.faultrEqptypeswitchRb = faultrEqptypeswitchRb;
    this.faultrEqpweiduanRl = faultrEqpweiduanRl;
    this.faultrEqpweiduanView = faultrEqpweiduanView;
    this.faultrImageRl = faultrImageRl;
    this.faultrRecordTv = faultrRecordTv;
    this.faultrSelecteqpTv = faultrSelecteqpTv;
    this.faultrSelectlineRl = faultrSelectlineRl;
    this.faultrSelectlineSp = faultrSelectlineSp;
    this.faultrSelectlineTv = faultrSelectlineTv;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the views receive it when that rebind
   * runs, not inside this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller attaches the tree itself.
   */
  @NonNull
  public static FaultreportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaultreportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaultreportActivityBinding>inflateInternal(inflater, R.layout.faultreport_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FaultreportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaultreportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaultreportActivityBinding>inflateInternal(inflater, R.layout.faultreport_activity, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.faultreport_activity, because the
   * lookup is keyed by that layout.
   */
  public static FaultreportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultreportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaultreportActivityBinding)bind(component, view, R.layout.faultreport_activity);
  }
}
