/*
 * Lazily built process-wide singleton that EasyPhotos calls for each picture; loadPhoto starts a
 * Glide request bound to the given context's lifecycle and fades the image in once it is loaded.
 */
package com.pelnelix.electricguard.picture;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * EasyPhotos 的图片加载引擎：用 Glide 把相册里的图片加载到 ImageView。
 * Image engine handed to EasyPhotos: loads a picture into an ImageView with Glide. One instance
 * serves the whole app.
 */
public class GlideEngine implements ImageEngine {

    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        // The second check under the class lock stops two racing threads from both constructing;
        // volatile makes the finished instance visible to the unlocked first check.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).transition(withCrossFade()).into(imageView);
    }
}
