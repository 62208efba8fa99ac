/*
 * Small working replacement of EasyPhotos (com.huantansheng.easyphotos), which no registry serves:
 * the album hands on to the system's picture picker and the camera to the system camera, through
 * ui.EasyPhotosActivity (which the app's manifest declares). The result comes back to the caller's
 * onActivityResult as the Photo list extra RESULT_PHOTOS and the boolean RESULT_SELECTED_ORIGINAL.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** Result extra: ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Result extra: whether the original was asked for (always false here). */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    /** Picks pictures with the system picker. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return AlbumBuilder.album(activity, isShowCamera, true, imageEngine);
    }

    /** Picks pictures with the system picker; useWidth says whether width and height are read. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return AlbumBuilder.album(activity, isShowCamera, useWidth, imageEngine);
    }

    /** Takes one picture with the system camera; useWidth says whether width and height are read. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return AlbumBuilder.camera(activity, useWidth);
    }
}
