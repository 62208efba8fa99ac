/*
 * One page of a three-page onboarding guide. The page index is passed as a string in the fragment
 * arguments and read back before the view is built. It selects the page image and whether the
 * button to the login screen is shown, which only page "2" does.
 */
package com.pelnelix.electricguard.module.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.GuidepageFragmentBinding;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.net.EmptyViewModel;

public class GuidePageFragment extends BaseFragment<EmptyViewModel, GuidepageFragmentBinding> {
    private String type = "";

    /**
     * The index goes into the arguments rather than a field so that it survives recreation, which
     * uses the no-argument constructor.
     */
    public GuidePageFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    public GuidePageFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.guidepage_fragment;
    }

    @Override
    protected void managerArguments() {
        type = getArguments().getString("type");
    }

    @Override
    public void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding.setOnClickListener(this);
        // Any value other than these three leaves the layout's own image and button visibility
        // unchanged.
        switch (type) {
            case "0":
                binding.gpfGotoBt.setVisibility(View.GONE);
                binding.gpfImageIv.setImageResource(R.mipmap.guidepage_one_ic);
                break;
            case "1":
                binding.gpfGotoBt.setVisibility(View.GONE);
                binding.gpfImageIv.setImageResource(R.mipmap.guidepage_two_ic);
                break;
            case "2":
                binding.gpfGotoBt.setVisibility(View.VISIBLE);
                binding.gpfImageIv.setImageResource(R.mipmap.guidepage_three_ic);
                break;
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.gpf_goto_bt) {
            goTo(LoginActivity.class, null);
            // Finishing the host activity removes the guide from the back stack, so pressing Back
            // from login does not return here.
            getActivity().finish();
        }
    }
}
