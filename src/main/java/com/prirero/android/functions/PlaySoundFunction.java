/*
 * Plays the default notification sound and stops it two seconds later. The constructor resolves
 * the sound's URI once. Each execute creates a handler, starts a ringtone and posts a delayed
 * message whose handling stops the ringtone if it is still playing.
 */
package com.prirero.android.functions;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import o._finishKeywordToken;
import o.writeRaw;

/**
 * Plays a notification sound.
 */
class PlaySoundFunction extends PrireRoFunction {

    /**
     * Resolved once in the constructor and reused on every execute.
     */
    protected Uri mNotification;
    protected Ringtone mRingtone;
    protected Handler mHandler;

    public PlaySoundFunction() {
        mNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }


    @Override
    public void execute(Fragment caller) {
        try {
            // Handler() binds to the looper of the calling thread, so execute must run on a thread
            // with a looper, such as the main thread.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The delayed message stops only the ringtone currently held in mRingtone, and
                    // only if it is still playing.
                    if ( (mRingtone != null) && mRingtone.isPlaying() ) {
                        mRingtone.stop();
                    }
                }
            };

            // If no ringtone can be created, play() throws and the catch below logs the failure.
            mRingtone = RingtoneManager.getRingtone(writeRaw.read, mNotification);
            mRingtone.play();

            // stop sound after 2s
            mHandler.sendEmptyMessageDelayed(0, /* 2 sec */ 2000);

        } catch (Exception e) {
            _finishKeywordToken.IconCompatParcelizer("PlaySoundFunction", "Unable to play sound notification!");
        }
    }
}
