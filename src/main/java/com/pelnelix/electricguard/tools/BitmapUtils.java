/*
 * Keeps the parent's resize-and-compress path but writes the copy into the source image's own
 * folder instead of a cache directory; when path has no parent folder, dir is null and
 * createTempFile falls back to the system temporary directory.
 */
package com.pelnelix.electricguard.tools;

import java.io.File;

/**
 * 旧页面使用的图片工具名；其余方法即 {@link com.pelnelix.electricguard.utils.BitmapUtils} 的方法
 */
public class BitmapUtils extends com.pelnelix.electricguard.utils.BitmapUtils {

    /**
     * 把 path 处的图片按 540x720 缩小后压缩为 JPEG，存到原图所在目录下以 name 开头的新文件，
     * 成功后把新文件路径交给 listener；图片无法读取或写入失败时不回调
     */
    public static void saveBitmap(String path, String name,
                                  com.pelnelix.electricguard.arcface.OnSaveSuccessListener listener) {
        // A null result means the image could not be read or written, and then no callback is
        // made.
        String saved = saveCopy(path, name, new File(path).getParentFile());
        if (saved != null && listener != null) {
            listener.onSuccess(saved);
        }
    }
}
