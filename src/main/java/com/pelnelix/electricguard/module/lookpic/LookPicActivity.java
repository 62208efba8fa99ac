/*
 * Full-screen image viewer: loads the URL from the "imageUrl" intent extra into the single image
 * view with Glide, center-cropped, and closes the screen when that image is tapped.
 */
package com.pelnelix.electricguard.module.lookpic;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.LookpicActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;

public class LookPicActivity extends BaseActivity<EmptyViewModel, LookpicActivityBinding> {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.lookpic_activity;
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // If the load fails, Glide shows the head-portrait image in its place instead of leaving
        // the view empty.
        RequestOptions options = RequestOptions.centerCropTransform().error(R.mipmap.myf_headportrait_ic);
        Glide.with(this).load(imageUrl).apply(options).into(binding.lookpicImageIv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The image is the only click target handled, so tapping it behaves exactly like the
            // back button.
            case R.id.lookpic_image_iv:
                onBackPressed();
                break;
        }
    }
}
