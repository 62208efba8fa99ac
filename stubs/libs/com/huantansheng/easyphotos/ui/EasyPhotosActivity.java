/*
 * Small working replacement of EasyPhotos' picking screen: an activity without a view of its own
 * that hands on to the system picture picker (Intent.ACTION_GET_CONTENT, image/*) or the system
 * camera (MediaStore.ACTION_IMAGE_CAPTURE), copies each picked picture to a file the app can read,
 * and returns the Photo list to its caller in EasyPhotos.RESULT_PHOTOS. The app's manifest declares
 * it (e.g. with a translucent theme).
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_CAMERA = "easyPhotos.camera";
    public static final String EXTRA_SHOW_CAMERA = "easyPhotos.showCamera";
    public static final String EXTRA_USE_WIDTH = "easyPhotos.useWidth";
    public static final String EXTRA_AUTHORITY = "easyPhotos.authority";
    public static final String EXTRA_COUNT = "easyPhotos.count";
    public static final String EXTRA_MIN_WIDTH = "easyPhotos.minWidth";
    public static final String EXTRA_MIN_HEIGHT = "easyPhotos.minHeight";
    public static final String EXTRA_MIN_FILE_SIZE = "easyPhotos.minFileSize";
    public static final String EXTRA_VIDEO = "easyPhotos.video";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_FILE = "easyPhotos.cameraFile";

    private String cameraFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString(STATE_CAMERA_FILE);
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            startCamera();
        } else {
            startPicker();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAMERA_FILE, cameraFilePath);
    }

    private void startPicker() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    private void startCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getCacheDir(), "easyphotos");
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraFilePath = file.getAbsolutePath();
        Uri output;
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        try {
            output = FileProvider.getUriForFile(this, authority, file);
        } catch (RuntimeException e) {
            // No provider declared under that authority: hand the camera the file itself.
            output = Uri.fromFile(file);
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            File file = cameraFilePath == null ? null : new File(cameraFilePath);
            if (file != null && file.length() > 0) {
                photos.add(fromFile(file, Uri.fromFile(file), "image/jpeg"));
            }
        } else if (requestCode == REQUEST_PICK && data != null) {
            int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
            for (Uri uri : pickedUris(data)) {
                // The system picker sets no limit, so picks past the count are dropped silently;
                // the library's grid stops selection at the count.
                if (photos.size() >= count) {
                    break;
                }
                Photo photo = copyToFile(uri);
                // Pictures under the minimums are dropped after they are picked; the library
                // leaves them out of its album.
                if (photo != null && fits(photo)) {
                    photos.add(photo);
                }
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
        result.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
        setResult(RESULT_OK, result);
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private boolean fits(Photo photo) {
        Intent in = getIntent();
        if (photo.size < in.getLongExtra(EXTRA_MIN_FILE_SIZE, 0)) {
            return false;
        }
        boolean image = photo.type == null || photo.type.startsWith("image");
        if (image && photo.width > 0 && photo.width < in.getIntExtra(EXTRA_MIN_WIDTH, 0)) {
            return false;
        }
        return !(image && photo.height > 0 && photo.height < in.getIntExtra(EXTRA_MIN_HEIGHT, 0));
    }

    /** Copies the picked content into the app's cache, so that callers get a path they can read. */
    private Photo copyToFile(Uri uri) {
        ContentResolver resolver = getContentResolver();
        String type = resolver.getType(uri);
        String name = displayName(resolver, uri);
        if (name == null) {
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            name = "IMG_" + System.currentTimeMillis() + (extension == null ? ".jpg" : "." + extension);
        }
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        // path is the cache copy; the library's Photo holds the picture's media-store path.
        Photo photo = fromFile(file, uri, type);
        photo.name = name;
        return photo;
    }

    private Photo fromFile(File file, Uri uri, String type) {
        int width = 0;
        int height = 0;
        if (getIntent().getBooleanExtra(EXTRA_USE_WIDTH, true)) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            width = Math.max(bounds.outWidth, 0);
            height = Math.max(bounds.outHeight, 0);
        }
        return new Photo(file.getName(), uri, file.getAbsolutePath(), file.lastModified(), width, height,
                file.length(), type);
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
