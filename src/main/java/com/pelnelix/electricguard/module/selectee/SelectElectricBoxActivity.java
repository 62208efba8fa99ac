/*
 * initContentView reads the offline flag before initView builds the list, so the flag is set
 * before any row can be tapped. initView binds boxAdapter to boxList and starts loading at page 1.
 * Each answer appends its rows and asks for the next page while current is below totalPage, so the
 * list grows on screen page by page. A tap goes through selectBox, which either refuses with a
 * toast or stores the box and closes the screen.
 */
package com.pelnelix.electricguard.module.selectee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择电箱: the device picker of the older screens. Lists all the user's boxes (every page of
 * HttpModel.getElectricEquipmentList). With the extra "noonline" = "true" an offline box may be
 * picked too; without it only online ones. A pick keeps the box in SPUtils ("electricboxid",
 * "mac", "eqpName", "projectId"), where the callers read it back, and ends with RESULT_OK and the
 * extra "mac" (the box number).
 */
public class SelectElectricBoxActivity extends BaseActivity {

    /**
     * The adapter's own data list, so pages are added into this same instance and it is never
     * replaced.
     */
    private final List<ElectricBoxListResponse.ListBean> boxList = new ArrayList<>();
    private BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> boxAdapter;
    private boolean noOnline;
    /**
     * The next page to request, starting at 1; it rises only after a page succeeds, so a failed
     * page stops the chain.
     */
    private int current = 1;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.selectelectricbox_activity);
        // Any value other than exactly "true", a missing extra (null) included, leaves noOnline
        // false, so only online boxes can be picked.
        noOnline = TextUtils.equals("true", getIntent().getStringExtra("noonline"));
    }

    @Override
    public void initView() {
        findViewById(R.id.selectelectricbox_back_ib).setOnClickListener(v -> onBackPressed());
        RecyclerView listRv = findViewById(R.id.selectelectricbox_list_rv);
        listRv.setLayoutManager(new LinearLayoutManager(this));
        boxAdapter = new BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder>(R.layout.selectelectricbox_item, boxList) {
            @Override
            protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean item) {
                helper.setText(R.id.selectelectricboxitem_name_tv, item.getEqpName());
                helper.setText(R.id.selectelectricboxitem_number_tv, item.getEqpNumber());
                // Status "1" shows 在线, and any other value, null included, shows 离线; selectBox
                // uses the same test.
                helper.setText(R.id.selectelectricboxitem_status_tv, TextUtils.equals("1", item.getEqpStatus()) ? "在线" : "离线");
            }
        };
        // position indexes boxList directly, since the adapter displays that same list.
        boxAdapter.setOnItemClickListener((adapter, view, position) -> selectBox(boxList.get(position)));
        listRv.setAdapter(boxAdapter);
        getElectricBoxList();
    }

    private void selectBox(ElectricBoxListResponse.ListBean box) {
        // For example, without the extra a box with status "0" gets the toast and stays unpicked;
        // with noonline "true" the same box is stored.
        if (!noOnline && !TextUtils.equals("1", box.getEqpStatus())) {
            ToastUtil.show(BaseApplication.getInstance(), "电箱不在线，请选择在线电箱");
            return;
        }
        // The numeric id and projectId are turned into strings before storing, so readers get text
        // rather than numbers.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", box.getId() + "");
        SPUtils.put(BaseApplication.getInstance(), "mac", box.getEqpNumber());
        SPUtils.put(BaseApplication.getInstance(), "eqpName", box.getEqpName());
        SPUtils.put(BaseApplication.getInstance(), "projectId", box.getProjectId() + "");
        // The caller's onActivityResult gets mac as the only extra; the other values are read back
        // from SPUtils.
        Intent intent = new Intent();
        intent.putExtra("mac", box.getEqpNumber());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getElectricBoxList() {
        // Each call asks for page current. The next call starts only from inside this answer, so
        // one request is in flight at a time.
        HttpModel.getElectricEquipmentList(current + "", "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String mess) {
                // Any message other than success is shown as a toast and ends loading; rows
                // already added stay listed.
                if (!TextUtils.equals("success", mess)) {
                    ToastUtil.show(BaseApplication.getInstance(), mess);
                    return;
                }
                ElectricBoxListResponse boxes = JSONObject.parseObject(response, ElectricBoxListResponse.class);
                // A page without a list adds nothing, but the page check below still runs.
                if (boxes.getList() != null) {
                    boxList.addAll(boxes.getList());
                    boxAdapter.notifyDataSetChanged();
                }
                // For example, totalPage 3 loads pages 1, 2 and 3 in turn, and at current 3 the
                // test fails and loading stops; totalPage 0 stops after page 1.
                if (current < boxes.getTotalPage()) {
                    current++;
                    getElectricBoxList();
                }
            }
        }));
    }
}
