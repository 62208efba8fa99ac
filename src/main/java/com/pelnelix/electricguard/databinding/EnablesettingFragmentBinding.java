/*
 * Holds typed references to the eleven views of R.layout.enablesetting_fragment and one click
 * listener that the subclass attaches to six of them. The static inflate and bind factories all
 * pass this layout id to ViewDataBinding. The default-component overloads forward to the
 * deprecated overloads that take a component. The subclass owns the setter and the rebinding; this
 * class only keeps the field and returns it.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.enablesetting_fragment, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EnablesettingFragmentBinding extends ViewDataBinding {
  /**
   * The subclass passes each view in from a fixed slot and casts it to the declared type. The
   * three radio buttons, both images and esfSureBt get the shared listener; the two refresh
   * layouts, the list, the text and the edit field are only exposed to callers.
   */
  @NonNull
  public final RadioButton esfAlarmRb;

  @NonNull
  public final RadioButton esfEarlyalarmRb;

  @NonNull
  public final EditText esfIncreaseenergyEt;

  @NonNull
  public final ImageView esfIncreaseenergyIv;

  @NonNull
  public final SwipeRefreshLayout esfIncreaseenergySl;

  @NonNull
  public final RecyclerView esfListRv;

  @NonNull
  public final TextView esfPatheotalenergyTv;

  @NonNull
  public final RadioButton esfPowerlimitRb;

  @NonNull
  public final SwipeRefreshLayout esfRefreshSl;

  @NonNull
  public final ImageView esfRemotelockIv;

  @NonNull
  public final Button esfSureBt;

  /**
   * One listener serves all six clickable views, so its handler must tell them apart through the
   * clicked View, for example by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected EnablesettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton esfAlarmRb, RadioButton esfEarlyalarmRb, EditText esfIncreaseenergyEt,
      ImageView esfIncreaseenergyIv, SwipeRefreshLayout esfIncreaseenergySl, RecyclerView esfListRv,
      TextView esfPatheotalenergyTv, RadioButton esfPowerlimitRb, SwipeRefreshLayout esfRefreshSl,
      ImageView esfRemotelockIv, Button esfSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esfAlarmRb = esfAlarmRb;
    this.esfEarlyalarmRb = esfEarlyalarmRb;
    this.esfIncreaseenergyEt = esfIncreaseenergyEt;
    this.esfIncreaseenergyIv = esfIncreaseenergyIv;
    this.esfIncreaseenergySl = esfIncreaseenergySl;
    this.esfListRv = esfListRv;
    this.esfPatheotalenergyTv = esfPatheotalenergyTv;
    this.esfPowerlimitRb = esfPowerlimitRb;
    this.esfRefreshSl = esfRefreshSl;
    this.esfRemotelockIv = esfRemotelockIv;
    this.esfSureBt = esfSureBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EnablesettingFragmentBinding>inflateInternal(inflater, R.layout.enablesetting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation, with an explicit component instead of the default.
    return ViewDataBinding.<EnablesettingFragmentBinding>inflateInternal(inflater, R.layout.enablesetting_fragment, null, false, component);
  }

  public static EnablesettingFragmentBinding bind(@NonNull View view) {
    // For a view inflated without this class, it attaches or returns the binding for the existing
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding is cast to this type, because the layout id fixes which
    // binding class it is.
    return (EnablesettingFragmentBinding)bind(component, view, R.layout.enablesetting_fragment);
  }
}
