/*
 * Gives typed access to the five views of the eqpselect_fragment layout, among them a list, a
 * pull-to-refresh container and two radio buttons, plus one bindable click listener. The inflate
 * and bind factories resolve R.layout.eqpselect_fragment through ViewDataBinding, which creates
 * the concrete subclass and passes the views to the protected constructor. The subclass's
 * setOnClickListener writes mOnClickListener and requests a rebind. getOnClickListener reads that
 * field back.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpselect_fragment, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class EqpselectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eqpsfEqplistRv;

  @NonNull
  public final RelativeLayout eqpsfNoeqpRl;

  @NonNull
  public final SwipeRefreshLayout eqpsfRefreshSl;

  @NonNull
  public final RadioButton eqpsfSukeRb;

  @NonNull
  public final RadioButton eqpsfWeiduanRb;

  /**
   * Set only by the subclass's setOnClickListener; stays null until a listener is passed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view argument must come from the tree rooted at _root; _localFieldCount counts the
   * observed objects the subclass tracks.
   */
  protected EqpselectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eqpsfEqplistRv, RelativeLayout eqpsfNoeqpRl, SwipeRefreshLayout eqpsfRefreshSl,
      RadioButton eqpsfSukeRb, RadioButton eqpsfWeiduanRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpsfEqplistRv = eqpsfEqplistRv;
    this.eqpsfNoeqpRl = eqpsfNoeqpRl;
    this.eqpsfRefreshSl = eqpsfRefreshSl;
    this.eqpsfSukeRb = eqpsfSukeRb;
    this.eqpsfWeiduanRb = eqpsfWeiduanRb;
  }

  /**
   * Storing null is allowed and clears the listener from both radio buttons on the next binding
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpselectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot false the inflated view
    // is returned but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpselectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpselectFragmentBinding>inflateInternal(inflater, R.layout.eqpselect_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EqpselectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpselectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<EqpselectFragmentBinding>inflateInternal(inflater, R.layout.eqpselect_fragment, null, false, component);
  }

  public static EqpselectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpselectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by eqpselect_fragment, so the cast fits only views inflated from that
    // layout.
    return (EqpselectFragmentBinding)bind(component, view, R.layout.eqpselect_fragment);
  }
}
