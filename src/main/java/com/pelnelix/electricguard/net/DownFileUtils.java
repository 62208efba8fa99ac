/*
 * Streams an OkHttp response body to a file while posting download progress to a LiveData. The
 * first saveFile truncates the file and writes it from scratch. The second appends to a partial
 * file and counts the bytes already on disk in both the progress and the total. Both read in
 * 2048-byte chunks and post a percentage after every chunk. Both close their streams in finally,
 * so read or write errors reach the caller but close errors are only printed.
 */
package com.pelnelix.electricguard.net;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownFileUtils {

    public static File saveFile(ResponseBody body, String destFileDir, String destFileName,
                                MutableLiveData<Resource> mutableLiveData) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            final long total = body.contentLength();
            long sum = 0;
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                final long finalSum = sum;
                // Integer percentage of bytes written so far; for example, 1024 of 4096 gives 25.
                final int percentage = (int) (finalSum * 100 / total);
                // postValue may be called off the main thread; observers can miss intermediate
                // percentages because LiveData delivers only the latest value posted before the
                // main thread runs.
                mutableLiveData.postValue(Resource.progress(percentage, total));
            }
            fos.flush();
            // 下载完成
            return file;
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入文件, 进度缓存
     *
     * @param body          请求体
     * @param destFileDir   文件目录
     * @param destFileName  文件名
     * @param localLen      本地文件已存在的长度
     * @param mutableLiveData 观察者
     * @return file
     * @throws IOException exception
     */
    public static File saveFile(ResponseBody body, String destFileDir, String destFileName,
                                final long localLen, MutableLiveData<Resource> mutableLiveData) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            // Total and starting sum both include the localLen bytes already on disk, so progress
            // resumes where it stopped: with localLen 1000 and 3000 bytes to come, total is 4000
            // and the first 2048-byte chunk reports 3048*100/4000 = 76.
            final long total = body.contentLength() + localLen;
            long sum = localLen;
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Append mode keeps the existing bytes, so the response body must hold only the
            // remainder after localLen.
            fos = new FileOutputStream(file, true);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                final long finalSum = sum;
                final int percentage = (int) (finalSum * 100 / total);
                mutableLiveData.postValue(Resource.progress(percentage, total));
            }
            fos.flush();
            // 下载完成
            return file;
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
