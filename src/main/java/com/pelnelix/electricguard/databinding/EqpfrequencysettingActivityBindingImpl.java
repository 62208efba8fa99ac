/*
 * Binds the frequency-setting layout's click listener to its back image and save button, and
 * leaves the three text inputs unbound. Construction maps six slots, clears the tags on the two
 * clickable views and the root, and calls invalidateAll. Listener changes set bit 0x1 and request
 * a rebind, and executeBindings applies the current listener to both views whenever bit 0x1 or 0x2
 * is set.
 */
package com.pelnelix.electricguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class EqpfrequencysettingActivityBindingImpl extends EqpfrequencysettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three EditTexts take slots 3 to 5 by view id. The back image in slot 1, the save button
     * in slot 2 and the root in slot 0 are located by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eqpfs_reportfrequency_et, 3);
        sViewsWithIds.put(R.id.eqpfs_alarmsendfrequency_et, 4);
        sViewsWithIds.put(R.id.eqpfs_presendfrequency_et, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EqpfrequencysettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4], the alarm-send input, is passed first because the base constructor lists that
     * field first, so slot order and parameter order differ.
     */
    private EqpfrequencysettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.eqpfsBackIv.setTag(null);
        this.eqpfsSaveBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. With a single listener that is the same work as bit 0x1.
     */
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
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener clears clicks on both views on the next pass.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The bits are cleared inside the lock and the listener is read afterwards, so one pass
     * applies the newest listener. A setter call after the lock sets 0x1 again, so at worst the
     * same listener is applied twice.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.eqpfsBackIv.setOnClickListener(onClickListener);
            this.eqpfsSaveBt.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
