/*
 * Rings and vibrates for an incoming call and brings up FV_CameraActivity in a new task as soon as
 * the service is created. onCreate prepares a looping ring and starts a one-shot vibration,
 * onStartCommand starts the ring, and onDestroy cancels the vibration and releases the player.
 */
package com.jalravel.fake.videocallandchat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

public class FV_SoundService extends Service {
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        mediaPlayer = MediaPlayer.create(this, R.raw.ring);
        mediaPlayer.setLooping(true);
        vibrator=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        Log.i("Receiver", "Broadcast received: service started ");
        // After a zero delay the pattern alternates 1000 ms on and 1000 ms off eight times, about
        // 16 seconds; repeat index -1 plays it once.
        long[] pattern = {0, 1000, 1000, 1000, 1000, 1000, 1000,
                1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
        vibrator.vibrate(pattern, -1);
        Intent intent = new Intent(getApplicationContext(), FV_CameraActivity.class);
        // Starting an activity from the application context rather than an activity needs the
        // new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        mediaPlayer.start();
        return Service.START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        vibrator.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        stopSelf();
        super.onDestroy();
    }
}
