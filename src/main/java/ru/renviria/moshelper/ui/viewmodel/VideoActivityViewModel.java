/*
 * State for the video recording screen, built on PhotoPreviewViewModel. The constructor loads an
 * offense stage's three photos and makes the third one the preview. While recording, setProgress
 * stores the progress, rebuilds the counter text in whole thousands and raises hasVideo once half
 * of the maximum is reached. Both of those read the current maximum, so setMaxProgress has to be
 * called before progress updates. The other flags are plain observables that the screen sets
 * directly.
 */
package ru.renviria.moshelper.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.io.File;

import ru.renviria.moshelper.helpers.OffenseStageHelper;
import ru.telralor.pakpm.data.room.entities.OffenseStage;

/**
 * VM активити записи видео.
 */
public final class VideoActivityViewModel extends PhotoPreviewViewModel {

    @NonNull private final ObservableInt mMaxProgress = new ObservableInt();
    @NonNull private final ObservableInt mProgress = new ObservableInt();
    @NonNull private final ObservableBoolean mIsRecording = new ObservableBoolean();
    @NonNull private final ObservableBoolean mCanReset = new ObservableBoolean();
    @NonNull private final ObservableBoolean mHasVideo = new ObservableBoolean();
    @NonNull private final ObservableBoolean mIsFinished = new ObservableBoolean();
    @NonNull private final ObservableBoolean mVideoWasStarted = new ObservableBoolean();
    @NonNull private final ObservableField<String> mCounterText = new ObservableField<>();
    @NonNull private final ObservableField<File> mFirstPhoto = new ObservableField<>();
    @NonNull private final ObservableField<File> mSecondPhoto = new ObservableField<>();
    @NonNull private final ObservableField<File> mThirdPhoto = new ObservableField<>();

    /**
     * A format string that must accept two integer arguments, elapsed and total, in thousands.
     * Otherwise String.format in setProgress throws.
     */
    private final String mCounterTextFormatter;

    /**
     * The three photos are looked up under the keys "photo1", "photo2" and "photo3".
     */
    public VideoActivityViewModel(@NonNull OffenseStage s, @NonNull String counterTextFormatter) {
        mCounterTextFormatter = counterTextFormatter;
        mFirstPhoto.set(OffenseStageHelper.getPhoto(s, "photo1"));
        mSecondPhoto.set(OffenseStageHelper.getPhoto(s, "photo2"));
        mThirdPhoto.set(OffenseStageHelper.getPhoto(s, "photo3"));

        // The preview starts on the third photo, not the first.
        setPhotoPreview(mThirdPhoto.get());
    }

    @NonNull
    public ObservableBoolean getCanReset() {
        return mCanReset;
    }

    @NonNull
    public ObservableField<String> getCounterText() {
        return mCounterText;
    }

    @NonNull
    public ObservableField<File> getFirstPhoto() {
        return mFirstPhoto;
    }

    @NonNull
    public ObservableBoolean getHasVideo() {
        return mHasVideo;
    }

    @NonNull
    public ObservableBoolean getIsFinished() {
        return mIsFinished;
    }

    @NonNull
    public ObservableBoolean getIsRecording() {
        return mIsRecording;
    }

    @NonNull
    public ObservableInt getMaxProgress() {
        return mMaxProgress;
    }

    @NonNull
    public ObservableInt getProgress() {
        return mProgress;
    }

    @NonNull
    public ObservableField<File> getSecondPhoto() {
        return mSecondPhoto;
    }

    @NonNull
    public ObservableField<File> getThirdPhoto() {
        return mThirdPhoto;
    }

    @NonNull
    public ObservableBoolean getVideoWasStarted() {
        return mVideoWasStarted;
    }

    public void setCanReset(boolean value) {
        mCanReset.set(value);
    }

    public void setCounterText(@NonNull String value) {
        mCounterText.set(value);
    }

    public void setFirstPhoto(@NonNull File value) {
        mFirstPhoto.set(value);
    }

    public void setHasVideo(boolean value) {
        mHasVideo.set(value);
    }

    public void setIsFinished(boolean value) {
        mIsFinished.set(value);
    }

    public void setIsRecording(boolean value) {
        mIsRecording.set(value);
    }

    public void setMaxProgress(int value) {
        mMaxProgress.set(value);
    }

    /**
     * Uses integer division, so with a maximum of 30000 a value of 15999 formats as 15 and 30.
     * hasVideo becomes true from 15000 (30000 / 2) upward, and a later smaller value sets it back
     * to false. With the maximum still 0, the counter shows a total of 0 and any value of 0 or
     * more sets hasVideo.
     */
    public void setProgress(int value) {
        final int maxProgress = mMaxProgress.get();

        mProgress.set(value);
        mCounterText.set(String.format(mCounterTextFormatter, value / 1000, maxProgress / 1000));
        mHasVideo.set(value >= (maxProgress / 2));
    }

    public void setSecondPhoto(@NonNull File value) {
        mSecondPhoto.set(value);
    }

    public void setThirdPhoto(@NonNull File value) {
        mThirdPhoto.set(value);
    }

    public void setVideoWasStarted(boolean value) {
        mVideoWasStarted.set(value);
    }
}
