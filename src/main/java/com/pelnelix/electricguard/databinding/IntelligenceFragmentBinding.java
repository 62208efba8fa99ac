/*
 * Holds direct references to the views of the intelligence_fragment layout and one bindable click
 * listener, and offers static factories that inflate or wrap that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.intelligence_fragment. The concrete
 * IntelligenceFragmentBindingImpl below passes the located views into the protected constructor,
 * so each final view field is set once and never reassigned. Callers hand a listener to the
 * abstract setter, and the subclass later copies it onto the clickable TextViews when bindings
 * execute.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public abstract class IntelligenceFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. It is assigned exactly once in the constructor from the
   * array the subclass builds, so code can use it without null checks once binding returns.
   */
  @NonNull
  public final TextView intelligencefAlarmstatisticsTv;

  @NonNull
  public final TextView intelligencefElectricstatisticsTv;

  @NonNull
  public final TextView intelligencefEnablesettingTv;

  @NonNull
  public final TextView intelligencefEqprecordTv;

  @NonNull
  public final TextView intelligencefFaultreportTv;

  @NonNull
  public final TextView intelligencefFuzhuTv;

  @NonNull
  public final TextView intelligencefHeadTv;

  /**
   * This is the only field typed as plain View rather than TextView, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View intelligencefHeadView;

  @NonNull
  public final TextView intelligencefJournalTv;

  @NonNull
  public final TextView intelligencefLeakagestestTv;

  @NonNull
  public final TextView intelligencefShareTv;

  @NonNull
  public final TextView intelligencefSwitchcontrolTv;

  @NonNull
  public final TextView intelligencefSwitchrecordTv;

  @NonNull
  public final TextView intelligencefTimedataTv;

  @NonNull
  public final TextView intelligencefTimedatalogTv;

  @NonNull
  public final TextView intelligencefTimingtaskTv;

  @NonNull
  public final TextView intelligencefToolsTv;

  @NonNull
  public final TextView intelligencefWifisetting24gTv;

  @NonNull
  public final TextView intelligencefWifisettingfiveTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only subclasses call this constructor. The argument order must match the order in which the
   * subclass casts its bindings array: swapping two TextView arguments would still compile but
   * would bind the wrong view to a field.
   */
  protected IntelligenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intelligencefAlarmstatisticsTv, TextView intelligencefElectricstatisticsTv,
      TextView intelligencefEnablesettingTv, TextView intelligencefEqprecordTv,
      TextView intelligencefFaultreportTv, TextView intelligencefFuzhuTv, TextView intelligencefHeadTv,
      View intelligencefHeadView, TextView intelligencefJournalTv, TextView intelligencefLeakagestestTv,
      TextView intelligencefShareTv, TextView intelligencefSwitchcontrolTv, TextView intelligencefSwitchrecordTv,
      TextView intelligencefTimedataTv, TextView intelligencefTimedatalogTv,
      TextView intelligencefTimingtaskTv, TextView intelligencefToolsTv, TextView intelligencefWifisetting24gTv,
      TextView intelligencefWifisettingfiveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intelligencefAlarmstatisticsTv = intelligencefAlarmstatisticsTv;
    this.intelligencefElectricstatisticsTv = intelligencefElectricstatisticsTv;
    this.intelligencefEnablesettingTv = intelligencefEnablesettingTv;
    this.intelligencefEqprecordTv = intelligencefEqprecordTv;
    this.intelligencefFaultreportTv = intelligencefFaultreportTv;
    this.intelligencefFuzhuTv = intelligencefFuzhuTv;
    this.intelligencefHeadTv = intelligencefHeadTv;
    this.intelligencefHeadView = intelligencefHeadView;
    this.intelligencefJournalTv = intelligencefJournalTv;
    this.intelligencefLeakagestestTv = intelligencefLeakagestestTv;
    this.intelligencefShareTv = intelligencefShareTv;
    this.intelligencefSwitchcontrolTv = intelligencefSwitchcontrolTv;
    this.intelligencefSwitchrecordTv = intelligencefSwitchrecordTv;
    this.intelligencefTimedataTv = intelligencefTimedataTv;
    this.intelligencefTimedatalogTv = intelligencefTimedatalogTv;
    this.intelligencefTimingtaskTv = intelligencefTimingtaskTv;
    this.intelligencefToolsTv = intelligencefToolsTv;
    this.intelligencefWifisetting24gTv = intelligencefWifisetting24gTv;
    this.intelligencefWifisettingfiveTv = intelligencefWifisettingfiveTv;
  }

  /**
   * The implementation below stores the listener, marks it dirty and schedules a rebind. Passing
   * null later removes click handling from the bound views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates intelligence_fragment under an optional parent using the default binding component.
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static IntelligenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelligenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligenceFragmentBinding>inflateInternal(inflater, R.layout.intelligence_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static IntelligenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelligenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligenceFragmentBinding>inflateInternal(inflater, R.layout.intelligence_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated intelligence_fragment layout, using the default
   * component, instead of inflating a new one.
   */
  public static IntelligenceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
   * type.
   */
  @Deprecated
  public static IntelligenceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntelligenceFragmentBinding)bind(component, view, R.layout.intelligence_fragment);
  }
}
