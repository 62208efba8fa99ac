/*
 * Abstract binding for the about-screen layout, holding its five views as final fields and one
 * bindable click listener. The static inflate overloads all funnel into inflateInternal with
 * R.layout.aboveus_activity. bind wraps an already inflated view of that layout. The listener is
 * changed through the abstract setOnClickListener, which the implementing class provides. Views
 * carry no data expressions, only the shared listener.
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
 * Binding for R.layout.aboveus_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class AboveusActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboveusAgreementTv;

  @NonNull
  public final ImageView aboveusBackIv;

  @NonNull
  public final TextView aboveusIntroduceTv;

  @NonNull
  public final TextView aboveusUseragreementTv;

  @NonNull
  public final TextView aboveusVersionTv;

  /**
   * Should be written only through setOnClickListener, because assigning the field alone does not
   * rebind the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments arrive in field order; the implementation maps its binding slots onto them.
   */
  protected AboveusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboveusAgreementTv, ImageView aboveusBackIv, TextView aboveusIntroduceTv,
      TextView aboveusUseragreementTv, TextView aboveusVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveusAgreementTv = aboveusAgreementTv;
    this.aboveusBackIv = aboveusBackIv;
    this.aboveusIntroduceTv = aboveusIntroduceTv;
    this.aboveusUseragreementTv = aboveusUseragreementTv;
    this.aboveusVersionTv = aboveusVersionTv;
  }

  /**
   * Passing null clears the listener from the views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static AboveusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboveusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding still wraps this
    // layout's own root view, not root.
    return ViewDataBinding.<AboveusActivityBinding>inflateInternal(inflater, R.layout.aboveus_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboveusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboveusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the XML root are not resolved against a
    // parent.
    return ViewDataBinding.<AboveusActivityBinding>inflateInternal(inflater, R.layout.aboveus_activity, null, false, component);
  }

  public static AboveusActivityBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the lookup asks the mapper for
    // R.layout.aboveus_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboveusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboveusActivityBinding)bind(component, view, R.layout.aboveus_activity);
  }
}
