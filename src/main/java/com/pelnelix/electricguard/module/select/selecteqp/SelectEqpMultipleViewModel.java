/*
 * Passes the scene's device query to the repository and returns its LiveData unchanged, so the
 * activity observes the repository's Resource directly.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

import java.util.List;

public class SelectEqpMultipleViewModel extends BaseViewModel<RepositoryImpl> {

    public SelectEqpMultipleViewModel(Application application) {
        super(application);
    }

    /**
     * sceneId and majorType come straight from the activity's starting intent.
     */
    public LiveData<Resource<List<SelectEqpMultipleListResponseBean>>> queryEqpLineByScene(String sceneId, String majorType) {
        return getRepository().queryEqpLineByScene(sceneId, majorType);
    }

}
