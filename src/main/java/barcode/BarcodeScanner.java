/*
 * Declares a barcode scanner that turns an InputImage into an asynchronous Task holding the
 * detected Barcode list, and that as a lifecycle observer releases itself through close when its
 * owner reaches ON_DESTROY.
 */
package barcode;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.common.InputImage;

public interface BarcodeScanner extends Closeable, LifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();


    @NonNull
    Task<List<Barcode>> process(@RecentlyNonNull InputImage image);
}
