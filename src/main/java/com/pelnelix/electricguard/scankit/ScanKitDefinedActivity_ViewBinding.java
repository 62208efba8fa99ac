/*
 * Connects a ScanKitDefinedActivity to its layout through ButterKnife. The constructor looks up
 * six views under source, stores each in the activity's matching field, and gives the flashlight,
 * back and image-pick views click listeners that forward to target.onViewClicked. unbind() undoes
 * this by clearing the fields and listeners, and it can succeed only once for each binding.
 */
package com.pelnelix.electricguard.scankit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ScanKitDefinedActivity_ViewBinding<T extends ScanKitDefinedActivity> implements Unbinder {
	protected T target;

	/**
	 * The three clickable views are kept here so that unbind() can still remove their listeners
	 * after the activity's fields have been set to null.
	 */
	private View view2131296723;
	private View view2131296711;
	private View view2131296364;

	@UiThread
	public ScanKitDefinedActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The required-view lookups throw when an id is missing from source or has the wrong type,
		// instead of leaving the field null. The message string names the field and, for clickable
		// views, the method.
		target.flRimScankitdefined = Utils.findRequiredViewAsType(source, R.id.fl_rim_scankitdefined, "field 'flRimScankitdefined'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_flush_scankitdefined, "field 'ivFlushScankitdefined' and method 'onViewClicked'");
		target.ivFlushScankitdefined = Utils.castView(view, R.id.iv_flush_scankitdefined, "field 'ivFlushScankitdefined'", ImageView.class);
		view2131296723 = view;
		// Each listener passes the clicked view on, and onViewClicked picks its action by that
		// view's id, so one method serves all three buttons.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvScantipIvScankitdefined = Utils.findRequiredViewAsType(source, R.id.tv_scantip_iv_scankitdefined, "field 'tvScantipIvScankitdefined'", TextView.class);
		target.ivScanarsScankitdefined = Utils.findRequiredViewAsType(source, R.id.iv_scanars_scankitdefined, "field 'ivScanarsScankitdefined'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_back_scankitdefined, "field 'ivBackScankitdefined' and method 'onViewClicked'");
		target.ivBackScankitdefined = Utils.castView(view, R.id.iv_back_scankitdefined, "field 'ivBackScankitdefined'", ImageView.class);
		view2131296711 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_img_scankitdefined, "field 'btImgScankitdefined' and method 'onViewClicked'");
		target.btImgScankitdefined = Utils.castView(view, R.id.bt_img_scankitdefined, "field 'btImgScankitdefined'", ImageView.class);
		view2131296364 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call finds target already null, because the previous call cleared it at the
		// end, and so it throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.flRimScankitdefined = null;
		target.ivFlushScankitdefined = null;
		target.tvScantipIvScankitdefined = null;
		target.ivScanarsScankitdefined = null;
		target.ivBackScankitdefined = null;
		target.btImgScankitdefined = null;

		// The anonymous listeners hold target, so removing them stops these views from keeping the
		// activity reachable.
		view2131296723.setOnClickListener(null);
		view2131296723 = null;
		view2131296711.setOnClickListener(null);
		view2131296711 = null;
		view2131296364.setOnClickListener(null);
		view2131296364 = null;

		this.target = null;
	}
}
