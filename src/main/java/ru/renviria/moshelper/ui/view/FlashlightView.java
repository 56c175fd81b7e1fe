/*
 * A flashlight on/off control whose state is an ObservableBoolean that the inflated layout binds
 * to through this view. The binding adapter swaps an ImageView between its on and off drawables
 * according to that state. toggle() flips the state and notifies the listener, while setIsOn()
 * only updates the display, so external state changes do not echo back to the listener.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.databinding.ViewFlashlightBinding;

public class FlashlightView extends FrameLayout {

    private final ObservableBoolean mIsOn = new ObservableBoolean();
    private IFlashlightStateListener mFlashlightStateListener;

    /**
     * Binding adapter used when all three attributes are set. It shows srcOn while on and srcOff
     * otherwise.
     */
    @BindingAdapter({"isOn", "srcOn", "srcOff"})
    public static void bindFlashlightSrc(@NonNull ImageView imageView, boolean isOn, @NonNull Drawable srcOn, @NonNull Drawable srcOff) {
        imageView.setImageDrawable(isOn ? srcOn : srcOff);
    }

    public FlashlightView(@NonNull Context context) {
        this(context, null);
    }

    public FlashlightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashlightView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewFlashlightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_flashlight, this, true);
        binding.setView(this);
    }

    @NonNull
    public ObservableBoolean getIsOn() {
        return mIsOn;
    }

    public void setFlashlightStateListener(@Nullable IFlashlightStateListener flashlightStateListener) {
        mFlashlightStateListener = flashlightStateListener;
    }

    /**
     * Does not call the listener, so the view can mirror the real flashlight state without causing
     * a feedback loop.
     */
    public void setIsOn(boolean isOn) {
        mIsOn.set(isOn);
    }

    public void toggle() {
        boolean isOn = !mIsOn.get();
        mIsOn.set(isOn);
        if (mFlashlightStateListener != null) mFlashlightStateListener.onChange(isOn);
    }

    public interface IFlashlightStateListener {
        void onChange(boolean isOn);
    }
}
