/*
 * Small working replacement of NoHttp's SimpleUploadListener: an OnUploadListener whose methods do
 * nothing, so a caller overrides only the ones it needs.
 */
package com.yanzhenjie.nohttp;

public abstract class SimpleUploadListener implements OnUploadListener {

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onCancel(int what) {
    }

    @Override
    public void onProgress(int what, int progress) {
    }

    @Override
    public void onFinish(int what) {
    }

    @Override
    public void onError(int what, Exception exception) {
    }
}
