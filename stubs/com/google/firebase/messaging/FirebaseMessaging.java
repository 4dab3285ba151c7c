// Stand-in for Firebase messaging's FirebaseMessaging (not served): getToken() gives this device's
// push token, made on the device the first time (random, in FCM's "<id>:APA91b<key>" shape) and
// kept in SharedPreferences; a token made anew is also handed to the app's messaging service
// (onNewToken), as FCM does. The application context comes from the process's ActivityThread
// (FirebaseApp's content provider does that job in the real library).
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final Context context;
  private final Executor executor = Executors.newSingleThreadExecutor();

  private FirebaseMessaging(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseMessaging getInstance() {
    Context application;
    try {
      application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No application in this process", e);
    }
    // One instance per application (a test run makes a new application for each test).
    if (instance == null || instance.context != application) {
      instance = new FirebaseMessaging(application);
    }
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.call(executor, () -> {
      SharedPreferences store = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
      String token = store.getString("token", null);
      if (token == null) {
        token = random(16) + ":APA91b" + random(100);
        store.edit().putString("token", token).commit();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
          context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
              .setComponent(new ComponentName(context, service.serviceInfo.name)).putExtra("token", token));
        }
      }
      return token;
    });
  }

  private static String random(int bytes) {
    byte[] data = new byte[bytes];
    new SecureRandom().nextBytes(data);
    return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
