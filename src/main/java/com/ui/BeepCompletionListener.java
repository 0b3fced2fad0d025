package com.ui;

import android.media.MediaPlayer;

/**
 * Rewinds the MediaPlayer to its start when playback completes, so the same beep can be played
 * again.
 */
class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    final CaptureActivity activity;

    BeepCompletionListener(final CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
