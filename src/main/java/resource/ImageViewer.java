package resource;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

import ui.imagedialog.ImageDialog;
import ui.imageviewer.ImageViewerConfig;

/**
 * The dialog is built once in the constructor, and every open() call reuses that dialog and
 * config.
 */
public class ImageViewer<T> {

    private Context context;
    private ImageViewerConfig<T> images;
    private ImageDialog<T> viewer;

    protected ImageViewer(@NonNull Context context, @NonNull ImageViewerConfig<T> images) {
        this.context = context;
        this.images = images;

        this.viewer = new ImageDialog<>(context, images);
    }

    /**
     * Opens the ImageViewer
     * or leaves a warning if the images list is empty
     *
     * @param animation if dialog opens with animation or not
     */
    public void open(boolean animation) {
        // With no items nothing is shown; only a warning is logged, tagged with the StringRes2
        // string.
        if (!images.getItems().isEmpty())
            viewer.showDialog(animation);
        else {
            Log.w(context.getString(StringRes2.stringId), "Images list cannot be empty! Viewer ignored.");
        }
    }

    /**
     * Builder
     */
    public static class Builder<T> {

        private Context context;
        private ImageViewerConfig<T> images;

        /**
         * Constructor
         *
         * @param context context
         * @param items   items to be used on the image viewer
         */
        public Builder(Context context, List<T> items, ImageLoader<T> itemViewFactory) {
            this.context = context;
            this.images = new ImageViewerConfig<>(items, itemViewFactory);
        }


        /**
         * Sets whether the user can dismiss the dialog by swiping
         *
         * @param swipeToDismissAllowed {boolean}
         * @return {Builder}
         */
        public Builder<T> setSwipeToDismissAllowed(boolean swipeToDismissAllowed) {
            images.setSwipeToDismissAllowed(swipeToDismissAllowed);
            return this;
        }

        /**
         * Sets whether zooming is allowed
         *
         * @param zoomingAllowed {boolean}
         * @return {Builder}
         */
        public Builder<T> setZoomingAllowed(boolean zoomingAllowed) {
            images.setZoomingAllowed(zoomingAllowed);
            return this;
        }

        /**
         * Builds the image viewer but not shows it
         *
         * @return an ImageViewer instance. To open it call open() after build
         */
        public ImageViewer<T> build() {
            return new ImageViewer<>(context, images);
        }

        /**
         * Builds and shows the image viewer with animation
         *
         * @return an ImageViewer instance
         */
        public ImageViewer<T> show() {
            return showWithAnimation(true);
        }

        /**
         * Builds and shows the image viewer
         *
         * @param animation if dialog opens with animation or not
         * @return an ImageViewer instance
         */
        public ImageViewer<T> showWithAnimation(boolean animation) {
            // The viewer is returned even when open() skipped an empty list.
            ImageViewer<T> imageViewer = build();
            imageViewer.open(animation);
            return imageViewer;
        }

        /**
         * Sets backgroundColor property if you want your ImageViewer to have an overlay and wants to change overlay's color
         *
         * @param backgroundColor {int}
         * @return {Builder}
         */
        public Builder<T> setOverlayColor(@ColorInt int backgroundColor) {
            images.setBackgroundColor(backgroundColor);
            return this;
        }

        /**
         * Sets backgroundColor property if you want your ImageViewer to have an overlay and wants to change overlay's color
         *
         * @param backgroundRes {int}
         * @return {Builder}
         */
        public Builder<T> setOverlayColorRes(@ColorRes int backgroundRes) {
            // The colour is resolved right away with the builder's context, so that context must
            // not be null here.
            return setOverlayColor(ContextCompat.getColor(context, backgroundRes));
        }

        /**
         * Sets the dismiss listener
         *
         * @param dismissListener {OnDismissListener} interface
         * @return {Builder}
         */
        public Builder<T> setDismissListener(OnDismissListener dismissListener) {
            images.setDismissListener(dismissListener);
            return this;
        }

        /**
         * Sets the dark theme flag
         *
         * @return {Builder}
         */
        public Builder<T> setDarkTheme(boolean darkTheme) {
            images.setDarkTheme(darkTheme);
            return this;
        }

        /**
         * Sets startPosition property, it will  determine where the Viewer starts in images list
         *
         * @param startPosition {int}
         * @return {Builder}
         */
        public Builder<T> setStartPosition(int startPosition) {
            // The position is not checked against the item count here.
            images.setPage(startPosition);
            return this;
        }

        /**
         * Stored as given; null is not rejected here.
         */
        public Builder<T> setTransitionView(ImageView transitionView) {
            images.setImageView(transitionView);
            return this;
        }

    }

}
