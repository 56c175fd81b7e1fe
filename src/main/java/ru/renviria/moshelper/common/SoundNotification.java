/*
 * Plays a sound resource at most once per NOTIFICATION_PERIOD milliseconds, through one static
 * MediaPlayer that each accepted call stops and releases before it creates the next.
 */
package ru.renviria.moshelper.common;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundNotification {
    private static final long NOTIFICATION_PERIOD = 500L;
    private static long sNextPossibleNotificationUTC = 0L;
    private static MediaPlayer sMediaPlayer;

    public static void notify(Context context, int resource) {
        long now = System.currentTimeMillis();
        // Calls inside the window are dropped, not queued: after a call at t=1000 the next sound
        // can play only from t=1500.
        if (now < sNextPossibleNotificationUTC) {
            return;
        }
        sNextPossibleNotificationUTC = now + NOTIFICATION_PERIOD;
        // stop old MediaPlayer, release resources
        if (sMediaPlayer != null) {
            sMediaPlayer.stop();
            sMediaPlayer.release();
        }
        // play sound
        sMediaPlayer = MediaPlayer.create(context, resource);
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // plays.
        if (sMediaPlayer != null) {
            sMediaPlayer.start();
        }
    }
}
