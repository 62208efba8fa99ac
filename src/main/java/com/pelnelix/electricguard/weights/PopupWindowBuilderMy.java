/*
 * Creates and shows a PopupWindow from a layout in one call. The host activity is dimmed while the
 * popup is up, and full brightness returns however the popup closes. creatNewPop keeps the newest
 * popup, its dismiss listener and its gravity in static fields so the static update can move it.
 * Each returned builder owns its own window and caches the views it looks up. The setup listener
 * runs after the popup is shown, so views it changes update on screen.
 */
package com.pelnelix.electricguard.weights;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 弹窗封装：creatNewPop 加载布局并立即在页面上按 gravity 显示，页面变暗；回调里通过 getView 取控件、
 * 设置内容和点击事件，dismiss 关闭弹窗（页面恢复亮度）
 */
public class PopupWindowBuilderMy {

    /**
     * 弹窗显示后调用，用来设置控件
     */
    public interface OnPopupViewListener {
        /**
         * Receives the builder, so the callback can reach views with getView and close the popup
         * with dismiss.
         */
        void setUpView(PopupWindowBuilderMy pop);
    }

    /**
     * The popup shown last; update() moves this one.
     */
    private static PopupWindow currentWindow;
    /**
     * The dismiss listener of currentWindow, kept so update can attach it again after re-showing.
     */
    private static PopupWindow.OnDismissListener currentDismissListener;
    /**
     * The gravity currentWindow was last shown at; update compares against it to skip moves that
     * change nothing.
     */
    private static int currentGravity;

    private final View contentView;
    /**
     * A per-builder cache from view id to view. An id with no view is stored as null and looked up
     * again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private PopupWindow window;

    private PopupWindowBuilderMy(View contentView) {
        this.contentView = contentView;
    }

    /**
     * 创建并显示弹窗
     *
     * @param context     所在页面
     * @param layoutResId 弹窗布局，大小取布局根节点的 layout_width / layout_height
     * @param anchor      页面上的任一控件，用来找到页面窗口
     * @param gravity     在页面中的位置，例如 Gravity.CENTER、Gravity.BOTTOM
     * @param listener    弹窗显示后调用
     */
    public static PopupWindowBuilderMy creatNewPop(Context context, int layoutResId, View anchor, int gravity,
                                                   OnPopupViewListener listener) {
        // Inflating into a throwaway parent keeps the root's layout_width/height, which size the
        // popup.
        View item = LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false);
        ViewGroup.LayoutParams params = item.getLayoutParams();
        final PopupWindowBuilderMy builder = new PopupWindowBuilderMy(item);
        // The size comes straight from the root's layout params, for example MATCH_PARENT by
        // WRAP_CONTENT, which is why the layout is inflated against a parent.
        final PopupWindow popupWindow = new PopupWindow(item, params.width, params.height);
        builder.window = popupWindow;
        // Focusable lets views inside the popup take text input and lets the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background is needed for outside touches to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the popup resize when the soft keyboard opens, rather than stay covered by it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With a non-Activity context the popup still shows, but nothing is dimmed, since
        // setBackgroundAlpha returns on null.
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The static fields are cleared only when this popup is still the newest, so
                // closing an older popup doesn't stop update from moving a newer one.
                if (currentWindow == popupWindow) {
                    currentWindow = null;
                    currentDismissListener = null;
                }
                // Runs on every close, including outside touches, the back key and dismiss().
                setBackgroundAlpha(activity, 1f);
            }
        };
        popupWindow.setOnDismissListener(dismissListener);
        // Offsets of 0, 0 place the popup exactly at the gravity position within the anchor's
        // window.
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        currentWindow = popupWindow;
        currentDismissListener = dismissListener;
        currentGravity = gravity;
        // Sets the whole activity window to 40% opacity behind the popup, until the dismiss
        // listener sets it back to 1.
        setBackgroundAlpha(activity, 0.4f);
        if (listener != null) {
            listener.setUpView(builder);
        }
        return builder;
    }

    /**
     * 把当前显示的弹窗移到 gravity 指定的位置（已在该位置时不变），例如输入时移到屏幕中间以避开键盘
     */
    public static void update(View anchor, int gravity) {
        PopupWindow popupWindow = currentWindow;
        // Nothing to do when no popup was recorded, when it is already closed, or when it already
        // sits at this gravity.
        if (popupWindow == null || !popupWindow.isShowing() || gravity == currentGravity) {
            return;
        }
        // Re-shown in the new place without running the dismiss listener, so the page stays dim.
        popupWindow.setOnDismissListener(null);
        popupWindow.dismiss();
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        // Attached again after the popup is showing, so a later close restores the page brightness
        // and clears the static fields.
        popupWindow.setOnDismissListener(currentDismissListener);
        currentGravity = gravity;
    }

    /**
     * 取弹窗布局中的控件（结果会缓存）
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = contentView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
