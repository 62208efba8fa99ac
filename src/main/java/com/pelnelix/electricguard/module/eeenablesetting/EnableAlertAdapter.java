/*
 * A RecyclerView adapter that shows one enablesetting_showlistitem row for each bean in the list
 * passed to the constructor. Each row's holder finds the value and name TextViews once, when the
 * row is created. The item-child-click listener is stored through its setter.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EnableAlertAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<EnableSettingShowBean> data;
    private RecyclerView recyclerView;
    private OnItemChildClickListener mOnItemChildClickListener;
    public EnableAlertAdapter(Context context, List<EnableSettingShowBean> data, RecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.recyclerView = recyclerView;
    }

    @Override
    public EnableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // < 2、获取布局的view对象 >
        View view = LayoutInflater.from(context).inflate(R.layout.enablesetting_showlistitem, parent, false);
        // < 3、创建Holder对象 >
        return new EnableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list reference, so the count follows later changes to
        // that list once the adapter is notified. A null list throws here.
        return data.size();
    }

    public class EnableViewHolder extends RecyclerView.ViewHolder {
        private TextView value;
        private TextView name;

        public EnableViewHolder(View view) {
            super(view);
            //在这里进行控件的初始化，可以设置监听事件
            value = view.findViewById(R.id.et_value_enablesettingitem);
            name = view.findViewById(R.id.tv_name_enablesettingitem);
        }

    }

    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
