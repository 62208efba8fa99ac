/*
 * Looks up the back ImageButton and the WebView in the source view and stores them in the target
 * activity's fields. Back-button clicks pass through a debouncing listener to the target's
 * onClick. unbind undoes this: it nulls the fields, detaches the listener and drops the target,
 * and it can run only once.
 */
package com.pelnelix.electricguard.module.mywebview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * Binds the back button and the web view of a MyWebViewActivity, and routes back-button clicks to
 * its onClick.
 */
public class MyWebViewActivity_ViewBinding<T extends MyWebViewActivity> implements Unbinder {
  protected T target;

  private View view2131296951;

  @UiThread
  public MyWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mywebview_back_ib, "field 'mywebviewBackIb' and method 'onClick'");
    target.mywebviewBackIb = Utils.castView(view, R.id.mywebview_back_ib, "field 'mywebviewBackIb'", ImageButton.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mywebviewWebviewWv = Utils.findRequiredViewAsType(source, R.id.mywebview_webview_wv, "field 'mywebviewWebviewWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mywebviewBackIb = null;
    target.mywebviewWebviewWv = null;

    // The anonymous listener references target, so it is detached before the view reference is
    // dropped.
    view2131296951.setOnClickListener(null);
    view2131296951 = null;

    this.target = null;
  }
}
