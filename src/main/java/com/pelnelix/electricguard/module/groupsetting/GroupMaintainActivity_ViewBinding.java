/*
 * Wires the group maintenance screen's views into GroupMaintainActivity: the constructor looks up
 * each view in source, stores the three text views in the activity's fields and attaches one
 * debounced click listener per clickable view, all forwarding to onViewClicked, which can tell
 * them apart only by the view passed in. unbind must be called exactly once; it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package com.pelnelix.electricguard.module.groupsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * Binds the header, name and count views, and routes back, save, delete, name and count to
 * onViewClicked.
 */
public class GroupMaintainActivity_ViewBinding<T extends GroupMaintainActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backViewRef;

  private View saveViewRef;

  private View deleteViewRef;

  private View groupnameViewRef;

  private View groupnumberViewRef;

  @UiThread
  public GroupMaintainActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is missing from
    // source, so the layout and this binding must match.
    target.groupmaintainHeadnameTv = Utils.findRequiredViewAsType(source, R.id.groupmaintain_headname_tv, "field 'groupmaintainHeadnameTv'", TextView.class);
    // The name and count views are both a field and a click target, so each is found once, cast
    // for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.groupmaintain_groupname_tv, "field 'groupmaintainGroupnameTv' and method 'onViewClicked'");
    target.groupmaintainGroupnameTv = Utils.castView(view, R.id.groupmaintain_groupname_tv, "field 'groupmaintainGroupnameTv'", TextView.class);
    groupnameViewRef = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread has
    // handled the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupmaintain_groupnumber_tv, "field 'groupmaintainGroupnumberTv' and method 'onViewClicked'");
    target.groupmaintainGroupnumberTv = Utils.castView(view, R.id.groupmaintain_groupnumber_tv, "field 'groupmaintainGroupnumberTv'", TextView.class);
    groupnumberViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, save and delete have no field in the activity; they are looked up only to get a
    // listener.
    view = Utils.findRequiredView(source, R.id.groupmaintain_back_ib, "method 'onViewClicked'");
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupmaintain_save_tv, "method 'onViewClicked'");
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupmaintain_delete_tv, "method 'onViewClicked'");
    deleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.groupmaintainHeadnameTv = null;
    target.groupmaintainGroupnameTv = null;
    target.groupmaintainGroupnumberTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which keep a reference to the activity.
    groupnameViewRef.setOnClickListener(null);
    groupnameViewRef = null;
    groupnumberViewRef.setOnClickListener(null);
    groupnumberViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
    deleteViewRef.setOnClickListener(null);
    deleteViewRef = null;

    // Cleared last, which marks the binding as used up.
    this.target = null;
  }
}
