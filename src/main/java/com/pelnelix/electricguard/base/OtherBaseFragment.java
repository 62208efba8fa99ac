/*
 * Calls requestData on the first onResume of each fragment instance only.
 */
package com.pelnelix.electricguard.base;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding fragment that loads its data in requestData the first time it is shown.
 */
public abstract class OtherBaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {
    /**
     * Lives on the fragment object, so later resumes and recreated views skip requestData; only a
     * new instance requests again.
     */
    private boolean requested;

    @Override
    public void onResume() {
        super.onResume();
        if (!requested) {
            requested = true;
            requestData();
        }
    }

    protected void requestData() {
    }
}
