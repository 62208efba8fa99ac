/*
 * Gives typed access to four views of R.layout.eqpadd_activity and holds one click listener that
 * the concrete subclass applies to the back icon and confirm button. inflate and bind pass the
 * layout id and a binding component to ViewDataBinding, which builds that subclass and fills the
 * fields.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.weights.RadioGroupEx;

/**
 * Binding for R.layout.eqpadd_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class EqpaddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqpaddBackIv;

  @NonNull
  public final Button eqpaddConfirmBt;

  /**
   * This field and eqpaddGroupRafl never get the listener; the subclass finds both by id.
   */
  @NonNull
  public final EditText eqpaddEqpnameEt;

  /**
   * RadioGroupEx comes from the project's weights package; the binding only holds the reference.
   */
  @NonNull
  public final RadioGroupEx eqpaddGroupRafl;

  /**
   * Null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order, not slot order; the subclass does the matching.
   */
  protected EqpaddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqpaddBackIv, Button eqpaddConfirmBt, EditText eqpaddEqpnameEt,
      RadioGroupEx eqpaddGroupRafl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpaddBackIv = eqpaddBackIv;
    this.eqpaddConfirmBt = eqpaddConfirmBt;
    this.eqpaddEqpnameEt = eqpaddEqpnameEt;
    this.eqpaddGroupRafl = eqpaddGroupRafl;
  }

  /**
   * Implementations must store the listener, mark the binding dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpaddActivityBinding>inflateInternal(inflater, R.layout.eqpadd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpaddActivityBinding>inflateInternal(inflater, R.layout.eqpadd_activity, null, false, component);
  }

  public static EqpaddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpaddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (EqpaddActivityBinding)bind(component, view, R.layout.eqpadd_activity);
  }
}
