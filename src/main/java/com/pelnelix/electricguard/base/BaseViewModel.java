/*
 * The constructor creates the repository from the first type argument, and getRepository returns
 * it.
 */
package com.pelnelix.electricguard.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model base: creates the repository named by the type argument (e.g. RepositoryImpl).
 */
public class BaseViewModel<T extends BaseModel> extends AndroidViewModel {
    private T repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Only a direct superclass with type arguments yields a repository; otherwise repository
        // stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                @SuppressWarnings("unchecked")
                Class<T> modelClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                // newInstance needs an accessible no-argument constructor. Any failure is rethrown
                // as IllegalStateException, so the view model itself fails to be created.
                repository = modelClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public T getRepository() {
        return repository;
    }
}
