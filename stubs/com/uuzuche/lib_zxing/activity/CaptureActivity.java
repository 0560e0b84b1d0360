// Stand-in for zxing-library's CaptureActivity (the camera scanner). There is no camera: it decodes
// a QR code from an image file with com.google.zxing:core and returns at once.
// The image file is named by the Java system property "stubs.qr.image". Without it, nothing is
// scanned and it returns RESULT_CANCELED, as when the user leaves the camera. Otherwise it returns
// RESULT_OK with the library's extras: "result_type" 1 and "result_string" the decoded text, or
// "result_type" 2 and an empty "result_string" when the file holds no readable code. (Under Robolectric, decoding needs
// real bitmaps: @GraphicsMode(NATIVE).)
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("stubs.qr.image");
        if (path == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String text = decode(path);
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, text == null ? CodeUtils.RESULT_FAILED : CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, text == null ? "" : text);
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    private static String decode(String path) {
        Bitmap bitmap;
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
