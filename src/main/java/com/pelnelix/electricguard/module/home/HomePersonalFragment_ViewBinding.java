/*
 * Connects HomePersonalFragment's @BindView fields and its onViewClicked handler to the views of
 * an inflated layout, and undoes both in unbind. The constructor looks up each id in source and
 * casts it to the field's type. For ids that take clicks, it keeps the view in a private field and
 * sets a listener that forwards to target.onViewClicked. unbind sets every bound field to null,
 * removes each stored listener, then clears target, so a second unbind throws.
 */
package com.pelnelix.electricguard.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * The type parameter lets a subclass of HomePersonalFragment be bound by the same code.
 */
public class HomePersonalFragment_ViewBinding<T extends HomePersonalFragment> implements Unbinder {
    /**
     * Held until unbind sets it to null; a null value here is how unbind detects that it was
     * already called.
     */
    protected T target;

    /**
     * The views below are kept only so that unbind can remove their click listeners; the matching
     * fields on target are cleared separately.
     */
    private View headportraitView;

    private View nameView;

    private View phoneView;

    private View userinfodetailView;

    private View electricboxdetailView;

    private View facesettingView;

    private View findnewversionView;

    private View logoutView;

    private View normalquestionView;

    /**
     * privacyproofView and toolsView have no field on the fragment, so these are the only
     * references this class holds to them.
     */
    private View privacyproofView;

    private View toolsView;

    /**
     * Must run on the main thread. findRequiredView throws if any id is missing from source, and
     * the message names the field and method that needed it.
     */
    @UiThread
    public HomePersonalFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every id that also needs a click listener.
        View view;
        // The description string is used only to build the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_headportrait_hpfragment, "field 'ivHeadportraitHpfragment' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView, naming the field in the message.
        target.ivHeadportraitHpfragment = Utils.castView(view, R.id.iv_headportrait_hpfragment, "field 'ivHeadportraitHpfragment'", ImageView.class);
        headportraitView = view;
        // DebouncingOnClickListener instances share one enabled flag that is reset on the next
        // main-thread pass. A second tap on any bound view before then is ignored, so a double tap
        // cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler, which tells the views apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name_hpfragment, "field 'tvNameHpfragment' and method 'onViewClicked'");
        target.tvNameHpfragment = Utils.castView(view, R.id.tv_name_hpfragment, "field 'tvNameHpfragment'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up and type-checked in one call and get no listener.
        target.tvWhereloginHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_wherelogin_hpfragment, "field 'tvWhereloginHpfragment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_hpfragment, "field 'tvPhoneHpfragment' and method 'onViewClicked'");
        target.tvPhoneHpfragment = Utils.castView(view, R.id.tv_phone_hpfragment, "field 'tvPhoneHpfragment'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_userinfodetail_hpfragment, "field 'ibUserinfodetailHpfragment' and method 'onViewClicked'");
        target.ibUserinfodetailHpfragment = Utils.castView(view, R.id.ib_userinfodetail_hpfragment, "field 'ibUserinfodetailHpfragment'", ImageButton.class);
        userinfodetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_electricboxdetail_hpfragment, "field 'ibElectricboxdetailHpfragment' and method 'onViewClicked'");
        target.ibElectricboxdetailHpfragment = Utils.castView(view, R.id.ib_electricboxdetail_hpfragment, "field 'ibElectricboxdetailHpfragment'", Button.class);
        electricboxdetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_facesetting_hpfragment, "field 'ibFacesettingHpfragment' and method 'onViewClicked'");
        target.ibFacesettingHpfragment = Utils.castView(view, R.id.ib_facesetting_hpfragment, "field 'ibFacesettingHpfragment'", Button.class);
        facesettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_findnewversion_hpfragment, "field 'tvFindnewversionHpfragment' and method 'onViewClicked'");
        target.tvFindnewversionHpfragment = Utils.castView(view, R.id.tv_findnewversion_hpfragment, "field 'tvFindnewversionHpfragment'", TextView.class);
        findnewversionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersionnameHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versionname_hpfragment, "field 'tvVersionnameHpfragment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_logout_hpfragment, "field 'btLogoutHpfragment' and method 'onViewClicked'");
        target.btLogoutHpfragment = Utils.castView(view, R.id.bt_logout_hpfragment, "field 'btLogoutHpfragment'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_normalquestion_hpfragment, "field 'ibNormalquestionHpfragment' and method 'onViewClicked'");
        target.ibNormalquestionHpfragment = Utils.castView(view, R.id.ib_normalquestion_hpfragment, "field 'ibNormalquestionHpfragment'", Button.class);
        normalquestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The test-version views and the privacy row are bound as fields only; none of them gets a
        // listener here.
        target.tvVersioncodetestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versioncodetest_hpfragment, "field 'tvVersioncodetestHpfragment'", TextView.class);
        target.tvVersionnametestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_versionnametest_hpfragment, "field 'tvVersionnametestHpfragment'", TextView.class);
        target.tvTimetestHpfragment = Utils.findRequiredViewAsType(source, R.id.tv_timetest_hpfragment, "field 'tvTimetestHpfragment'", TextView.class);
        target.llVersioncodetestHpfragment = Utils.findRequiredViewAsType(source, R.id.ll_versioncodetest_hpfragment, "field 'llVersioncodetestHpfragment'", LinearLayout.class);
        target.rlPrivacyproofHpfragment = Utils.findRequiredViewAsType(source, R.id.rl_privacyproof_hpfragment, "field 'rlPrivacyproofHpfragment'", RelativeLayout.class);
        // ib_privacyproof and bt_tools take clicks but have no field on the fragment, so only a
        // listener is attached and the error text names just the method.
        view = Utils.findRequiredView(source, R.id.ib_privacyproof_hpfragment, "method 'onViewClicked'");
        privacyproofView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tools button is the last view bound; onViewClicked opens the tools screen for it.
        view = Utils.findRequiredView(source, R.id.bt_tools_hpfragment, "method 'onViewClicked'");
        toolsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently setting everything to null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the fields to null drops the fragment's references to the view tree, so the
        // views can be collected while the fragment instance lives on.
        target.ivHeadportraitHpfragment = null;
        target.tvNameHpfragment = null;
        target.tvWhereloginHpfragment = null;
        target.tvPhoneHpfragment = null;
        target.ibUserinfodetailHpfragment = null;
        target.ibElectricboxdetailHpfragment = null;
        target.ibFacesettingHpfragment = null;
        target.tvFindnewversionHpfragment = null;
        target.tvVersionnameHpfragment = null;
        target.btLogoutHpfragment = null;
        target.ibNormalquestionHpfragment = null;
        target.tvVersioncodetestHpfragment = null;
        target.tvVersionnametestHpfragment = null;
        target.tvTimetestHpfragment = null;
        target.llVersioncodetestHpfragment = null;
        target.rlPrivacyproofHpfragment = null;

        // Each anonymous listener holds target, so listeners left on the views would keep the
        // fragment reachable from them.
        headportraitView.setOnClickListener(null);
        headportraitView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        userinfodetailView.setOnClickListener(null);
        userinfodetailView = null;
        electricboxdetailView.setOnClickListener(null);
        electricboxdetailView = null;
        facesettingView.setOnClickListener(null);
        facesettingView = null;
        findnewversionView.setOnClickListener(null);
        findnewversionView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        normalquestionView.setOnClickListener(null);
        normalquestionView = null;
        privacyproofView.setOnClickListener(null);
        privacyproofView = null;
        toolsView.setOnClickListener(null);
        toolsView = null;

        // Cleared last, because this is the value the check at the top of unbind reads.
        this.target = null;
    }
}
