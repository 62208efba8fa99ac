/*
 * saveBitmap picks a cache directory and goes through saveCopy, which decodes a downscaled bitmap
 * with GetBitmap and writes it with writeJpeg into a fresh temporary file; saveBitmapFile uses
 * writeJpeg to overwrite a given path instead. getBitmapDegree and rotaingImageView stand apart:
 * callers read the EXIF angle and rotate the decoded bitmap themselves, since BitmapFactory
 * ignores orientation.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具：按尺寸解码、读取拍摄方向、旋转，以及压缩保存为 JPEG 以便上传
 */
public class BitmapUtils {

    /**
     * JPEG 压缩质量
     */
    private static final int JPEG_QUALITY = 80;
    /**
     * 保存副本时解码的目标尺寸
     */
    private static final int SAVE_WIDTH = 540;
    private static final int SAVE_HEIGHT = 720;

    /**
     * 保存成功回调，参数为保存后的文件路径
     */
    public interface OnSaveSuccessListener {
        void onSuccess(String filepath);
    }

    /**
     * 把 path 处的图片按 540x720 缩小后压缩为 JPEG，存到应用缓存目录下以 name 开头的新文件，
     * 成功后把新文件路径交给 listener；图片无法读取或写入失败时不回调
     */
    public static void saveBitmap(Context context, String path, String name, OnSaveSuccessListener listener) {
        // External cache first; getExternalCacheDir returns null when shared storage is
        // unavailable, and then the internal cache is used.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String saved = saveCopy(path, name, dir);
        if (saved != null && listener != null) {
            listener.onSuccess(saved);
        }
    }

    /**
     * 缩小、压缩 path 处的图片，写入 dir 下以 name 开头的新文件（每次文件名不同，连续保存的多张图不会互相覆盖）
     *
     * @return 新文件路径；失败时为 null
     */
    protected static String saveCopy(String path, String name, File dir) {
        Bitmap bitmap = GetBitmap(path, SAVE_WIDTH, SAVE_HEIGHT);
        if (bitmap == null) {
            return null;
        }
        try {
            // The result of mkdirs is not checked here; if it fails, createTempFile throws
            // IOException and the method returns null.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // createTempFile inserts a random part between name and .jpg and needs a name of at
            // least three characters, otherwise it throws IllegalArgumentException.
            File file = File.createTempFile(name, ".jpg", dir);
            writeJpeg(bitmap, file);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按目标宽高解码图片：按 2 的幂缩小，使结果不小于目标尺寸；无法解码时返回 null
     */
    public static Bitmap GetBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // An unreadable file leaves outWidth non-positive, so the sample size stays 1 and the
        // second decode returns null; a non-positive target also keeps the full size.
        if (options.outWidth > 0 && options.outHeight > 0 && width > 0 && height > 0) {
            // Doubles while the next halving still meets both targets, e.g. 4000x3000 for 540x720:
            // 2 gives 2000x1500 and 4 gives 1000x750, but 8 would give 500 < 540, so it stops at
            // 4.
            while (options.outWidth / (sampleSize * 2) >= width
                    && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 读取图片的拍摄方向（EXIF），返回需要顺时针旋转的角度：0、90、180 或 270
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations fall to default and give 0, as does a file
            // whose EXIF cannot be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 把图片顺时针旋转 angle 度，返回新图片
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // A multiple of 360 returns the same object; otherwise a new bitmap is made, and the
        // original is neither changed nor recycled.
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap sizes the result to the rotated bounds, so 540x720 turned 90 degrees comes
        // back 720x540; filtering smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把图片压缩为 JPEG 写入 path（覆盖原文件），返回该文件；写入失败时仍返回该路径的文件
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            writeJpeg(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
        } finally {
            // Closed in finally so the file handle is released even when compress or flush throws.
            out.close();
        }
    }
}
