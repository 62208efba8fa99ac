/*
 * Exposes the back button, title text and web view of mywebview_activity as final fields, plus a
 * bindable click listener whose setter the subclass implements. The static inflate overloads pass
 * the layout to ViewDataBinding.inflateInternal with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree that has already been inflated
 * from this layout.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.mywebview_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class MywebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mywebviewBackIb;

  @NonNull
  public final TextView mywebviewHeadnameTv;

  @NonNull
  public final WebView mywebviewWebviewWv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments arrive already cast from the mapped slots, and _localFieldCount is the
   * number of observed fields the base tracks.
   */
  protected MywebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton mywebviewBackIb, TextView mywebviewHeadnameTv, WebView mywebviewWebviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mywebviewBackIb = mywebviewBackIb;
    this.mywebviewHeadnameTv = mywebviewHeadnameTv;
    this.mywebviewWebviewWv = mywebviewWebviewWv;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views receive
   * it on the next binding pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MywebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MywebviewActivityBinding>inflateInternal(inflater, R.layout.mywebview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MywebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MywebviewActivityBinding>inflateInternal(inflater, R.layout.mywebview_activity, null, false, component);
  }

  public static MywebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from mywebview_activity.
    return (MywebviewActivityBinding)bind(component, view, R.layout.mywebview_activity);
  }
}
