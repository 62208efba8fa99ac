/*
 * Holds typed references to the fourteen views of R.layout.enablesettingbatchadd_activity and one
 * click listener. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding, and the overloads without a component forward the default one. The concrete
 * subclass implements the setter and attaches the listener to the back image and the four radio
 * buttons esbaaAlarmRb, esbaaEarlyRb, esbaaSukeRb and esbaaWeiduanRb. Callers read the two
 * RadioGroups, the EditText and the two RecyclerViews directly.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.enablesettingbatchadd_activity, with one bindable click listener shared by
 * the clickable views.
 */
public abstract class EnablesettingbatchaddActivityBinding extends ViewDataBinding {
  /**
   * Every reference is assigned once from a fixed slot in the subclass. The constructor parameters
   * run in alphabetical order, so adding a view here means adding the matching cast at the same
   * position in the subclass call.
   */
  @NonNull
  public final RadioButton esbaaAlarmRb;

  @NonNull
  public final FrameLayout esbaaAllFl;

  @NonNull
  public final ImageView esbaaBackIv;

  @NonNull
  public final RadioButton esbaaEarlyRb;

  /**
   * esbaaEnabletypeRg and esbaaTypeRg get no listener from this binding; only the four radio
   * buttons and the back image are bound.
   */
  @NonNull
  public final RadioGroup esbaaEnabletypeRg;

  @NonNull
  public final TextView esbaaEnabletypeTv;

  @NonNull
  public final TextView esbaaHeadTv;

  @NonNull
  public final EditText esbaaNameEt;

  @NonNull
  public final RecyclerView esbaaRvlistSuke;

  @NonNull
  public final RecyclerView esbaaRvlistWeiduan;

  @NonNull
  public final RadioButton esbaaSukeRb;

  @NonNull
  public final RadioGroup esbaaTypeRg;

  @NonNull
  public final TextView esbaaTypeTv;

  @NonNull
  public final RadioButton esbaaWeiduanRb;

  /**
   * One instance serves all five clickable views, so a handler must tell them apart through the
   * clicked View, for example by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected EnablesettingbatchaddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton esbaaAlarmRb, FrameLayout esbaaAllFl, ImageView esbaaBackIv,
      RadioButton esbaaEarlyRb, RadioGroup esbaaEnabletypeRg, TextView esbaaEnabletypeTv,
      TextView esbaaHeadTv, EditText esbaaNameEt, RecyclerView esbaaRvlistSuke,
      RecyclerView esbaaRvlistWeiduan, RadioButton esbaaSukeRb, RadioGroup esbaaTypeRg,
      TextView esbaaTypeTv, RadioButton esbaaWeiduanRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esbaaAlarmRb = esbaaAlarmRb;
    this.esbaaAllFl = esbaaAllFl;
    this.esbaaBackIv = esbaaBackIv;
    this.esbaaEarlyRb = esbaaEarlyRb;
    this.esbaaEnabletypeRg = esbaaEnabletypeRg;
    this.esbaaEnabletypeTv = esbaaEnabletypeTv;
    this.esbaaHeadTv = esbaaHeadTv;
    this.esbaaNameEt = esbaaNameEt;
    this.esbaaRvlistSuke = esbaaRvlistSuke;
    this.esbaaRvlistWeiduan = esbaaRvlistWeiduan;
    this.esbaaSukeRb = esbaaSukeRb;
    this.esbaaTypeRg = esbaaTypeRg;
    this.esbaaTypeTv = esbaaTypeTv;
    this.esbaaWeiduanRb = esbaaWeiduanRb;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<EnablesettingbatchaddActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatchadd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a caller-supplied component in place of the default.
    return ViewDataBinding.<EnablesettingbatchaddActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatchadd_activity, null, false, component);
  }

  public static EnablesettingbatchaddActivityBinding bind(@NonNull View view) {
    // Gets a binding for a hierarchy that was inflated from this layout without the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingbatchaddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (EnablesettingbatchaddActivityBinding)bind(component, view, R.layout.enablesettingbatchadd_activity);
  }
}
