/*
 * Wraps a PopupWindow: each constructor stores its callback and hands off to a static PopBuilder
 * factory. The factory inflates the layout, configures and shows the window, and can dim the host
 * Activity. It then passes the caller a PopBuilder through ClickListener, which looks up child
 * views and sets their content. createPopupWindow places the popup at a gravity position inside a
 * parent view, while creatNewPop drops it down from an anchor view. The current window is kept in
 * one static field shared by all builders, and dismissing it clears that field and restores the
 * Activity's alpha to 1.
 */
package com.pelnelix.electricguard.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnelix.electricguard.R;

public  class PopUtils {
    private int mlayoutResId;
    private int mwidth;
    private int mHeight;
    private Context mContext;

    /**
     * 居中显示
     * @param v  父试图全屏居中
     * */
    public PopUtils(Context context, int layoutResId, int width, int height,
                    View v, int gravity,int x,int y, ClickListener callBack) {
        // Always passes isBlack as true, so this constructor dims the Activity, and the popup is
        // positioned by gravity plus the x and y offsets within v's window.
        this.mContext=context;
        this.mlayoutResId=layoutResId;
        this.mwidth=width;
        this.mHeight=height;
        // setCallBack must run before the builder call, because mCallback is the value handed on,
        // and swapping the order would pass null to the builder.
        setCallBack(callBack);
        PopBuilder.createPopupWindow(context,layoutResId,width,
                height,v,true,gravity,x,y,mCallback);
    }
    /**
     * Same setup, but the caller chooses whether to dim, and the popup is shown as a drop-down
     * from anchor v instead of at a gravity position.
     */
    public PopUtils(Context context, int layoutResId, int width, int height,
                    View v,boolean isBlack, int gravity,int x,int y,ClickListener callBack) {
        this.mContext=context;
        this.mlayoutResId=layoutResId;
        this.mwidth=width;
        this.mHeight=height;
        setCallBack(callBack);
        PopBuilder.creatNewPop(context,layoutResId,width,height,v,isBlack,gravity,
                x,y,mCallback);
    }

    private ClickListener mCallback;
    //设置点击事件的回调接口
    private void setCallBack(ClickListener callBack) {
        mCallback=callBack;
    }

    /**
     * 提供点击事件
     * 属性赋值等
     * 返回PopBuilder，获取子控件
     * */
    public interface ClickListener {
      /**
       * Called after the popup is shown, with the builder bound to its inflated layout, so
       * children can be looked up and given listeners.
       */
      void setUplistener(PopBuilder builder);
    }
    /**
     * 创建PopWindow封装
     * 获取子控件View
     * 设置点击事件
     */
    public static class PopBuilder {
        private ClickListener mCallback;

        /**
         * Private, so builders come only from the two factory methods, and each one is bound to
         * one inflated root view and its callback.
         */
        private PopBuilder(Context context, View view, ClickListener callback) {
            mItem = view;
            this.mCallback =callback;
        }

        /**
         * Cache of child lookups by id, filled lazily by getView.
         */
        private SparseArray<View> mViews = new SparseArray<>();
        private View mItem;
        /**
         * Static, so it holds whichever popup either factory created last. dismiss() on any
         * builder acts on that popup, and onDismiss resets this field to null.
         */
        private static PopupWindow window;

        public static PopBuilder createPopupWindow(final Context context,
                                                   int layoutResId, int width, int height,
                                                   View view, boolean isBlack, int gravity,
                                                   int x,int y, ClickListener callBack) {

            //设置layout在PopupWindow中显示的布局
            final Activity mActivity=(Activity) context;
            // Casting to Activity throws ClassCastException for an application or service context,
            // and the Activity is also needed later to change its window alpha.
            View item = ((LayoutInflater) mActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(layoutResId, null);
            PopBuilder builder = new PopBuilder(context, item, callBack);
            // 创建一个PopupWindow
            window = new PopupWindow(item, width,
                    height);
            // 各控件添加点击事件，不写这个 无法触发outside 的事件
            window.setFocusable(true);
            window.setTouchable(true);
            // 各控件添加点击事件，不写这个 无法触发outside 的事件
            window.setOutsideTouchable(true);


            //键盘适配
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // 设置popWindow消失监听
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the shared reference lets dismiss() and the null check below see
                    // that no popup is open. Alpha is restored to 1 even when isBlack was false.
                    window = null;
                    // 恢复背景透明度
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    mActivity.getWindow().setAttributes(lp);
                }
            });

