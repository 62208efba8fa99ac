/*
 * Passes scene-tree queries to the repository unchanged. The activity sends an empty id for the
 * root level and a scene's id for its children.
 */
package com.pelnelix.electricguard.module.scene;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

import java.util.List;

public class SceneViewModel extends BaseViewModel<RepositoryImpl> {
    public SceneViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<List<SceneResponse>>> querySceneTree(String parentId) {
        return getRepository().querySceneTree(parentId);
    }
}
