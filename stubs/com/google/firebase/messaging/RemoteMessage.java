// Stand-in for Firebase messaging's RemoteMessage (not served): a push message read from the
// extras of the intent that delivers it, under FCM's own keys (gcm.notification.title, .body,
// .image); getNotification() is null for a message without a notification part.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public final class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle == null ? new Bundle() : bundle;
  }

  public Notification getNotification() {
    Notification notification = new Notification(bundle);
    return notification.title == null && notification.body == null && notification.imageUrl == null ? null : notification;
  }

  public static class Notification {
    private final String title;
    private final String body;
    private final String imageUrl;

    Notification(Bundle bundle) {
      title = bundle.getString("gcm.notification.title");
      body = bundle.getString("gcm.notification.body");
      imageUrl = bundle.getString("gcm.notification.image");
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }

    public Uri getImageUrl() {
      return imageUrl == null ? null : Uri.parse(imageUrl);
    }
  }
}
