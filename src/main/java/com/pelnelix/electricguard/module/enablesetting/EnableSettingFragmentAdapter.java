/*
 * Binds each enable-setting row (unit, name, an editable value and an on/off icon) and writes user
 * edits back into the row's bean, marking it changed. Recycled rows reuse their EditText, so each
 * bind removes the watcher kept in the view's tag before loading text, then attaches a new watcher
 * for the current item. Whether the value can be focused follows the enable flag, but T_LC and
 * Pre_T_LC rows are always read-only.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EnableSettingFragmentAdapter extends BaseQuickAdapter<EnableSettingShowListBean, BaseViewHolder> {

    private Context context;

    public EnableSettingFragmentAdapter(List<EnableSettingShowListBean> mList, Context context) {
        super(R.layout.enablesettingfragment_item, mList);
        // Makes the switch icon a child-click target. The actual toggling is done by whoever sets
        // this adapter's child-click listener.
        addChildClickViewIds(R.id.esf_openclose_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnableSettingShowListBean item) {
        helper.setText(R.id.esf_unit_tv,item.getUnit());
        helper.setText(R.id.esf_keyname_tv,item.getName());
        EditText editText = helper.getView(R.id.esf_value_et);
        // 复用的输入框先移除旧的监听，避免回写到其他条目
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set before the new watcher is attached, so loading the item's own value does
        // not flag it as changed.
        editText.setText(item.getValue());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The comparison uses trimmed text. For example, editing "5" into "5 " trims back
                // to "5" and sets no change flag, while "6" updates the value and marks it
                // changed.
                if(!TextUtils.equals(item.getValue(),editText.getText().toString().trim())){
                    item.setValue(editText.getText().toString().trim());
                    item.setChange(true);
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag lets the next bind of this reused view find and remove
        // it.
        editText.setTag(textWatcher);
        // Only the exact string "N" counts as closed; any other value, including null, shows the
        // open icon and allows editing.
        if(TextUtils.equals("N",item.getEnable())){  // 关闭的使能
            helper.setImageResource(R.id.esf_openclose_iv,R.mipmap.switch_closelist_ic);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }else{
            helper.setImageResource(R.id.esf_openclose_iv,R.mipmap.switch_openlist_ic);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
        // Runs after the enable branch, so for these two types it overrides focusability even when
        // the setting is enabled.
        if(TextUtils.equals("T_LC",item.getType()) || TextUtils.equals("Pre_T_LC",item.getType())){  // T_LC 类型不可编辑
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            helper.setTextColor(R.id.esf_value_et,ContextCompat.getColor(editText.getContext(),R.color.gray_six));
        }
    }
}
