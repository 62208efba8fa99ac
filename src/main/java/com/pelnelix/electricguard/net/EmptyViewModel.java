/*
 * A BaseViewModel subclass that adds nothing and only passes the Application to its parent.
 */
package com.pelnelix.electricguard.net;

import android.app.Application;

import com.pelnelix.electricguard.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(Application application) {
        super(application);
    }
}
