/*
 * Holds the back image, the two password inputs and the confirm button of
 * registerpassword_activity as final fields, with a bindable click listener. The subclass
 * implements setOnClickListener, which stores the listener and arranges for it to reach the views
 * on the next binding pass. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Both use
 * DataBindingUtil.getDefaultComponent() unless a component is supplied.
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

/**
 * Binding for R.layout.registerpassword_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class RegisterpasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView registerpasswordBackIv;

  @NonNull
  public final EditText registerpasswordPasswordEt;

  @NonNull
  public final EditText registerpasswordPasswordagainEt;

  @NonNull
  public final Button registerpasswordSureBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base unchanged, while the four views go straight into the final
   * fields.
   */
  protected RegisterpasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView registerpasswordBackIv, EditText registerpasswordPasswordEt,
      EditText registerpasswordPasswordagainEt, Button registerpasswordSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerpasswordBackIv = registerpasswordBackIv;
    this.registerpasswordPasswordEt = registerpasswordPasswordEt;
    this.registerpasswordPasswordagainEt = registerpasswordPasswordagainEt;
    this.registerpasswordSureBt = registerpasswordSureBt;
  }

  /**
   * Only the implementation knows which dirty bit to set and which views to update.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RegisterpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component here, then defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.registerpassword_activity, so the returned binding always matches this
    // layout's view types.
    return ViewDataBinding.<RegisterpasswordActivityBinding>inflateInternal(inflater, R.layout.registerpassword_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflateInternal with a null root and attachToRoot false.
    return ViewDataBinding.<RegisterpasswordActivityBinding>inflateInternal(inflater, R.layout.registerpassword_activity, null, false, component);
  }

  public static RegisterpasswordActivityBinding bind(@NonNull View view) {
    // Fetches the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterpasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was inflated from some other layout.
    return (RegisterpasswordActivityBinding)bind(component, view, R.layout.registerpassword_activity);
  }
}
