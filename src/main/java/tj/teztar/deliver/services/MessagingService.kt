/*
 * Turns incoming push messages into system notifications and reacts when the push token changes.
 * onMessageReceived reads the notification part, builds an intent back to MainActivity, makes sure
 * the channel exists, optionally downloads an image on the calling thread, then posts the
 * notification. The Hilt component is created lazily in generatedComponent, and onCreate uses it
 * to assign preferencesManager before super.onCreate runs. onNewToken reads preferencesManager
 * only after that injection has run.
 */
package tj.teztar.deliver.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.common.SessionPreferences
import app.di.ServiceComponentImpl
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import digest.RequestDigest
import injection.MessagingServiceInjector
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import tj.teztar.deliver.R
import tj.teztar.deliver.ui.MainActivity

class MessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    @Volatile private var componentManager: ServiceComponentManager? = null
    @Inject lateinit var preferencesManager: SessionPreferences

    private val lock = Any()
    /**
     * Keeps onCreate from assigning preferencesManager more than once on the same instance.
     */
    private var injected = false

    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let {
            // A notification that lacks a title or a body posts nothing at all.
            val title = it.title ?: return
            val body = it.body ?: return

            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // FLAG_ONE_SHOT lets the intent be sent only once, and FLAG_IMMUTABLE stops the
            // receiver from changing it.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://" + packageName + "/" + R.raw.notification_sound))
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26 on; this channel uses its id as its user-visible
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // The optional image is shown both as the big picture and as the large icon.
            it.imageUrl?.let { url ->
                val urlString = url.toString()
                // Any failure gives a null bitmap, and the notification is still posted without an
                // image: an HTTP error code, an exception from the network call, or a malformed
                // URL rejected by toHttpUrl.
                val bitmap = try {
                    val client = OkHttpClient()
                    val request = Request.Builder()
                        .url(urlString)
                        .addHeader("X-RequestDigest", RequestDigest.create(urlString.toHttpUrl()))
                        .addHeader("Application-Type", "APP")
                        .build()
                    val response = client.newCall(request).execute()
                    // Closed once read, so the connection is released.
                    response.use {
                        if (response.isSuccessful) {
                            // decodeStream returns null when the bytes are not a decodable image.
                            BitmapFactory.decodeStream(response.body!!.byteStream())
                        } else {
                            Log.e("MessagingService", "Error in getting notification image, code=${response.code}")
                            null
                        }
                    }
                } catch (exception: Exception) {
                    Log.e("MessagingService", "Error in getting notification image, message=${exception.message}")
                    null
                }

                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                notificationBuilder.setStyle(bigPictureStyle)
                notificationBuilder.setLargeIcon(bitmap)
            }

            val notification = notificationBuilder.build()
            // The id is always 0, so each new notification replaces the one shown before.
            notificationManager.notify(0, notification)
        }
    }

    override fun onNewToken(token: String) {
        // If this runs before onCreate has injected preferencesManager, the stored entry is left
        // untouched.
        if (::preferencesManager.isInitialized) {
            preferencesManager.run {
                // The stored entry is written only when the held token differs from the new one;
                // if they are equal, nothing is written.
                if (firebaseToken != token) {
                    editor.putString("firebase_token", "").apply()
                }
            }
        }
        Log.i("MessagingService", "New Firebase token received")
    }

    /**
     * Double-checked locking creates at most one ServiceComponentManager, even when several
     * threads call this at once.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        if (!injected) {
            injected = true
            // Injection must finish before super.onCreate, so the field is set before any callback
            // can run.
            val entryPoint = generatedComponent() as MessagingServiceInjector
            preferencesManager =
                (entryPoint as ServiceComponentImpl).appComponent.preferencesProvider.get() as SessionPreferences
        }
        super.onCreate()
    }
}
