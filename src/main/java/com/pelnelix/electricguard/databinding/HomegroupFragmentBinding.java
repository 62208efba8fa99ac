/*
 * Gives callers typed handles to the seven views of the homegroup_fragment layout: three
 * TextViews, a LinearLayout, a RecyclerView, a RelativeLayout and a SwipeRefreshLayout. The
 * inflate overloads and bind all resolve through ViewDataBinding with R.layout.homegroup_fragment,
 * and the data binding library picks the concrete subclass. Overloads without a component argument
 * pass DataBindingUtil's default component, so the two paths differ only in that argument.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.homegroup_fragment. It has no bindable variable; the views are found by id.
 */
public abstract class HomegroupFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to one view for
   * the life of the binding.
   */
  @NonNull
  public final TextView homegroupfAlleqpTv;

  @NonNull
  public final LinearLayout homegroupfHeadLl;

  @NonNull
  public final RecyclerView homegroupfListRv;

  @NonNull
  public final RelativeLayout homegroupfNoeqpRl;

  @NonNull
  public final TextView homegroupfOfflineeqpTv;

  @NonNull
  public final TextView homegroupfOnlineeqpTv;

  @NonNull
  public final SwipeRefreshLayout homegroupfRefreshSl;

  /**
   * Views arrive in field-name order, not layout order. A subclass must hand each slot to the
   * matching parameter, because swapping two of the three TextViews would still compile and
   * quietly point the fields at the wrong views.
   */
  protected HomegroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homegroupfAlleqpTv, LinearLayout homegroupfHeadLl, RecyclerView homegroupfListRv,
      RelativeLayout homegroupfNoeqpRl, TextView homegroupfOfflineeqpTv,
      TextView homegroupfOnlineeqpTv, SwipeRefreshLayout homegroupfRefreshSl) {
    // The local field count is the number of observable fields the subclass watches; it is passed
    // on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.homegroupfAlleqpTv = homegroupfAlleqpTv;
    this.homegroupfHeadLl = homegroupfHeadLl;
    this.homegroupfListRv = homegroupfListRv;
    this.homegroupfNoeqpRl = homegroupfNoeqpRl;
    this.homegroupfOfflineeqpTv = homegroupfOfflineeqpTv;
    this.homegroupfOnlineeqpTv = homegroupfOnlineeqpTv;
    this.homegroupfRefreshSl = homegroupfRefreshSl;
  }

  @NonNull
  public static HomegroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomegroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // layout parameters for the top view.
    return ViewDataBinding.<HomegroupFragmentBinding>inflateInternal(inflater, R.layout.homegroup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomegroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomegroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<HomegroupFragmentBinding>inflateInternal(inflater, R.layout.homegroup_fragment, null, false, component);
  }

  public static HomegroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomegroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomegroupFragmentBinding)bind(component, view, R.layout.homegroup_fragment);
  }
}