            // 可以设置outside，可以点击
            // 背景色必须设置，否则点击无法触发
            ColorDrawable dw = new ColorDrawable(
                    context.getResources().getColor(R.color.empty));
            window.setBackgroundDrawable(dw);

            // x and y are offsets from the gravity position within view's window; for example,
            // Gravity.CENTER with 0, 0 centres the popup.
            window.showAtLocation(view, gravity,
                    x,y);
            // 背景色，变暗
            if (isBlack) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                // 0.4 dims the whole Activity window behind the popup until onDismiss sets it back
                // to 1.
                lp.alpha = 0.4f;
                mActivity.getWindow().setAttributes(lp);
            }
            // Runs the callback only if the popup was not already dismissed, since dismissal nulls
            // window. callBack must be non-null here or this throws NullPointerException.
            if (window != null) {
                callBack.setUplistener(builder);
            }
            return builder;
        }

        public static PopBuilder creatNewPop (final Context context,
                                              int layoutResId, int width, int height,
                                              View view,boolean isBlack, int gravity,
                                              int x,int y,ClickListener callBack){

            //设置layout在PopupWindow中显示的布局
            final Activity mActivity=(Activity) context;
            // Same inflation and window setup as createPopupWindow; only the placement differs.
            View item = ((LayoutInflater) mActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(layoutResId, null);
            PopBuilder builder = new PopBuilder(context, item, callBack);
            // 创建一个PopupWindow
            window = new PopupWindow(item, width,
                    height);
            // 各控件添加点击事件，不写这个 无法触发outside 的事件
            window.setFocusable(true);
            window.setTouchable(true);
            // 各控件添加点击事件，不写这个 无法触发outside 的事件
            window.setOutsideTouchable(true);

            //键盘适配
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // 设置popWindow消失监听
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    window = null;
                    // 恢复背景透明度
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    mActivity.getWindow().setAttributes(lp);
                }
            });

            // 可以设置outside，可以点击
            // 背景色必须设置，否则点击无法触发
            ColorDrawable dw = new ColorDrawable(
                    context.getResources().getColor(R.color.empty));
            window.setBackgroundDrawable(dw);

            // Below API 24 the x offset is applied, and from 24 on it is forced to 0. y is
            // negated, so y = 20 gives yoff -20 and lifts the popup 20 px from its usual spot
            // below the anchor.
            if (Build.VERSION.SDK_INT < 24) {
                window.showAsDropDown(view,x, -y,
                        gravity);
            } else {
                window.showAsDropDown(view,0, -y,
                        gravity);
            }

            // 背景色，变暗
            if (isBlack) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 0.4f;
                mActivity.getWindow().setAttributes(lp);
            }

            if (window != null) {
                callBack.setUplistener(builder);
            }
            return builder;
        }

        //获取子控件，查找结果会缓存
        public <T extends View> T getView(int viewId) {
            // Checks the cache first. On a miss it searches the inflated root and stores the
            // result, including null for an absent id, and a cached null leads to a fresh search
            // next time.
            View v = mViews.get(viewId);
            if (v == null) {
                v = mItem.findViewById(viewId);
                mViews.put(viewId, v);

            }
            // Unchecked cast, so a wrong T only fails with ClassCastException where the caller
            // assigns the result.
            return (T) v;
        }

        //隐藏
        public PopBuilder dismiss() {
            // Dismisses the shared current window, which may belong to a newer popup than this
            // builder, and does nothing if none is open.
            if (window != null) {
                window.dismiss();
            }
            return this;
        }

        //设置可见性
        public PopBuilder setVisibility(int viewId, int visibility) {
            // An id missing from the layout gives null here and a NullPointerException on the next
            // line.
            View v = getView(viewId);
            v.setVisibility(visibility);
            return this;
        }

        /**
         * ImageView设置图片，其他控件设置背景图
         * @param viewId 布局
         * @param src 资源图
         * @return 自己
         */
        public  PopBuilder setImageResource(int viewId, int src) {
            View v = getView(viewId);
            // An ImageView gets the resource as its image, and any other view gets it as its
            // background.
            if (v instanceof ImageView){
                ((ImageView)v).setImageResource(src);
            }else {
                v.setBackgroundResource(src);
            }
            return this;
        }
        /**
         * 设置TextView文字
         *
         * @param viewId 控件ID
         * @param text   TextView显示的文字
         * @return 自己
         */
        public PopBuilder setText(int viewId, CharSequence text) {
            View view = getView(viewId);
            // Views that are not TextView subclasses are left unchanged without error; Button and
            // EditText are subclasses, so they work.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

    }
}
