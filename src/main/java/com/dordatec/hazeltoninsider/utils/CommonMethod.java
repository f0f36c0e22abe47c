package com.dordatec.hazeltoninsider.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dordatec.hazeltoninsider.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers shared by the screens: alerts, input checks, the keyboard, and the client's images.
 */
public class CommonMethod {
    /**
     * alertDialog needs an Activity context, because a dialog shown from an application context
     * has no window to attach to.
     */
    Context mContext;

    public CommonMethod(Context context) {
        mContext = context;
    }

    // Alert with the app's name and the message. OK closes it and also runs okListener when one is given
    public void alertDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .show();
    }

    public boolean checkEmail(String email) {
        // A null email throws. Only a match of the whole string counts, not a substring.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void openKeyPad(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeyPad(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // Whether the app bundles a drawable of that name
    public boolean checkDrawableImageAvail(String name) {
        return getDrawableID(name) != 0;
    }

    public int getDrawableID(String name) {
        // Returns 0 when no drawable has that name, which checkDrawableImageAvail tests for. The
        // lookup goes by name, so renaming the drawable breaks it.
        return mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
    }

    // Where a downloaded image is kept. The name joins the URL with the time of its "updated" value,
    // read with dateFormat, so a new "updated" value means a new file and a new download.
    public File getOutputPath(String url, String updated, String dateFormat) throws ParseException {
        // Throws ParseException when updated doesn't fit dateFormat. Locale.US keeps month names
        // and AM/PM parsing the same whatever the device language.
        long updatedTime = new SimpleDateFormat(dateFormat, Locale.US).parse(updated).getTime();
        // Example: a hashCode of 255 gives "ff" and -1 gives "ffffffff". Two URLs with equal
        // hashes and the same time share one file.
        return new File(mContext.getFilesDir(), Integer.toHexString(url.hashCode()) + "_" + updatedTime);
    }

    // Whether the image is already kept; false when its path can't be told
    public boolean checkImageAvail(String url, String updated, String dateFormat) {
        try {
            return getOutputPath(url, updated, dateFormat).exists();
        } catch (Exception e) {
            return false;
        }
    }

    public Bitmap decodeFile(File file) {
        // Null when the file is missing or is not an image.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    // Downloads the image off the main thread, keeps it at its output path and shows it in the view
    public void setImageToView(final String url, final String updated, final ImageView imageView, final String dateFormat) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    File file = getOutputPath(url, updated, dateFormat);
                    // Written beside it first, so a broken download is never taken for the image
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    part.renameTo(file);
                    return decodeFile(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a bad date or a network error, gives null, and the view
                    // then keeps what it showed.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }
}
