/*
 * Works like the alert list adapter but handles the "Pre_"-prefixed early-warning types. Each row
 * binds a bean's value, name, on/off image and type icon. A per-row TextWatcher records trimmed
 * edits in the bean, and focus loss or an Enter release reports type, enable, value and position
 * through OnItemEdittextFocusChangeListener. Back suppresses the next focus-loss report. Here the
 * Back flag is cleared by a new edit or by Enter rather than by the focus loss itself.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.LogUtil;

import java.util.List;

public class EnableShowListEarlyAdapter extends BaseQuickAdapter<EnableSettingShowBean, BaseViewHolder> {
    private List<EnableSettingShowBean> data;
    private OnItemEdittextFocusChangeListener onItemEdittextFocusChangeListener;

    public EnableShowListEarlyAdapter(List<EnableSettingShowBean> data) {
        super(R.layout.enablesetting_showlistitem, data);
        // Registering the status image makes taps on it reach the base adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_status_enablesettingitem);
        this.data = data;
    }

    @Override
    public void setNewData(List<EnableSettingShowBean> data) {
        super.setNewData(data);
        // convert reads beans from this field by adapter position, so it must track the list the
        // base adapter holds.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder holder, EnableSettingShowBean bean) {
        EditText view = holder.getView(R.id.et_value_enablesettingitem);
        // The previous bind's watcher has to come off before the setText below; otherwise that
        // text change would write this row's value into the bean the recycled view showed before.
        if (view.getTag(R.id.et_value_enablesettingitem) instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) view.getTag(R.id.et_value_enablesettingitem));
        }
        holder.setText(R.id.et_value_enablesettingitem, bean.getValue());
        // The position is captured at bind time and is the one the listener later receives.
        int position = holder.getAdapterPosition();
        EnableSettingShowBean itemShow = data.get(holder.getAdapterPosition());
        // The watcher from the previous bind is removed above, so a recycled row only updates the
        // bean it is currently bound to.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text equal to the stored value is ignored. For example, "5 " against "5"
                // trims equal, so the change flag stays unset. A real edit also clears the Back
                // flag, so the next focus loss can report it.
                if (!TextUtils.equals(itemShow.getValue(), s.toString().trim())) {
                    itemShow.setValue(s.toString().trim());
                    itemShow.setChange(true);
                    itemShow.setBack(false);
                }
            }
        };
        view.addTextChangedListener(watcher);
        // The tag keeps the watcher reachable so the next bind of this view can detach it.
        view.setTag(R.id.et_value_enablesettingitem, watcher);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    itemShow.setFocus(true);
                } else {
                    // A focus loss reports only a changed value without a pending Back. Unlike the
                    // alert list, the Back flag is not cleared here, so after Back a focus loss
                    // stays silent until the text changes again or Enter is released.
                    if (itemShow.isChange() && !itemShow.isBack()) {
                        LogUtil.e("9999999999999999999999", itemShow.getValue());
                        onItemEdittextFocusChangeListener.focusChangeListener(itemShow.getType(), itemShow.getEnable(), itemShow.getValue(), position);
                    }
                }
            }
        });
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter reports on key-up whenever the bean is changed, and returning true
                // consumes that release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    itemShow.setBack(false);
                    if (itemShow.isChange()) {
                        LogUtil.e("9999999999999999999999", itemShow.getValue());
                        onItemEdittextFocusChangeListener.focusChangeListener(itemShow.getType(), itemShow.getEnable(), itemShow.getValue(), position);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning false lets Back continue to its default handling; only the flag
                    // records it.
                    itemShow.setBack(true);
                    return false;
                }
                return false;
            }
        });

        holder.setText(R.id.tv_name_enablesettingitem, itemShow.getName());
        // Only an enable of exactly "N" gives the closed switch and a read-only field. Any other
        // value, including null, shows the open switch and makes the field editable.
        if (TextUtils.equals("N", itemShow.getEnable())) {
            holder.setImageResource(R.id.iv_status_enablesettingitem, R.drawable.eqplineitem_switchclose_ic);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        } else {
            holder.setImageResource(R.id.iv_status_enablesettingitem, R.drawable.eqplineitem_switchopen_ic);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
        // The icon is chosen from the bean passed in, which is the same bean as itemShow when the
        // list field matches the base adapter's data. A null type throws in this switch, and an
        // unlisted type keeps the recycled row's old icon.
        switch (bean.getType()) {
            case "top_quantity_elec":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_quantity_ic);
                break;
            case "Pre_T_C":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_current_ic);
                break;
            case "Pre_L_V":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_undervoltage_ic);
                break;
            case "Pre_T_LC":
                // This overrides the enabled branch, so Pre_T_LC rows are always read-only.
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                holder.setTextColor(R.id.et_value_enablesettingitem, R.color.gray_six);
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_leak_ic);
                break;
            case "Pre_T_P":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_load_ic);
                break;
            case "Pre_T_T":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_temperature_ic);
                break;
            case "Pre_T_V":
                holder.setImageResource(R.id.iv_log_enablesettingitem, R.drawable.enablesetting_voltage_ic);
                break;
        }
    }

    /**
     * Both callbacks call this listener directly, so it must be set before any value can be
     * committed.
     */
    public void setItemEdittextFocusChangeListener(OnItemEdittextFocusChangeListener onItemEdittextFocusChangeListener) {
        this.onItemEdittextFocusChangeListener = onItemEdittextFocusChangeListener;
    }

    public interface OnItemEdittextFocusChangeListener {
        void focusChangeListener(String type, String enable, String value, int position);

    }

}
