package com.lornenex.recorder.helper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageHelper {

    /**
     * Asks the media scanner to index the file at path, so that it shows in the gallery.
     */
    public static Intent getMediaScanIntent(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(path)));
        return mediaScanIntent;
    }

    /**
     * Reads the DATA column of the first row, or null if there are no rows or no such column.
     */
    public static String getPathFromURI(Uri contentUri, Context context) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        // getColumnIndex gives -1 when the column is absent, hence the check below.
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst() && column_index >= 0) {
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Picks a protocol file: pdf, text or Word documents.
     */
    public static Intent getFilePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type lets EXTRA_MIME_TYPES narrow the choice to the four document types
        // listed below.
        intent.setType("*/*");
        intent.putExtra("backgroundColor", Color.GRAY);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        return intent;
    }

    /**
     * A new empty JPEG file in the public Pictures folder, for the camera to write the photo to.
     */
    public static File getFileImage() throws IOException {
        // The stamp has second resolution; createTempFile adds a unique part to the name, so two
        // photos in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }
}
