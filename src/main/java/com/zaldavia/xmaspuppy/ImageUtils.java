/*
 * Turns a content Uri into a file path by reading its "_data" column through the content resolver,
 * and shrinks an image file into a JPEG at a target path. The path lookup returns an empty string
 * on any failure. Compression decodes a subsampled bitmap, writes it to a ".tmp" sibling and
 * renames that over the destination, returning false if any step fails.
 */
package com.zaldavia.xmaspuppy;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils
{
    /**
     * Document Uris on API levels above 18 are matched by id against the external images table;
     * every other Uri is queried directly for its own "_data" column.
     */
    public static String getRealPathFromUri(Context context, Uri uri)
    {
        if (Build.VERSION.SDK_INT > 18)
        {
            if (DocumentsContract.isDocumentUri(context, uri))
            {
                String path = "";
                try
                {
                    // The document id must contain a colon, with the media id after it; an id
                    // without one throws here and the method returns the empty path.
                    String documentId = DocumentsContract.getDocumentId(uri).split(":")[1];
                    String[] projection = new String[1];
                    projection[0] = "_data";
                    Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id=?", new String[]{documentId},null);
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (cursor.moveToFirst())
                        path = cursor.getString(columnIndex);
                    cursor.close();
                }
                catch (Exception e)
                {
                }
                return path;
            }
            else
            {
                try
                {
                    String[] projection = new String[1];
                    projection[0] = "_data";
                    // The try-with-resources closes the cursor even when getColumnIndexOrThrow
                    // throws because the column is missing.
                    try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,null))
                    {
                        int columnIndex = cursor.getColumnIndexOrThrow("_data");
                        cursor.moveToFirst();
                        return cursor.getString(columnIndex);
                    }
                }
                catch (Exception e)
                {
                }
                return "";
            }
        }
        else
        {
            try
            {
                String[] projection = new String[1];
                projection[0] = "_data";
                try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,null))
                {
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    cursor.moveToFirst();
                    return cursor.getString(columnIndex);
                }
            }
            catch (Exception e)
            {
            }
            return "";
        }
    }

    private static Bitmap decodeSampledBitmap(String path, int maxSize) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight, so the sample size is known before
            // any pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;

            // sample size from the longer side
            int num = options.outWidth > options.outHeight ? options.outWidth - 1 : options.outHeight - 1;
            int denom = maxSize;

            // Integer division, so a 4000x3000 image with maxSize 1024 gives 3999 / 1024 = 3, and
            // a longer side of at most maxSize gives 0 or 1, which decodes at full size. A maxSize
            // of 0 throws ArithmeticException, which is caught, and null is returned.
            options.inSampleSize = num / denom;
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {

        }
        return bitmap;
    }

    public static Boolean compressToJpegFile(String srcPath, File destFile, int maxSize) {

        // A null bitmap from an unreadable source skips straight to returning false, leaving
        // destFile untouched.
        Bitmap bitmap = decodeSampledBitmap(srcPath, maxSize);
        // written beside the old file, which it replaces only once whole
        File tempFile = new File(destFile.getPath() + ".tmp");
        try {
            if (bitmap != null) {
                FileOutputStream out = new FileOutputStream(tempFile);
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                bitmap.recycle();
                // If compression or the rename fails, the partial temp file is deleted and false
                // is returned.
                if (compressed && tempFile.renameTo(destFile)) return true;
                tempFile.delete();
            }
        } catch (FileNotFoundException e) {
            tempFile.delete();
            e.printStackTrace();
        } catch (IOException e) {
            tempFile.delete();
            e.printStackTrace();
        }

        return false;
    }
}
