/*
 * Shows the three-page first-run guide: it marks the app as no longer first-run, fills a ViewPager
 * with three GuidePageFragment pages typed "0" to "2", and keeps three indicator buttons in step
 * with the current page. The selected indicator is checked and widened to dp_15 while the others
 * are unchecked at dp_8. The same three LayoutParams objects are changed both in initView and in
 * the page listener, so both paths share them.
 */
package com.pelnelix.electricguard.module.start;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GuidepageActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity<EmptyViewModel, GuidepageActivityBinding> {

    @Override
    public void initView() {
        // Written as soon as the guide opens, so StartActivity reads isFirst as false on the next
        // launch even if the user leaves before the last page.
        PreferenceUtil.put("isFirst", false);
        final List<Fragment> fragments = new ArrayList<>();

        // The count of three must match the three indicators and the three cases in onPageSelected
        // and GuidePageFragment; a fourth page would get no indicator and an unmatched type.
        for (int i = 0; i < 3; i++) {
            fragments.add(new GuidePageFragment("" + i));
        }

        // Resolved as pixel sizes from dimension resources, so indicator widths scale with screen
        // density.
        final int bigWith = getResources().getDimensionPixelSize(R.dimen.dp_15);
        final int littleWith = getResources().getDimensionPixelSize(R.dimen.dp_8);

        // These are the views' own LayoutParams objects; the listener edits their width fields and
        // re-applies them.
        final LinearLayout.LayoutParams one_LinearParams = (LinearLayout.LayoutParams)
                binding.gpaOneRb.getLayoutParams();
        final LinearLayout.LayoutParams two_LinearParams = (LinearLayout.LayoutParams)
                binding.gpaTwoRb.getLayoutParams();
        final LinearLayout.LayoutParams three_LinearParams = (LinearLayout.LayoutParams)
                binding.gpaThreeRb.getLayoutParams();

        // Mirrors case 0 below, because the pager starts on page 0 and the listener only fires
        // when the page changes.
        binding.gpaOneRb.setChecked(true);
        binding.gpaTwoRb.setChecked(false);
        binding.gpaThreeRb.setChecked(false);

        one_LinearParams.width = bigWith;
        two_LinearParams.width = littleWith;
        three_LinearParams.width = littleWith;
        // Setting the params back triggers a new layout pass; editing the width field alone does
        // not re-measure the view.
        binding.gpaOneRb.setLayoutParams(one_LinearParams);
        binding.gpaTwoRb.setLayoutParams(two_LinearParams);
        binding.gpaThreeRb.setLayoutParams(three_LinearParams);

        GuidePageViewPaggerAdapter guidePageViewPaggerAdapter =
                new GuidePageViewPaggerAdapter(getSupportFragmentManager(), fragments);
        binding.gpaViewpager.setAdapter(guidePageViewPaggerAdapter);
        binding.gpaViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to page 1 checks the second button and sets widths to dp_8,
                // dp_15, dp_8; a position outside 0 to 2 leaves all widths as they were.
                switch (position) {
                    case 0:
                        binding.gpaOneRb.setChecked(true);
                        binding.gpaTwoRb.setChecked(false);
                        binding.gpaThreeRb.setChecked(false);
                        one_LinearParams.width = bigWith;
                        two_LinearParams.width = littleWith;
                        three_LinearParams.width = littleWith;
                        break;
                    case 1:
                        binding.gpaOneRb.setChecked(false);
                        binding.gpaTwoRb.setChecked(true);
                        binding.gpaThreeRb.setChecked(false);
                        one_LinearParams.width = littleWith;
                        two_LinearParams.width = bigWith;
                        three_LinearParams.width = littleWith;
                        break;
                    case 2:
                        binding.gpaOneRb.setChecked(false);
                        binding.gpaTwoRb.setChecked(false);
                        binding.gpaThreeRb.setChecked(true);
                        one_LinearParams.width = littleWith;
                        two_LinearParams.width = littleWith;
                        three_LinearParams.width = bigWith;
                        break;
                }

                // Runs after the switch for every position so the changed widths take effect.
                binding.gpaOneRb.setLayoutParams(one_LinearParams);
                binding.gpaTwoRb.setLayoutParams(two_LinearParams);
                binding.gpaThreeRb.setLayoutParams(three_LinearParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Nothing is handled here; leaving the guide goes through the button in GuidePageFragment.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.guidepage_activity;
    }
}
