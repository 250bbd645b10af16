// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API). This
// screen has no view of its own: it starts the platform's camera (ACTION_IMAGE_CAPTURE, writing
// through the app's FileProvider when it has one) or document picker (ACTION_GET_CONTENT,
// image/*), copies content Uris into the cache and finishes with RESULT_OK and
// PictureConfig.EXTRA_RESULT_SELECTION, or RESULT_CANCELED. Must be declared in the app's manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Has no screen of its own: it hands the pick to another app and turns what comes back into
 * LocalMedia paths the app can read as files. When the activity is recreated, it only restores the
 * camera file and waits for the pending result. A cancel, an empty result or an IOException while
 * copying all finish with RESULT_CANCELED and no partial list.
 */
public class PicturePickActivity extends Activity {

    static final String EXTRA_CAMERA = "picture.camera";
    static final String EXTRA_MAX = "picture.max";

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
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                startCamera();
            } else {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.addCategory(Intent.CATEGORY_OPENABLE);
                pick.setType("image/*");
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
                startActivityForResult(pick, REQUEST_PICK);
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

    private void startCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getCacheDir(), "picture");
        }
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String authority = fileProviderAuthority();
        if (authority != null) {
            try {
                capture.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, authority, cameraFile));
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (RuntimeException notCovered) {
                // The provider does not cover this directory: the camera returns "data" instead.
            }
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    /** Authority of the FileProvider the app declares, or null. */
    private String fileProviderAuthority() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_CAPTURE) {
                    collectCapture(data, medias);
                } else if (requestCode == REQUEST_PICK && data != null) {
                    collectPicked(data, medias);
                }
            } catch (IOException e) {
                medias.clear();
            }
        }
        if (medias.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(
                    PictureConfig.EXTRA_RESULT_SELECTION, medias));
        }
        finish();
    }

    private void collectCapture(Intent data, ArrayList<LocalMedia> medias) throws IOException {
        if (cameraFile == null) {
            return;
        }
        if (cameraFile.length() == 0) {
            Object thumb = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
            if (!(thumb instanceof Bitmap)) {
                return;
            }
            OutputStream out = new FileOutputStream(cameraFile);
            try {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        }
        medias.add(new LocalMedia(cameraFile.getAbsolutePath(), cameraFile.getName(), "image/jpeg"));
    }

    private void collectPicked(Intent data, ArrayList<LocalMedia> medias) throws IOException {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The system picker does not enforce the limit, so extra picks are dropped here: with
        // EXTRA_MAX 3 and five images chosen, only the first three are kept, and a limit of 0 or
        // less counts as 1.
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        for (Uri uri : uris) {
            if (medias.size() >= max) {
                break;
            }
            File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : copyToCache(uri);
            String type = getContentResolver().getType(uri);
            medias.add(new LocalMedia(file.getAbsolutePath(), file.getName(),
                    type == null ? "image/jpeg" : type));
        }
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
        File dir = new File(getCacheDir(), "picture");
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
