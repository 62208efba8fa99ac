/*
 * Gives typed access to the four views of the eqpswitchimplement_activity layout, one of them a
 * plain View, plus one bindable click listener. Static inflate and bind methods route the layout
 * id through ViewDataBinding, which constructs the concrete subclass and supplies the views to the
 * protected constructor. Callers set the listener through the subclass's setOnClickListener, which
 * records it in mOnClickListener and requests a rebind. getOnClickListener reads that same field.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpswitchimplement_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqpswitchimplementActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton eqpsiCloseIb;

  @NonNull
  public final TextView eqpsiHeadnameTv;

  @NonNull
  public final RecyclerView eqpsiListRv;

  @NonNull
  public final View eqpsiTransparentView;

  /**
   * Written only by the subclass's setOnClickListener and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must all belong to the tree rooted at _root; _localFieldCount tells the base class
   * how many observed objects the subclass tracks.
   */
  protected EqpswitchimplementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton eqpsiCloseIb, TextView eqpsiHeadnameTv,
      RecyclerView eqpsiListRv, View eqpsiTransparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpsiCloseIb = eqpsiCloseIb;
    this.eqpsiHeadnameTv = eqpsiHeadnameTv;
    this.eqpsiListRv = eqpsiListRv;
    this.eqpsiTransparentView = eqpsiTransparentView;
  }

  /**
   * Implementations store the listener and queue a rebind; null removes the click handler from the
   * bound view on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpswitchimplementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchimplementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpswitchimplementActivityBinding>inflateInternal(inflater, R.layout.eqpswitchimplement_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpswitchimplementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchimplementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied by the inflater.
    return ViewDataBinding.<EqpswitchimplementActivityBinding>inflateInternal(inflater, R.layout.eqpswitchimplement_activity, null, false, component);
  }

  public static EqpswitchimplementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpswitchimplementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from eqpswitchimplement_activity, since the
    // lookup uses that layout id.
    return (EqpswitchimplementActivityBinding)bind(component, view, R.layout.eqpswitchimplement_activity);
  }
}
