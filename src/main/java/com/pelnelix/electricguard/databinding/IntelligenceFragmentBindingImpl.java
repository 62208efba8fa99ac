/*
 * Implements the intelligence_fragment binding: it locates the layout's views, keeps a word of
 * dirty flags, and pushes the single bindable click listener onto thirteen of the TextViews. The
 * public constructor calls mapBindings to fill a twenty-slot array. The private constructor casts
 * those slots into the parent's fields and calls invalidateAll, and each setter call flags a
 * change and requests a rebind. executeBindings then snapshots and clears the flags under the
 * object lock and reapplies the listener when either bit is set. The six views stored at slots 14
 * to 19 never receive the listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

public class IntelligenceFragmentBindingImpl extends IntelligenceFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that have an id but no binding expression are found by id and placed at slots 14 to
    // 19. Slots 0 to 13 hold the root and the views reached through binding tags.
    sViewsWithIds.put(R.id.intelligencef_head_view, 14);
    sViewsWithIds.put(R.id.intelligencef_head_tv, 15);
    sViewsWithIds.put(R.id.intelligencef_fuzhu_tv, 16);
    sViewsWithIds.put(R.id.intelligencef_timedatalog_tv, 17);
    sViewsWithIds.put(R.id.intelligencef_journal_tv, 18);
    sViewsWithIds.put(R.id.intelligencef_tools_tv, 19);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The array size of 20 covers slot 0 for the root plus the nineteen view fields declared by the
   * parent.
   */
  public IntelligenceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private IntelligenceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order; for example, slot 9 becomes
    // intelligencefAlarmstatisticsTv and slot 14 becomes intelligencefHeadView. A local field
    // count of 0 means no observable objects are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags on the thirteen tag-located TextViews and, below, on the root, once
    // references to them are held.
    this.intelligencefAlarmstatisticsTv.setTag(null);
    this.intelligencefElectricstatisticsTv.setTag(null);
    this.intelligencefEnablesettingTv.setTag(null);
    this.intelligencefEqprecordTv.setTag(null);
    this.intelligencefFaultreportTv.setTag(null);
    this.intelligencefLeakagestestTv.setTag(null);
    this.intelligencefShareTv.setTag(null);
    this.intelligencefSwitchcontrolTv.setTag(null);
    this.intelligencefSwitchrecordTv.setTag(null);
    this.intelligencefTimedataTv.setTag(null);
    this.intelligencefTimingtaskTv.setTag(null);
    this.intelligencefWifisetting24gTv.setTag(null);
    this.intelligencefWifisettingfiveTv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root back to this binding. invalidateAll then schedules the first
    // executeBindings, so the listener, still null here, is applied once.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten with 0x2 rather than ORed. 0x2 alone is enough, because
        // executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means work is pending. The field starts with every bit set, so this
      // returns true even before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a value
    // that is not an OnClickListener fails the cast with ClassCastException.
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
      // The bit is set under the same lock that executeBindings uses to read and reset the flags,
      // so it cannot be lost between that read and that reset.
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
    // Because the flags are read and zeroed together, changes made after this point set fresh bits
    // and lead to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // For example, flags are 0x2 after construction and 0x3 if the setter runs before the first
    // pass. Both give a nonzero result with 0x3, so all thirteen views get the current listener,
    // while flags of 0 skip the block.
    if ((dirtyFlags & 0x3L) != 0) {
      this.intelligencefAlarmstatisticsTv.setOnClickListener(onClickListener);
      this.intelligencefElectricstatisticsTv.setOnClickListener(onClickListener);
      this.intelligencefEnablesettingTv.setOnClickListener(onClickListener);
      this.intelligencefEqprecordTv.setOnClickListener(onClickListener);
      this.intelligencefFaultreportTv.setOnClickListener(onClickListener);
      this.intelligencefLeakagestestTv.setOnClickListener(onClickListener);
      this.intelligencefShareTv.setOnClickListener(onClickListener);
      this.intelligencefSwitchcontrolTv.setOnClickListener(onClickListener);
      this.intelligencefSwitchrecordTv.setOnClickListener(onClickListener);
      this.intelligencefTimedataTv.setOnClickListener(onClickListener);
      this.intelligencefTimingtaskTv.setOnClickListener(onClickListener);
      this.intelligencefWifisetting24gTv.setOnClickListener(onClickListener);
      this.intelligencefWifisettingfiveTv.setOnClickListener(onClickListener);
    }
  }
  // bit 0x1: onClickListener changed, bit 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
