/*
 * Small working replacement of NoHttp's FileBinary: a file to upload, with its upload listener.
 */
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary {

    private final File file;
    private int what;
    /**
     * Stored but never called, unlike NoHttp, which reports upload progress through it.
     */
    private OnUploadListener uploadListener;

    public FileBinary(File file) {
        this.file = file;
    }

    public void setUploadListener(int what, OnUploadListener uploadListener) {
        this.what = what;
        this.uploadListener = uploadListener;
    }

}
