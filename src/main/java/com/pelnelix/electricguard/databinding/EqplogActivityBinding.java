/*
 * Gives typed access to five views of R.layout.eqplog_activity: a back image, a search field, a
 * list, a refresh container and a layout for the empty state, plus one bindable click listener.
 * inflate and bind pass the layout id to ViewDataBinding and return the concrete class that
 * implements setOnClickListener. Only the back image is wired to the listener when a binding pass
 * runs. Search input, list content, refreshing and showing or hiding the empty-state layout are
 * left to callers through these fields.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for R.layout.eqplog_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class EqplogActivityBinding extends ViewDataBinding {
  /**
   * The only view in this binding that receives the click listener.
   */
  @NonNull
  public final ImageView eqplogBackIv;

  /**
   * No listener is attached; callers watch or read its text themselves.
   */
  @NonNull
  public final EditText eqplogSearchEt;

  /**
   * The binding sets neither adapter nor layout manager; callers must provide both before items
   * show.
   */
  @NonNull
  public final RecyclerView esfListRv;

  /**
   * Its visibility is never changed by the binding; callers decide when the empty state is shown.
   */
  @NonNull
  public final RelativeLayout esfNodataRl;

  /**
   * No refresh listener is attached by the binding; callers register their own.
   */
  @NonNull
  public final SwipeRefreshLayout esfRefreshSl;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast; argument order follows fields, not lookup slots.
   */
  protected EqplogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqplogBackIv, EditText eqplogSearchEt, RecyclerView esfListRv,
      RelativeLayout esfNodataRl, SwipeRefreshLayout esfRefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqplogBackIv = eqplogBackIv;
    this.eqplogSearchEt = eqplogSearchEt;
    this.esfListRv = esfListRv;
    this.esfNodataRl = esfNodataRl;
    this.esfRefreshSl = esfRefreshSl;
  }

  /**
   * Implementations mark the listener dirty and request a rebind; the back image changes only when
   * that pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Null until a listener is set, or after setting null.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqplogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqplogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqplogActivityBinding>inflateInternal(inflater, R.layout.eqplog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqplogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqplogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqplogActivityBinding>inflateInternal(inflater, R.layout.eqplog_activity, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static EqplogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqplogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EqplogActivityBinding)bind(component, view, R.layout.eqplog_activity);
  }
}
