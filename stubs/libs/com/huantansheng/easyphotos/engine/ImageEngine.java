/*
 * Small working replacement of EasyPhotos' ImageEngine, which no registry serves: how the album
 * loads a picture into an ImageView (the app gives its own, e.g. a Glide one).
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
