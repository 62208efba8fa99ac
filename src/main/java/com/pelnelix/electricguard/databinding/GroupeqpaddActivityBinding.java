/*
 * Holds typed references to the four views of groupeqpadd_activity: a back icon, a list, a search
 * field and a confirm button. It also holds one bindable click listener. All static factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.groupeqpadd_activity. The subclass applies the listener to the back icon and the button
 * only, so the list and search field are configured by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.groupeqpadd_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class GroupeqpaddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView geqpaaBackIv;

  /**
   * The binding sets nothing on this list; its layout manager and adapter are up to the caller.
   */
  @NonNull
  public final RecyclerView geqpaaEqplistRv;

  /**
   * Not bound to any variable. Reading text or adding watchers is done by the caller through this
   * field.
   */
  @NonNull
  public final EditText geqpaaSearchEt;

  @NonNull
  public final Button geqpaaSureBt;

  /**
   * Protected so that writes pass through the subclass setter, which flags the change and requests
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical name order. The subclass takes each one from the slot that
   * holds that view.
   */
  protected GroupeqpaddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView geqpaaBackIv, RecyclerView geqpaaEqplistRv, EditText geqpaaSearchEt,
      Button geqpaaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geqpaaBackIv = geqpaaBackIv;
    this.geqpaaEqplistRv = geqpaaEqplistRv;
    this.geqpaaSearchEt = geqpaaSearchEt;
    this.geqpaaSureBt = geqpaaSureBt;
  }

  /**
   * Implementations must store the listener and schedule a rebind, or the icon and button keep the
   * old one.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupeqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupeqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupeqpaddActivityBinding>inflateInternal(inflater, R.layout.groupeqpadd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupeqpaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupeqpaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupeqpaddActivityBinding>inflateInternal(inflater, R.layout.groupeqpadd_activity, null, false, component);
  }

  public static GroupeqpaddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupeqpaddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from groupeqpadd_activity.
    return (GroupeqpaddActivityBinding)bind(component, view, R.layout.groupeqpadd_activity);
  }
}
