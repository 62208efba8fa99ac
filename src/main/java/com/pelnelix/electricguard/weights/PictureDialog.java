/*
 * Bottom dialog for choosing a photo from the album or the camera, or cancelling; each button
 * closes the dialog, and the first two notify the registered listener first.
 */
package com.pelnelix.electricguard.weights;

import android.content.Context;
import android.os.Bundle;

import butterknife.OnClick;

import com.pelnelix.electricguard.R;

/**
 * 照片选择Dialog
 */

public class PictureDialog extends BottomDialog {

    /**
     * Receives the chosen source; it is called before the dialog closes.
     */
    public interface OnPicturePickerListener{
        void takeByAlbum();
        void takeByCamera();
    }

    private OnPicturePickerListener listener;

    public PictureDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These click handlers are wired by the binding class in the same package, which calls them
     * directly, so they must not be private.
     */
    @OnClick(R.id.take_albums)
    void takeAlbum(){
        // With no listener set, the choice is dropped and the dialog just closes.
        if (listener!=null)
            listener.takeByAlbum();
        dismiss();
    }

    @OnClick(R.id.take_photo)
    void takePhotoes(){
        if (listener!=null)
            listener.takeByCamera();
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void close(){
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_pic_pop_layout;
    }

    public void setOnPicturePickerListener(OnPicturePickerListener listener) {
        this.listener = listener;
    }
}
