/*
 * Calls initData after the base class has built the view, so subclasses load data with binding,
 * mViewModel and views ready.
 */
package com.pelnelix.electricguard.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding fragment that loads its data in initData once its views are set up.
 */
public abstract class NewBaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs before the view is returned, so it comes before onViewCreated. It runs again each
        // time the view is recreated, for example on return from the back stack.
        initData();
        return view;
    }

    public void initData() {
    }
}
