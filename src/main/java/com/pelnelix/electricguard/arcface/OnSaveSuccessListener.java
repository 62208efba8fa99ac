/*
 * Single-method callback that receives the file path of a saved picture.
 */
package com.pelnelix.electricguard.arcface;

/**
 * Told the path of a picture once it has been saved (tools.BitmapUtils.saveBitmap).
 */
public interface OnSaveSuccessListener {
    void onSuccess(String path);
}
