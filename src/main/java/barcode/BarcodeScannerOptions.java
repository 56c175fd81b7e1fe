/*
 * Holds an immutable pair of a format bit mask and an executor, assembled through the nested
 * Builder and compared by value. Builder fields accumulate until build copies them into a new
 * instance, and equals and hashCode both read the same two fields.
 */
package barcode;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Objects;

public class BarcodeScannerOptions {


    /**
     * If setBarcodeFormats is never called, the built options carry formats 0.
     */
    public static class Builder {
        private int formats = 0;
        private Executor executor;

        @NonNull
        public Builder setBarcodeFormats(int format, @RecentlyNonNull int... formats) {
            // The first format replaces any earlier value, and only the varargs are OR-ed in, so
            // setBarcodeFormats(1, 2, 4) gives 7.
            this.formats = format;
            // An explicit null varargs array is skipped, leaving just the first format in the
            // mask.
            if (formats != null) {
                for (int additionalFormat : formats) {
                    this.formats |= additionalFormat;
                }
            }
            return this;
        }


        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats, executor);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions other = (BarcodeScannerOptions) o;
        // Objects.equal treats two null executors as equal, so options whose masks match and that
        // both lack an executor compare equal.
        return formats == other.formats && Objects.equal(executor, other.executor);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal options always produce equal
        // hash codes.
        return Objects.hashCode(formats, executor);
    }

    private final int formats;

    private final Executor executor;

    /**
     * Private, so instances come only from Builder.build.
     */
    private BarcodeScannerOptions(int formats, Executor executor) {
        this.formats = formats;
        this.executor = executor;
    }


    public final int getFormats() {
        return formats;
    }


    /**
     * Returns the executor handed over by build as is, which may be null.
     */
    @RecentlyNullable
    public final Executor getExecutor() {

        return this.executor;
    }
}
