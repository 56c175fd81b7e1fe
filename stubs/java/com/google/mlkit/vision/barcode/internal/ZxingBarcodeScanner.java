package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;

/**
 * Stand-in for ML Kit's barcode scanner (ML Kit is not served here): reads QR and Aztec codes
 * from the image with ZXing, off the calling thread (on the options' executor, else on a shared
 * background thread), and answers through a gms Task.
 */
class ZxingBarcodeScanner implements BarcodeScanner {

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final Executor executor;

    ZxingBarcodeScanner(BarcodeScannerOptions options) {
        int formats = options.getFormats();
        List<BarcodeFormat> zxingFormats = new ArrayList<>();
        if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & Barcode.FORMAT_QR_CODE) != 0) {
            zxingFormats.add(BarcodeFormat.QR_CODE);
        }
        if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & Barcode.FORMAT_AZTEC) != 0) {
            zxingFormats.add(BarcodeFormat.AZTEC);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        executor = options.getExecutor() != null ? options.getExecutor() : BACKGROUND;
    }

    @NonNull
    @Override
    public Task<List<Barcode>> process(@NonNull InputImage image) {
        return Tasks.call(executor, () -> decode(image));
    }

    private List<Barcode> decode(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result;
        try {
            result = new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        int format = result.getBarcodeFormat() == BarcodeFormat.AZTEC ? Barcode.FORMAT_AZTEC : Barcode.FORMAT_QR_CODE;
        return Collections.singletonList(new Barcode(format, result.getText(), bounds(result.getResultPoints())));
    }

    private static Rect bounds(ResultPoint[] points) {
        if (points == null || points.length == 0) return null;
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /** Nothing to free: ZXing keeps no state between images. */
    @Override
    public void close() {
    }
}
