// Stand-in for Firebase messaging's FirebaseMessagingService (not served; the push service of
// Google Play services does not run here). A message is delivered by starting the service with an
// intent of action com.google.firebase.MESSAGING_EVENT (or FCM's com.google.android.c2dm.intent.RECEIVE)
// whose extras carry gcm.notification.title/.body/.image; a new token by the action
// com.google.firebase.messaging.NEW_TOKEN with the extra "token". As in FCM, the callbacks run on
// a worker thread, one intent after another, and the service stops itself when they are done.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
  static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    executor.execute(() -> {
      if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
        onNewToken(intent.getStringExtra("token"));
      } else if (intent != null) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
      }
      stopSelf(startId);
    });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }
}
