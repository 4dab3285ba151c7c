// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served): holds the
// application context that FirebaseInitProvider hands it at start-up, for FirebaseMessaging.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
  private static FirebaseApp instance;
  private final Context context;

  private FirebaseApp(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null) {
      instance = new FirebaseApp(context);
    }
    return instance;
  }

  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }
    return instance;
  }

  public Context getApplicationContext() {
    return context;
  }
}
