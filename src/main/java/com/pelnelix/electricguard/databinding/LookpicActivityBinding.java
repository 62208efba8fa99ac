/*
 * Holds the single ImageView of the lookpic_activity layout and a nullable click listener. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * passes it to the overload that takes one, which hands the work to ViewDataBinding. The listener
 * is only stored here; the subclass setter decides when it reaches the view.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.lookpic_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class LookpicActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds, and never reassigned
   * afterwards.
   */
  @NonNull
  public final ImageView lookpicImageIv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LookpicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lookpicImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookpicImageIv = lookpicImageIv;
  }

  /**
   * Abstract because the implementation must also mark its binding dirty and ask for a rebind;
   * assigning the field alone would leave the view unchanged.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored value, which is null before any setter call; it does not read the
    // listener back from the view.
    return mOnClickListener;
  }

  @NonNull
  public static LookpicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookpicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LookpicActivityBinding>inflateInternal(inflater, R.layout.lookpic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LookpicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookpicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<LookpicActivityBinding>inflateInternal(inflater, R.layout.lookpic_activity, null, false, component);
  }

  public static LookpicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookpicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (LookpicActivityBinding)bind(component, view, R.layout.lookpic_activity);
  }
}
