package barcode;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.j_2;

import components.ComponentContext;

public class BarcodeScanning {


    /**
     * Each call asks the shared ComponentContext instance for a scanner built from these options.
     */
    @NonNull
    public static BarcodeScanner getClient(@RecentlyNonNull BarcodeScannerOptions barcodeScannerOptions) {
        j_2.l(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return ComponentContext.getInstance()
                .get(com.google.mlkit.vision.barcode.internal.d_2.class)
                .a(barcodeScannerOptions);
    }
}
