/*
 * Provides the typed fields and factories for R.layout.forgetpasswordnewpassword_activity, which
 * holds two EditTexts, a Button and forgetpasswordnewpasswordBackIv, together with a single
 * bindable click listener. Callers inflate or bind through the static methods and then set the
 * listener. The subclass attaches the listener to the clickable views, while the EditTexts are
 * read through their fields.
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
 * Binding for R.layout.forgetpasswordnewpassword_activity, with one bindable click listener shared
 * by the clickable views.
 */
public abstract class ForgetpasswordnewpasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forgetpasswordnewpasswordBackIv;

  @NonNull
  public final EditText forgetpasswordnewpasswordPasswordEt;

  @NonNull
  public final EditText forgetpasswordnewpasswordPasswordagainEt;

  @NonNull
  public final Button forgetpasswordnewpasswordSureBt;

  /**
   * Shared by forgetpasswordnewpasswordBackIv and forgetpasswordnewpasswordSureBt; it stays null
   * until a caller sets it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both EditText parameters come before the Button, an order the subclass must match when it
   * passes its slots.
   */
  protected ForgetpasswordnewpasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView forgetpasswordnewpasswordBackIv,
      EditText forgetpasswordnewpasswordPasswordEt,
      EditText forgetpasswordnewpasswordPasswordagainEt, Button forgetpasswordnewpasswordSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetpasswordnewpasswordBackIv = forgetpasswordnewpasswordBackIv;
    this.forgetpasswordnewpasswordPasswordEt = forgetpasswordnewpasswordPasswordEt;
    this.forgetpasswordnewpasswordPasswordagainEt = forgetpasswordnewpasswordPasswordagainEt;
    this.forgetpasswordnewpasswordSureBt = forgetpasswordnewpasswordSureBt;
  }

  /**
   * Null is allowed by the annotation; after the next rebind it leaves the clickable views without
   * this listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns only the stored field, not what the views currently hold; the two can differ until a
   * pending rebind runs.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ForgetpasswordnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpasswordnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is passed on unchanged for ViewDataBinding to
    // use.
    return ViewDataBinding.<ForgetpasswordnewpasswordActivityBinding>inflateInternal(inflater, R.layout.forgetpasswordnewpassword_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ForgetpasswordnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpasswordnewpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is built on its own, unattached.
    return ViewDataBinding.<ForgetpasswordnewpasswordActivityBinding>inflateInternal(inflater, R.layout.forgetpasswordnewpassword_activity, null, false, component);
  }

  public static ForgetpasswordnewpasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree from this layout.
   */
  @Deprecated
  public static ForgetpasswordnewpasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgetpasswordnewpasswordActivityBinding)bind(component, view, R.layout.forgetpasswordnewpassword_activity);
  }
}
