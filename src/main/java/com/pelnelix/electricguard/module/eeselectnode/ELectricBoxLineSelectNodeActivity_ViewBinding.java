/*
 * Connects the views in ELectricBoxLineSelectNodeActivity's layout to its fields and sends clicks
 * on the back and save views to its onViewClicked. The constructor looks up each view by id under
 * source. unbind undoes all of this and may be called once only; a second call throws
 * IllegalStateException.
 */
package com.pelnelix.electricguard.module.eeselectnode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ELectricBoxLineSelectNodeActivity_ViewBinding<T extends ELectricBoxLineSelectNodeActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept so unbind can still remove the click listener after the activity's own field has been
     * cleared.
     */
    private View ibBackView;
    private View tvSaveView;

    @UiThread
    public ELectricBoxLineSelectNodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming this field and method if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.ib_back_electricboxlineselectnode, "field 'ibBackElectricboxlineselectnode' and method 'onViewClicked'");
        target.ibBackElectricboxlineselectnode = Utils.castView(view, R.id.ib_back_electricboxlineselectnode, "field 'ibBackElectricboxlineselectnode'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_electricboxlineselectnode, "field 'tvSaveElectricboxlineselectnode' and method 'onViewClicked'");
        target.tvSaveElectricboxlineselectnode = Utils.castView(view, R.id.tv_save_electricboxlineselectnode, "field 'tvSaveElectricboxlineselectnode'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView gets no listener, so it is stored only in the activity field and not kept
        // here.
        target.webviewElectricboxlineselectnode = Utils.findRequiredViewAsType(source, R.id.webview_electricboxlineselectnode, "field 'webviewElectricboxlineselectnode'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ibBackElectricboxlineselectnode = null;
        target.tvSaveElectricboxlineselectnode = null;
        target.webviewElectricboxlineselectnode = null;

        // Removing the listeners stops the views from holding a reference that leads back to the
        // activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        this.target = null;
    }
}
