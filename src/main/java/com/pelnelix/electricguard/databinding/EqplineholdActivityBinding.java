/*
 * Gives typed access to ten views of R.layout.eqplinehold_activity, including a back image, four
 * radio buttons, a text field, a save button, a spinner and two text views, plus the click
 * listener shared by the tappable ones. inflate and bind pass the layout id to ViewDataBinding and
 * return the concrete class that implements setOnClickListener. That class fills these final
 * fields once and copies the listener onto views only during binding passes, so a new listener has
 * no effect until the next pass.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqplinehold_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqplineholdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqplhBackIv;

  /**
   * All four radio buttons get the one shared listener, so a single handler has to tell them
   * apart, for example by view id.
   */
  @NonNull
  public final RadioButton eqplhLeaknoRb;

  @NonNull
  public final RadioButton eqplhLeakyesRb;

  /**
   * Receives no listener; the binding only exposes it.
   */
  @NonNull
  public final TextView eqplhLineaddrTv;

  /**
   * Receives no listener; callers read the entered text from it directly.
   */
  @NonNull
  public final EditText eqplhLinenameEt;

  /**
   * Taps here go to the same handler as the back image and the radio buttons.
   */
  @NonNull
  public final Button eqplhSaveBt;

  /**
   * The binding attaches no listener to the spinner, so any selection handling has to be set up by
   * the caller.
   */
  @NonNull
  public final AppCompatSpinner eqplhSelectemodelSp;

  /**
   * Unlike the spinner, this text view does receive the shared click listener.
   */
  @NonNull
  public final TextView eqplhSelectemodelTv;

  @NonNull
  public final RadioButton eqplhTotalnoRb;

  @NonNull
  public final RadioButton eqplhTotalyesRb;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast; parameters follow field order, not the slot numbers used to
   * find the views, so each argument must match its field's type.
   */
  protected EqplineholdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqplhBackIv, RadioButton eqplhLeaknoRb, RadioButton eqplhLeakyesRb,
      TextView eqplhLineaddrTv, EditText eqplhLinenameEt, Button eqplhSaveBt,
      AppCompatSpinner eqplhSelectemodelSp, TextView eqplhSelectemodelTv,
      RadioButton eqplhTotalnoRb, RadioButton eqplhTotalyesRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqplhBackIv = eqplhBackIv;
    this.eqplhLeaknoRb = eqplhLeaknoRb;
    this.eqplhLeakyesRb = eqplhLeakyesRb;
    this.eqplhLineaddrTv = eqplhLineaddrTv;
    this.eqplhLinenameEt = eqplhLinenameEt;
    this.eqplhSaveBt = eqplhSaveBt;
    this.eqplhSelectemodelSp = eqplhSelectemodelSp;
    this.eqplhSelectemodelTv = eqplhSelectemodelTv;
    this.eqplhTotalnoRb = eqplhTotalnoRb;
    this.eqplhTotalyesRb = eqplhTotalyesRb;
  }

  /**
   * Implementations record the change as a dirty bit and request a rebind; the seven tappable
   * views are updated only when that pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Null before any listener is set, and after setOnClickListener(null).
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqplineholdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqplineholdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqplineholdActivityBinding>inflateInternal(inflater, R.layout.eqplinehold_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqplineholdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqplineholdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqplineholdActivityBinding>inflateInternal(inflater, R.layout.eqplinehold_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static EqplineholdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqplineholdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EqplineholdActivityBinding)bind(component, view, R.layout.eqplinehold_activity);
  }
}
