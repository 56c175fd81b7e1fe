package com.google.mlkit.vision.barcode.internal;

import androidx.annotation.NonNull;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;

/**
 * Stand-in for ML Kit's barcode scanner factory (ML Kit is not served here), the component that
 * barcode.BarcodeScanning asks the ML Kit context for: each scanner decodes with ZXing.
 */
public class BarcodeScannerFactory {

    @NonNull
    public BarcodeScanner create(@NonNull BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options);
    }
}
