package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that plays without sound, for the onboarding background video.
 */
public class MutedVideoView extends VideoView {

	public MutedVideoView(final Context context) {
		this(context, null);
	}

	public MutedVideoView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MutedVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnPreparedListener(player -> player.setVolume(0f, 0f));
	}

}
