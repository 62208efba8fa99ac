/*
 * Holds typed references for R.layout.sceneselect_activity: a back image, a confirm button, two
 * lists and a no-data panel, plus one click listener. The static inflate and bind methods create a
 * binding or attach one to an existing view. The subclass fills the five fields and sets the
 * listener only on the back image and the confirm button. The lists and the no-data panel are left
 * to the caller, for example for setting adapters.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.sceneselect_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SceneselectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ssaBackIv;

  /**
   * Gets no click listener from the binding; its state is left to the caller.
   */
  @NonNull
  public final RelativeLayout ssaNodataRl;

  /**
   * Not touched by any binding pass; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView ssaRvlist;

  @NonNull
  public final RecyclerView ssaRvselectlist;

  @NonNull
  public final Button ssaSureBt;

  /**
   * Applied at the next binding pass to the back image and confirm button only; null removes their
   * handlers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field names in alphabetical order, not slot order, so the subclass maps
   * slots 1 to 5 onto them in a different sequence.
   */
  protected SceneselectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ssaBackIv, RelativeLayout ssaNodataRl, RecyclerView ssaRvlist,
      RecyclerView ssaRvselectlist, Button ssaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ssaBackIv = ssaBackIv;
    this.ssaNodataRl = ssaNodataRl;
    this.ssaRvlist = ssaRvlist;
    this.ssaRvselectlist = ssaRvselectlist;
    this.ssaSureBt = ssaSureBt;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SceneselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms return the binding for the new root view; with attachToRoot true, that view
   * is also added to root.
   */
  @NonNull
  @Deprecated
  public static SceneselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneselectActivityBinding>inflateInternal(inflater, R.layout.sceneselect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SceneselectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneselectActivityBinding>inflateInternal(inflater, R.layout.sceneselect_activity, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.sceneselect_activity, and uses the default binding
   * component.
   */
  public static SceneselectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneselectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneselectActivityBinding)bind(component, view, R.layout.sceneselect_activity);
  }
}
