/*
 * Shows a map overlay in which the user picks an address, either from the map centre or by typing
 * one in, and reports the result through a Listener. show() borrows an external MapView, moves it
 * into this view's container and subscribes to camera moves. Each move reverse-geocodes the new
 * centre with GeocodeRequest and shows the first result. The OK button, or confirming a typed
 * address, passes the current point and address to the listener and calls hide(). hide() detaches
 * the map again and needs a prior show(), because it reads the MapView stored there.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateSource;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

import java.util.List;

import okhttp3.Call;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.databinding.ViewEsooAddressPickerBinding;
import ru.renviria.moshelper.util.preferences.AppPreferences;
import ru.telralor.pakpm.data.network.GeocodeRequest;
import ru.telralor.pakpm.data.network.base.BaseRequest;

public final class EsooAddressPickerView extends FrameLayout implements CameraListener {

    @NonNull private final ViewEsooAddressPickerBinding mBinding;
    /**
     * Last picked point. It starts from the saved draft and is replaced on every camera move,
     * before geocoding finishes.
     */
    @Nullable private Point mLatLng;
    /**
     * Text sent with the point. It comes from the saved draft, the first geocode result or the
     * user's typed text, whichever was set last.
     */
    @Nullable private String mAddress;
    @Nullable private Listener mListener = null;
    @Nullable private MapView mMapView = null;
    /**
     * In-flight geocode call. It is kept so that a newer camera move can cancel it, which lets
     * only the latest position update the label.
     */
    @Nullable private Call mCall = null;

    public EsooAddressPickerView(Context context) {
        this(context, null);
    }

    public EsooAddressPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EsooAddressPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_esoo_address_picker, this, true);
        // Preferences and click wiring are skipped in the layout editor, where only the inflated
        // layout is shown.
        if (!isInEditMode()) {
            mLatLng = AppPreferences.INSTANCE.getEsooDraftLatLng();
            mAddress = AppPreferences.INSTANCE.getEsooDraftAddress();
            mBinding.customAddressButton.setOnClickListener(v -> pickCustomAddress());
            mBinding.cancelButton.setOnClickListener(v -> hide());
            mBinding.okButton.setOnClickListener(v -> {
                if (mListener != null) mListener.onAddressPicked(mLatLng, mAddress);
                hide();
            });
            // The picker starts hidden and appears only when show() is called.
            setVisibility(GONE);
            mBinding.progressBar.setVisibility(GONE);
            if (mAddress != null) {
                mBinding.addressTextView.setText(mAddress);
            }
        }
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    /**
     * A view can have only one parent, so the MapView is first removed from wherever it currently
     * sits before it is added here.
     */
    public void show(@NonNull MapView mapView) {
        setVisibility(VISIBLE);
        mMapView = mapView;
        ViewGroup parent = (ViewGroup) mMapView.getParent();
        if (parent != null) {
            parent.removeView(mMapView);
        }
        mBinding.mapContainer.addView(mMapView);
        mMapView.getMap().addCameraListener(this);
    }

    /**
     * Removing the camera listener before the map leaves the container stops geocode requests from
     * being started for a hidden picker. The dismissed callback runs on both cancel and OK.
     */
    public void hide() {
        setVisibility(GONE);
        mMapView.getMap().removeCameraListener(this);
        mBinding.mapContainer.removeAllViews();
        if (mListener != null) mListener.onAddressPickerDismissed();
    }

    /**
     * The progress bar replaces the place icon until the request ends. Both the error and the
     * success path restore them and clear mCall.
     */
    private void updateLocation(final Point latLng) {
        mBinding.progressBar.setVisibility(VISIBLE);
        mBinding.placeIconImageView.setVisibility(GONE);
        mLatLng = latLng;
        if (mCall != null) {
            mCall.cancel();
        }
        mCall = new GeocodeRequest()
                .setLocation(latLng)
                .addCallback(new BaseRequest.UiCallback() {
                    @Override
                    public void onError(BaseRequest request) {
                        super.onError(request);
                        mCall = null;
                        mBinding.progressBar.setVisibility(GONE);
                        mBinding.placeIconImageView.setVisibility(VISIBLE);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onResponse(BaseRequest request) {
                        super.onResponse(request);
                        // Only the first address is used. An empty list leaves the previous
                        // address text in place, while mLatLng already holds the new point.
                        List<GeocodeRequest.Address> addresses = (List<GeocodeRequest.Address>) request.getResponseObject();
                        if (!addresses.isEmpty()) {
                            mAddress = addresses.get(0).toString();
                            mBinding.addressTextView.setText(mAddress);
                            mBinding.addressTextView.setTextColor(getResources().getColor(R.color.text_primary));
                        }
                        mCall = null;
                        mBinding.progressBar.setVisibility(GONE);
                        mBinding.placeIconImageView.setVisibility(VISIBLE);
                    }
                })
                .send();
    }

    private void pickCustomAddress() {
        // Inflated without a parent because the dialog supplies one through setView.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_address_edit_text, null);
        EditText editText = viewGroup.findViewById(R.id.address_edit_text);
        if (mAddress != null) {
            editText.setText(mAddress);
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Адрес")
                .setView(viewGroup)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Typed text overrides any geocoded address. performClick reuses the OK path,
                    // so the listener gets mLatLng together with this text and the picker hides.
                    mAddress = editText.getText().toString();
                    mBinding.addressTextView.setText(mAddress);
                    mBinding.addressTextView.setTextColor(getResources().getColor(R.color.text_primary));
                    mBinding.okButton.performClick();
                })
                .show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener keeps a detached picker from calling back into its host.
        mListener = null;
    }


    //<editor-fold desc="MapKit events">
    @Override
    public void onCameraPositionChanged(@NonNull Map map, @NonNull CameraPosition cameraPosition, @NonNull CameraUpdateSource cameraUpdateSource, boolean b) {
        // Called for every camera update, not only when movement ends, so each step starts a
        // request that cancels the one before it.
        updateLocation(cameraPosition.getTarget());
    }
    //</editor-fold>

    public interface Listener {
        /**
         * Either argument may be null when no draft was saved and no camera move or typed text has
         * set it.
         */
        void onAddressPicked(Point latLng, String address);
        void onAddressPickerDismissed();
    }
}
