// Stand-in for the EasyPhotos picker library (not served by Maven Central here). This screen has
// no view of its own: it starts the platform's document picker (ACTION_GET_CONTENT) or camera
// (ACTION_IMAGE_CAPTURE), turns what comes back into local files (content Uris are copied into the
// cache) and finishes with RESULT_OK and EasyPhotos.RESULT_PHOTOS, or RESULT_CANCELED.
// Must be declared in the app's manifest.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike the library's own screen, which shows its own album grid to choose from, this one hands
 * the whole choice to the system picker or camera app.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_MODE = "easyphotos.mode";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_VIDEO = "easyphotos.video";
    public static final String EXTRA_FILTER = "easyphotos.filter";
    public static final String MODE_ALBUM = "album";
    public static final String MODE_CAMERA = "camera";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String kept = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = kept == null ? null : new File(kept);
            return;
        }
        try {
            if (MODE_CAMERA.equals(getIntent().getStringExtra(EXTRA_MODE))) {
                startCamera();
            } else {
                startAlbum();
            }
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private void startAlbum() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if ("video".equals(getIntent().getStringExtra(EXTRA_FILTER))) {
            pick.setType("video/*");
        } else if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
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
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri output = FileProvider.getUriForFile(this,
                    getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (RuntimeException noProvider) {
            // Without a usable FileProvider the camera returns its small bitmap in "data".
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_CAPTURE) {
                    collectCapture(data, photos);
                } else if (requestCode == REQUEST_PICK && data != null) {
                    collectPicked(data, photos);
                }
            } catch (IOException e) {
                photos.clear();
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }

    private void collectCapture(Intent data, ArrayList<Photo> photos) throws IOException {
        if (cameraFile != null && cameraFile.length() > 0) {
            photos.add(new Photo(cameraFile.getName(), cameraFile.getAbsolutePath(), 0));
            return;
        }
        Object thumb = data == null ? null : data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumb instanceof Bitmap && cameraFile != null) {
            OutputStream out = new FileOutputStream(cameraFile);
            try {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            photos.add(new Photo(cameraFile.getName(), cameraFile.getAbsolutePath(), 0));
        }
    }

    private void collectPicked(Intent data, ArrayList<Photo> photos) throws IOException {
        int count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (photos.size() >= count) {
                break;
            }
            photos.add(toPhoto(uri));
        }
    }

    /** A file Uri gives its own file; any other Uri is copied into the cache. */
    private Photo toPhoto(Uri uri) throws IOException {
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : copyToCache(uri);
        String type = getContentResolver().getType(uri);
        long duration = 0;
        if (type != null && type.startsWith("video/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = millis == null ? 0 : Long.parseLong(millis);
            } catch (RuntimeException unreadable) {
                duration = 0;
            } finally {
                retriever.release();
            }
        }
        return new Photo(file.getName(), file.getAbsolutePath(), duration);
    }

    private File copyToCache(Uri uri) throws IOException {
        String name = null;
        Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_"
                + (name == null ? "picked" : name.replace('/', '_')));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        return target;
    }
}
