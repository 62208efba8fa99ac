/*
 * Reads eqpNumber from the launching Intent and forwards it to one of two sharing screens. Each
 * button builds a new Bundle carrying only that value and passes it to goTo along with
 * ShareGroupActivity or SharePersonnelActivity; the back button calls onBackPressed.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ShareActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class ShareActivity extends BaseActivity<ShareViewModel, ShareActivityBinding> {
    /**
     * Null if the caller sent no eqpNumber extra; in that case it is still passed on unchanged.
     */
    private String eqpNumber;
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(ShareActivity.this,true);
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.share_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_back_iv:
                ShareActivity.this.onBackPressed();
                break;
            // Group and personal sharing differ only in the target class; both send the value
            // under the same eqpNumber key.
            case R.id.share_groupshare_tv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("eqpNumber", eqpNumber);
                goTo(ShareGroupActivity.class, bundle2);
                break;
            case R.id.share_personalshare_tv:
                Bundle bundle3 = new Bundle();
                bundle3.putString("eqpNumber", eqpNumber);
                goTo(SharePersonnelActivity.class, bundle3);
                break;
        }
    }

}
