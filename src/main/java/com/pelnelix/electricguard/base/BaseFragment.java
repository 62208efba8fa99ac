/*
 * onCreateView picks one of two setups. A nonzero getContentViewId means data binding, and the
 * three-argument initView runs. Otherwise getLayoutRes is inflated, ButterKnife binds it, and the
 * two-argument initView runs. Both paths first call managerArguments and create the view model
 * from the first type argument. The goTo helpers start other screens with the host activity as the
 * context.
 */
package com.pelnelix.electricguard.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnelix.electricguard.net.Resource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every fragment. A data-binding fragment names its view model and binding as type
 * arguments and returns its layout from getContentViewId; an older fragment extends the raw type,
 * returns getLayoutRes and is bound by ButterKnife.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment
        implements View.OnClickListener {
    /**
     * Stays null when the direct superclass is written without type arguments.
     */
    protected VM mViewModel;
    /**
     * Stays null on the getLayoutRes path.
     */
    protected B binding;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before anything else, so a subclass can read its arguments into fields that the
        // view model setup and initView then use.
        managerArguments();
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // Scoped to this fragment, not to its activity. Each fragment gets its own instance,
            // and the provider returns that same instance when the view is created again during
            // the fragment's life.
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(modelClass);
        }
        // A subclass must override the initView overload that matches its path, because only that
        // one is called.
        if (getContentViewId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
            // Uses the view's lifecycle, so layout observers stop when this view is destroyed
            // rather than living on into a recreated view.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            initView(inflater, container, savedInstanceState);
            return binding.getRoot();
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView(inflater, container);
        return view;
    }

    protected int getContentViewId() {
        return 0;
    }

    public int getLayoutRes() {
        return 0;
    }

    protected void managerArguments() {
    }

    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    public void initView(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    public void onClick(View view) {
    }

    /** The text a user typed into a field, without surrounding blanks. */
    public String getStringByUI(TextView view) {
        return view.getText().toString().trim();
    }

    public void goTo(Class<?> cls, Bundle bundle) {
        // getActivity() supplies the context, so this needs the fragment attached to an activity.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goToWithNoData(Class<?> cls) {
        goTo(cls, null);
    }

    public void goToWithData(Class<?> cls, Bundle bundle) {
        goTo(cls, bundle);
    }

    public void goToWithDataForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the fragment, so the result comes to this fragment's onActivityResult
        // under requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Answers of the newer API, as in BaseActivity.OnCallback.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {
    }
}
