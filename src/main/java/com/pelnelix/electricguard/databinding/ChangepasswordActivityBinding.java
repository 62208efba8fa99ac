/*
 * Declares the eight views of R.layout.changepassword_activity that callers use directly, among
 * them four EditTexts, two TextViews and a Button, plus one bindable click listener. A subclass
 * passes the views in through the constructor and implements setOnClickListener so that a new
 * listener reaches the clickable views; getOnClickListener just returns the stored field. The
 * static inflate and bind methods resolve this layout id through ViewDataBinding, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.changepassword_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class ChangepasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changepBackIv;

  @NonNull
  public final EditText changepNewpasswordEt;

  @NonNull
  public final EditText changepNewpasswordagainEt;

  @NonNull
  public final EditText changepOldpasswordEt;

  @NonNull
  public final TextView changepPhoneTv;

  @NonNull
  public final Button changepSureBt;

  @NonNull
  public final TextView changepTipTv;

  @NonNull
  public final EditText changepVerificationcodeEt;

  /**
   * Holds the last listener given to setOnClickListener, and is null before that.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, so a subclass must match
   * each cast slot to the right parameter. Four of them are EditTexts, so swapping two of those
   * would still compile.
   */
  protected ChangepasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView changepBackIv, EditText changepNewpasswordEt,
      EditText changepNewpasswordagainEt, EditText changepOldpasswordEt, TextView changepPhoneTv,
      Button changepSureBt, TextView changepTipTv, EditText changepVerificationcodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changepBackIv = changepBackIv;
    this.changepNewpasswordEt = changepNewpasswordEt;
    this.changepNewpasswordagainEt = changepNewpasswordagainEt;
    this.changepOldpasswordEt = changepOldpasswordEt;
    this.changepPhoneTv = changepPhoneTv;
    this.changepSureBt = changepSureBt;
    this.changepTipTv = changepTipTv;
    this.changepVerificationcodeEt = changepVerificationcodeEt;
  }

  /**
   * Implementations store the listener in mOnClickListener and schedule it to be set on the
   * clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root, and false only borrows
    // root's layout parameters.
    return ViewDataBinding.<ChangepasswordActivityBinding>inflateInternal(inflater, R.layout.changepassword_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<ChangepasswordActivityBinding>inflateInternal(inflater, R.layout.changepassword_activity, null, false, component);
  }

  public static ChangepasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangepasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (ChangepasswordActivityBinding)bind(component, view, R.layout.changepassword_activity);
  }
}
