/*
 * Small working replacement of EasyPhotos' AlbumBuilder: keeps the settings of one pick and starts
 * ui.EasyPhotosActivity for a result. The count, the minimum width/height/file size and whether
 * videos are offered are applied to what the system picker returns; the camera writes through the
 * FileProvider authority given.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;
    private final boolean camera;
    private final boolean isShowCamera;
    private final boolean useWidth;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private int minWidth;
    private int minHeight;
    private long minFileSize;
    private boolean video;

    private AlbumBuilder(Activity activity, boolean camera, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        this.isShowCamera = isShowCamera;
        this.useWidth = useWidth;
        // The engine is held but never used; the library's own album grid loads pictures through
        // it.
        this.imageEngine = imageEngine;
    }

    public static AlbumBuilder album(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, useWidth, imageEngine);
    }

    public static AlbumBuilder camera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, false, useWidth, null);
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AlbumBuilder setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public AlbumBuilder setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** Starts the pick; the result reaches the activity's onActivityResult with this request code. */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
        // EasyPhotosActivity never reads this extra, so no camera entry is offered; the library's
        // album shows one when it is true.
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, isShowCamera);
        intent.putExtra(EasyPhotosActivity.EXTRA_USE_WIDTH, useWidth);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_WIDTH, minWidth);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_HEIGHT, minHeight);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_FILE_SIZE, minFileSize);
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, video);
        activity.startActivityForResult(intent, requestCode);
    }
}
