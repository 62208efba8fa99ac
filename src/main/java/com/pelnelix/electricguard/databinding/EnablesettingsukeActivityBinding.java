/*
 * Gives typed access to the thirteen views of R.layout.enablesettingsuke_activity and holds one
 * click listener for them. inflate and bind pass the layout id and a binding component to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the fields and
 * implements setOnClickListener. Twelve of the views receive the stored listener when bindings
 * run, while esskEqpnameTv is only exposed for direct use.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.enablesettingsuke_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EnablesettingsukeActivityBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor; the back icon is one of the twelve views that get the
   * shared listener.
   */
  @NonNull
  public final ImageView esskBackIv;

  /**
   * Unlike the other text views, this one is never given the listener; the subclass finds it by id
   * rather than by tag.
   */
  @NonNull
  public final TextView esskEqpnameTv;

  @NonNull
  public final TextView esskLackphaseTv;

  @NonNull
  public final TextView esskLeakageTv;

  @NonNull
  public final TextView esskLllTv;

  @NonNull
  public final TextView esskOvercurrentTv;

  @NonNull
  public final TextView esskOvercurrentprTv;

  @NonNull
  public final TextView esskOverloadTv;

  @NonNull
  public final TextView esskOvervoltageTv;

  @NonNull
  public final TextView esskOvervoltageprTv;

  @NonNull
  public final TextView esskTemperatureTv;

  @NonNull
  public final TextView esskUndervoltageTv;

  @NonNull
  public final TextView esskUndervoltageprTv;

  /**
   * Null until setOnClickListener runs; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the alphabetical field order, not slot order, so a subclass must cast each
   * slot into the matching position; adding a view means updating both.
   */
  protected EnablesettingsukeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView esskBackIv, TextView esskEqpnameTv, TextView esskLackphaseTv,
      TextView esskLeakageTv, TextView esskLllTv, TextView esskOvercurrentTv,
      TextView esskOvercurrentprTv, TextView esskOverloadTv, TextView esskOvervoltageTv,
      TextView esskOvervoltageprTv, TextView esskTemperatureTv, TextView esskUndervoltageTv,
      TextView esskUndervoltageprTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esskBackIv = esskBackIv;
    this.esskEqpnameTv = esskEqpnameTv;
    this.esskLackphaseTv = esskLackphaseTv;
    this.esskLeakageTv = esskLeakageTv;
    this.esskLllTv = esskLllTv;
    this.esskOvercurrentTv = esskOvercurrentTv;
    this.esskOvercurrentprTv = esskOvercurrentprTv;
    this.esskOverloadTv = esskOverloadTv;
    this.esskOvervoltageTv = esskOvervoltageTv;
    this.esskOvervoltageprTv = esskOvervoltageprTv;
    this.esskTemperatureTv = esskTemperatureTv;
    this.esskUndervoltageTv = esskUndervoltageTv;
    this.esskUndervoltageprTv = esskUndervoltageprTv;
  }

  /**
   * Implementations must record the listener, mark the binding dirty and request a rebind so the
   * twelve views pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnablesettingsukeActivityBinding>inflateInternal(inflater, R.layout.enablesettingsuke_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingsukeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnablesettingsukeActivityBinding>inflateInternal(inflater, R.layout.enablesettingsuke_activity, null, false, component);
  }

  public static EnablesettingsukeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingsukeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (EnablesettingsukeActivityBinding)bind(component, view, R.layout.enablesettingsuke_activity);
  }
}
