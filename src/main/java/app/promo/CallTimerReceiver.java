/*
 * Waits for one broadcast action and, after a delay read from the intent, starts FV_SoundService
 * from a Timer task, passing the intent's "card" value through as an extra. The delay and card are
 * read once in onReceive and captured by the task, so each matching broadcast gets its own timer
 * and its own service start.
 */
package app.promo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalravel.fake.videocallandchat.FV_SoundService;

import java.util.Timer;
import java.util.TimerTask;

public class CallTimerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("Receiver", "Broadcast received:out------------- " + action);
        if (action.equals("com.girlfriend.dating.fakevideocall")) {
            // delay in milliseconds before the sound service is started
            Integer myData = intent.getExtras().getInt("MyData");
            // Bundle.getInt gives 0 when the key is absent, so a broadcast without "card" forwards
            // 0 to the service.
            final Integer card = intent.getExtras().getInt("card");
            Log.i("Receiver", "Broadcast received timer in: " +
                    action + " state--- " +
                    myData);
            if (myData != null) {
                // The timer is cancelled once its one task has run, so its thread ends.
                final Timer timer = new Timer();
                // The task runs on the timer's own thread rather than the main thread; with MyData
                // 0 it runs almost at once, and with 3000 about three seconds later.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.i("Receiver", "Broadcast received in: "
                                + action);
                        Intent serviceIntent = new Intent(context, FV_SoundService.class);
                        serviceIntent.putExtra("card", card);
                        context.startService(serviceIntent);
                        timer.cancel();
                    }
                }, myData);
            }
        }
    }
}
