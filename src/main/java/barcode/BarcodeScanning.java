/*
 * Supplies BarcodeScanner instances by validating the options and passing them to the
 * BarcodeScannerFactory registered in the shared MlKitContext.
 */
package barcode;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

public class BarcodeScanning {


    /**
     * Each call asks the shared MlKitContext instance for a scanner built from these options.
     */
    @NonNull
    public static BarcodeScanner getClient(@RecentlyNonNull BarcodeScannerOptions barcodeScannerOptions) {
        // A null options argument fails here with this message before any factory lookup happens.
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return MlKitContext.getInstance()
                .get(BarcodeScannerFactory.class)
                .create(barcodeScannerOptions);
    }
}
