/*
 * Implements the leakageselfcheck_activity binding. mapBindings fills a six-slot array, the
 * private constructor casts the slots into the parent's fields, and a word of dirty flags decides
 * when the click listener is pushed onto the add button and the back image. Setter calls and
 * invalidateAll set flags and request a rebind, and executeBindings snapshots and clears them
 * under the lock. The list, refresh and no-data views, found by id at slots 3 to 5, never receive
 * the listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

public class LeakageselfcheckActivityBindingImpl extends LeakageselfcheckActivityBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views found by id go to slots 3 to 5. Slots 0 to 2 hold the root, the back image and the add
    // button.
    sViewsWithIds.put(R.id.lsc_nodata_rl, 3);
    sViewsWithIds.put(R.id.lsc_refresh_sl, 4);
    sViewsWithIds.put(R.id.lsc_list_rv, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LeakageselfcheckActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LeakageselfcheckActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pelnelix.electricguard.weights.DragFloatActionButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
    // Tags are cleared only on the slot 1 and slot 2 views and on the root. The id-located views
    // are left as they are.
    this.lscAddDfab.setTag(null);
    this.lscBackIv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first executeBindings applies the listener even if none was
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted. Other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // The bit is set under the lock that executeBindings holds while it reads and zeroes the
      // flags, so the bit is never lost between that read and that reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Flags of 0x1, 0x2 or 0x3 all pass the 0x3 mask, so both views get the current listener, and
    // a null listener clears their click handling.
    if ((dirtyFlags & 0x3L) != 0) {
      this.lscAddDfab.setOnClickListener(onClickListener);
      this.lscBackIv.setOnClickListener(onClickListener);
    }
  }
  // bit 0x1: onClickListener changed, bit 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
