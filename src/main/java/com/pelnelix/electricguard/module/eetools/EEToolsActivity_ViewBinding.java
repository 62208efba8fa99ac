/*
 * Attaches the two buttons of an EEToolsActivity view tree to its onViewClicked and detaches them
 * again. The constructor finds each view, stores it in a field, and gives it a listener that
 * forwards to the target. unbind clears those listeners and references and can succeed only once.
 */
package com.pelnelix.electricguard.module.eetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class EEToolsActivity_ViewBinding<T extends EEToolsActivity> implements Unbinder {
  protected T target;

  private View view2131296605;

  private View view2131296405;

  @UiThread
  public EEToolsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the given text names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.ib_back_eetools, "method 'onViewClicked'");
    view2131296605 = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wifisetting_eetools, "method 'onViewClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call throws here before it can touch
    // the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops the views' reference to the target, and nulling the fields lets
    // the views be released.
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    target = null;
  }
}
