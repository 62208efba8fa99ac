/*
 * Holds typed references for R.layout.selecteqpmultiple_activity: a back image, a search field, a
 * result list, a select-all text, a confirm button and a no-data panel, plus one click listener.
 * The static inflate and bind methods create a binding or attach one to an existing view. The
 * subclass fills the six fields and, on each binding pass, gives the listener to the back image,
 * the select-all text and the confirm button. The binding never updates the search field, list or
 * no-data panel itself, so the caller works with them directly.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.selecteqpmultiple_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SelecteqpmultipleActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seqpmaBackIv;

  @NonNull
  public final RelativeLayout seqpmaNodataRl;

  /**
   * Bound to no variable; the binding never reads or writes its text.
   */
  @NonNull
  public final EditText seqpmaSearchEt;

  @NonNull
  public final RecyclerView seqpmaSearchresultRv;

  /**
   * Receives the shared click listener, so the listener sees taps on it alongside the back image
   * and the confirm button.
   */
  @NonNull
  public final TextView seqpmaSelectallTv;

  @NonNull
  public final Button seqpmaSureBt;

  /**
   * One handler for three views; null clears all three at the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in alphabetical field order. The subclass pulls each one from its own slot,
   * so slot numbers and argument positions differ.
   */
  protected SelecteqpmultipleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView seqpmaBackIv, RelativeLayout seqpmaNodataRl,
      EditText seqpmaSearchEt, RecyclerView seqpmaSearchresultRv, TextView seqpmaSelectallTv,
      Button seqpmaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seqpmaBackIv = seqpmaBackIv;
    this.seqpmaNodataRl = seqpmaNodataRl;
    this.seqpmaSearchEt = seqpmaSearchEt;
    this.seqpmaSearchresultRv = seqpmaSearchresultRv;
    this.seqpmaSelectallTv = seqpmaSelectallTv;
    this.seqpmaSureBt = seqpmaSureBt;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the views change only when the pass
   * runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * May return a listener that is not yet set on the views if no pass has run since the last set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SelecteqpmultipleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms accept an explicit component; the others use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static SelecteqpmultipleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelecteqpmultipleActivityBinding>inflateInternal(inflater, R.layout.selecteqpmultiple_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelecteqpmultipleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelecteqpmultipleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelecteqpmultipleActivityBinding>inflateInternal(inflater, R.layout.selecteqpmultiple_activity, null, false, component);
  }

  public static SelecteqpmultipleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result; the view must come from R.layout.selecteqpmultiple_activity.
   */
  @Deprecated
  public static SelecteqpmultipleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelecteqpmultipleActivityBinding)bind(component, view, R.layout.selecteqpmultiple_activity);
  }
}
