/*
 * Gives typed access to four views of R.layout.eqpaddmanual_activity and holds the single click
 * listener that the screen's tappable views share. Callers get an instance from inflate or bind,
 * which pass the layout id to ViewDataBinding and receive a concrete class that implements
 * setOnClickListener. The view fields are set once in the constructor and never change. A new
 * listener is stored at once but reaches the views only when a binding pass runs.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpaddmanual_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqpaddmanualActivityBinding extends ViewDataBinding {
  /**
   * Tappable image that takes the shared listener on each binding pass.
   */
  @NonNull
  public final ImageView eqpaddmanualBackIc;

  /**
   * The only field here that never receives the click listener, so the binding just exposes it for
   * callers to read or change its text.
   */
  @NonNull
  public final EditText eqpaddmanualEqpnumberEt;

  /**
   * Shares the same listener as the two images, so the handler has to tell the views apart itself,
   * for example by view id.
   */
  @NonNull
  public final Button eqpaddmanualNextBt;

  @NonNull
  public final ImageView eqpaddmanualScanIv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the implementing class; parameters follow field order, not
   * lookup-slot order, so each argument must match its field's type.
   */
  protected EqpaddmanualActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqpaddmanualBackIc, EditText eqpaddmanualEqpnumberEt, Button eqpaddmanualNextBt,
      ImageView eqpaddmanualScanIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpaddmanualBackIc = eqpaddmanualBackIc;
    this.eqpaddmanualEqpnumberEt = eqpaddmanualEqpnumberEt;
    this.eqpaddmanualNextBt = eqpaddmanualNextBt;
    this.eqpaddmanualScanIv = eqpaddmanualScanIv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change
   * later, during a binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Null before any listener is set, and again after setOnClickListener(null).
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpaddmanualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddmanualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpaddmanualActivityBinding>inflateInternal(inflater, R.layout.eqpaddmanual_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpaddmanualActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddmanualActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpaddmanualActivityBinding>inflateInternal(inflater, R.layout.eqpaddmanual_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EqpaddmanualActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpaddmanualActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EqpaddmanualActivityBinding)bind(component, view, R.layout.eqpaddmanual_activity);
  }
}
