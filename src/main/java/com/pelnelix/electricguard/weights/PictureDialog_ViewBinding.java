/*
 * Connects PictureDialog's three buttons in a given view to its click methods through debouncing
 * listeners, and keeps each view so unbind can detach them. Construct it once the layout exists;
 * unbind may run only once, because a second call throws.
 */
package com.pelnelix.electricguard.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class PictureDialog_ViewBinding<T extends PictureDialog> implements Unbinder {
  /**
   * Also serves as the bound flag: null means unbind has already run.
   */
  protected T target;

  private View takeAlbumsView;
  private View takePhotoView;
  private View cancelView;

  @UiThread
  public PictureDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    //相册
    view = Utils.findRequiredView(source, R.id.take_albums, "method 'takeAlbum'");
    takeAlbumsView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeAlbum();
      }
    });
    //照相
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhotoes'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoes();
      }
    });
    //取消
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'close'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops the reference to target that it holds, then the view is
    // released.
    takeAlbumsView.setOnClickListener(null);
    takeAlbumsView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
