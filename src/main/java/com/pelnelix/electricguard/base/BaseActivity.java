/*
 * onCreate runs one fixed sequence for every screen: create the view model from the first type
 * argument, set the content view, bind ButterKnife fields, then call initView. The default
 * initContentView inflates getContentViewId through data binding and stores the binding. A screen
 * that extends the raw type gets no view model and must override initContentView. The goTo helpers
 * build an explicit intent and copy an optional bundle into it, with or without a request code.
 */
package com.pelnelix.electricguard.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelnelix.electricguard.net.Resource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen. A data-binding screen names its view model and binding as type arguments,
 * returns its layout from getContentViewId and gets binding and mViewModel; an older screen extends
 * the raw type, sets its own content in initContentView and is bound by ButterKnife after it.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null when the direct superclass is not written with type arguments, because
     * createViewModel then finds no ParameterizedType.
     */
    protected VM mViewModel;
    /**
     * Stays null when a screen overrides initContentView without calling super.
     */
    public B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes first so initContentView and initView can use it. ButterKnife needs
        // the content view to exist, so it binds after initContentView, and initView runs last,
        // once views and bindings are ready.
        createViewModel();
        initContentView(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @SuppressWarnings("unchecked")
    private void createViewModel() {
        // getGenericSuperclass gives a ParameterizedType only when the direct superclass carries
        // type arguments. A subclass of a non-generic intermediate class, or of the raw type,
        // leaves mViewModel null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 0 is VM. The provider is scoped to this activity, so the same instance comes
            // back after a configuration change.
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
    }

    public void initContentView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getContentViewId(savedInstanceState));
        // A lifecycle owner lets LiveData used in the layout update the views while the activity
        // is active.
        binding.setLifecycleOwner(this);
    }

    /**
     * The default 0 names no layout, so a screen that keeps the default initContentView must
     * override this.
     */
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public abstract void initView();

    @Override
    public void onClick(View view) {
    }

    /** The text a user typed into a field, without surrounding blanks. */
    public String getStringByUI(TextView view) {
        return view.getText().toString().trim();
    }

    public void goTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With a null bundle the target starts with no extras.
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

    public void goToForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The outcome returns to this activity's onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void goToWithDataForResult(Class<?> cls, Bundle bundle, int requestCode) {
        goToForResult(cls, bundle, requestCode);
    }

    public void goToWithNoDataForResult(Class<?> cls, int requestCode) {
        goToForResult(cls, null, requestCode);
    }

    /**
     * Answers of the newer API: a screen overrides onSuccess, and onFailure / onError where it
     * does more than show the message.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {
    }
}
