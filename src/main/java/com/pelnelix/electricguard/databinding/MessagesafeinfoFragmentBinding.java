/*
 * Holds the three views of the messagesafeinfo_fragment layout, a RecyclerView, a RelativeLayout
 * and a SwipeRefreshLayout, and declares no bindable variable. Static factories inflate the layout
 * or bind to an already inflated view. Calls without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which
 * ViewDataBinding serves. Everything beyond finding the views, such as adapters, visibility and
 * refresh listeners, is left to the holder of this binding.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.messagesafeinfo_fragment. It has no bindable variable; the views are found
 * by id.
 */
public abstract class MessagesafeinfoFragmentBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the implementation; no adapter is set here.
   */
  @NonNull
  public final RecyclerView msiInfoRv;

  /**
   * Visibility is never changed by this binding; callers manage it.
   */
  @NonNull
  public final RelativeLayout msiNodataRl;

  /**
   * Comes from slot 1; no refresh listener is attached by this binding.
   */
  @NonNull
  public final SwipeRefreshLayout msiRefreshSr;

  /**
   * The implementation passes slots 2, 3, 1 in this order. All three types differ, so a slot
   * holding the wrong kind of view fails its cast instead of being misassigned.
   */
  protected MessagesafeinfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView msiInfoRv, RelativeLayout msiNodataRl,
      SwipeRefreshLayout msiRefreshSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msiInfoRv = msiInfoRv;
    this.msiNodataRl = msiNodataRl;
    this.msiRefreshSr = msiRefreshSr;
  }

  @NonNull
  public static MessagesafeinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesafeinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<MessagesafeinfoFragmentBinding>inflateInternal(inflater, R.layout.messagesafeinfo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesafeinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesafeinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<MessagesafeinfoFragmentBinding>inflateInternal(inflater, R.layout.messagesafeinfo_fragment, null, false, component);
  }

  public static MessagesafeinfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesafeinfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a
    // MessagesafeinfoFragmentBinding.
    return (MessagesafeinfoFragmentBinding)bind(component, view, R.layout.messagesafeinfo_fragment);
  }
}
