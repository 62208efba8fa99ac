/*
 * Binds editable setting items, each showing a name, a value field, a unit and an on/off icon.
 * Text typed into the field is written back into the item, so the backing list holds the current
 * values. The icon is registered as a child-click view for the host to handle.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EnableSettingBatchAddAdapter extends BaseQuickAdapter<EnableSettingBatchAddBean, BaseViewHolder> {

    public EnableSettingBatchAddAdapter(List<EnableSettingBatchAddBean> mList, Context context) {
        super(R.layout.enablesettingfragment_item, mList);
        addChildClickViewIds(R.id.esf_openclose_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnableSettingBatchAddBean item) {
        helper.setText(R.id.esf_keyname_tv, item.getName());
        EditText editText = helper.getView(R.id.esf_value_et);

        // Recycled rows reuse their EditText. The watcher from the previous binding, kept in the
        // view's tag, is removed so edits here are not also written into the old item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored only when it differs from the current value.
                if (!TextUtils.equals(item.getItemValue(), editText.getText().toString().trim())) {
                    item.setItemValue(editText.getText().toString().trim());
                }
            }
        };
        // The watcher is attached before setText, so setText itself fires afterTextChanged; a
        // stored " 5" is then saved back as "5".
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
        editText.setText(item.getItemValue());

        helper.setText(R.id.esf_unit_tv, item.getUnit());

        // Only "N" shows the closed icon and locks the field; any other value, including null,
        // shows the open icon and allows editing.
        if (TextUtils.equals("N", item.getItemEnable())) {
            helper.setImageResource(R.id.esf_openclose_iv, R.mipmap.switch_closelist_ic);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            helper.setImageResource(R.id.esf_openclose_iv, R.mipmap.switch_openlist_ic);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
        // Serial number "0" locks the field whatever the enable flag says; a null serial number
        // reads as "null" and is not locked.
        if (TextUtils.equals("0",item.getSerialNumber())){
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

}
