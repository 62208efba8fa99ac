/*
 * Gives typed access to six views of R.layout.eqpmanager_activity: a back image, an add text view,
 * a search field, tabs, a pager and a search-result list, plus one shared click listener. inflate
 * and bind pass the layout id to ViewDataBinding and return the concrete class that implements
 * setOnClickListener. That class fills the final fields once and, during binding passes, puts the
 * listener only on the back image and the add text view. Linking tabs to the pager, filling the
 * pager and list, and reacting to search text are all left to callers through these fields.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpmanager_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqpmanagerActivityBinding extends ViewDataBinding {
  /**
   * One of two views that get the shared listener, so the handler must tell it apart from the back
   * image, for example by view id.
   */
  @NonNull
  public final TextView eqpmAddeqpTv;

  /**
   * Gets the same listener as the add text view.
   */
  @NonNull
  public final ImageView eqpmBackIv;

  /**
   * The binding does not link the tabs to the pager; callers must connect them.
   */
  @NonNull
  public final TabLayout eqpmGroupTl;

  /**
   * No listener is attached; callers watch its text themselves.
   */
  @NonNull
  public final EditText eqpmSearchEt;

  /**
   * No adapter or layout manager is set here; callers supply both.
   */
  @NonNull
  public final RecyclerView eqpmSearchresultRv;

  /**
   * Left without an adapter by the binding, so pages appear only once callers set one.
   */
  @NonNull
  public final ViewPager eqpmViewpager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast; the add text view comes first here but sits in slot 2, after
   * the back image in slot 1.
   */
  protected EqpmanagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eqpmAddeqpTv, ImageView eqpmBackIv, TabLayout eqpmGroupTl, EditText eqpmSearchEt,
      RecyclerView eqpmSearchresultRv, ViewPager eqpmViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpmAddeqpTv = eqpmAddeqpTv;
    this.eqpmBackIv = eqpmBackIv;
    this.eqpmGroupTl = eqpmGroupTl;
    this.eqpmSearchEt = eqpmSearchEt;
    this.eqpmSearchresultRv = eqpmSearchresultRv;
    this.eqpmViewpager = eqpmViewpager;
  }

  /**
   * Implementations set a dirty bit and request a rebind; the two tappable views change only on
   * the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Null before any listener is set, or after setting null.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpmanagerActivityBinding>inflateInternal(inflater, R.layout.eqpmanager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpmanagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpmanagerActivityBinding>inflateInternal(inflater, R.layout.eqpmanager_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static EqpmanagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpmanagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EqpmanagerActivityBinding)bind(component, view, R.layout.eqpmanager_activity);
  }
}
