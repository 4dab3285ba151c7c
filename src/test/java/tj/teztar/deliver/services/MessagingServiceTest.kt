/*
 * Tests how MessagingService handles Firebase Messaging intents under Robolectric. Each test goes
 * through deliver, which builds and starts the service with one intent and then gives
 * Backend.await a condition on app state. The first test sends a notification message and reads
 * the result back from the shadow NotificationManager. The second test sends a new token and reads
 * the stored token from Backend.preferences().
 */
package tj.teztar.deliver.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.App
import tj.teztar.deliver.Backend
import tj.teztar.deliver.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    // The service handles an intent on its worker thread, as FCM does.
    private fun deliver(intent: Intent, done: () -> Boolean) {
        // create() sets the service up before startCommand passes the intent, with flags 0 and
        // start id 1.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        Backend.await(done)
    }

    @Test
    fun messageIsShownAndOpensMainScreen() {
        // The shadow of the app's NotificationManager lists every notification posted while the
        // test runs.
        val manager = shadowOf(ApplicationProvider.getApplicationContext<App>().getSystemService(NotificationManager::class.java))
        deliver(
            Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Новый заказ")
                .putExtra("gcm.notification.body", "Заказ ждёт курьера")
        ) { manager.allNotifications.isNotEmpty() }

        // single() also fails the test if the message posted more than one notification.
        val notification = manager.allNotifications.single()
        assertEquals("Новый заказ", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Заказ ждёт курьера", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The tap target is read through the shadow PendingIntent's saved intent, and its
        // component must name MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun newTokenClearsTheStoredOne() {
        val preferences = Backend.preferences()
        // commit() writes synchronously, so the old value is in place before the service starts.
        preferences.editor.putString("firebase_token", "old").commit()
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new")) {
            // The test expects an empty token, not the new one. A new token must clear what was
            // stored.
            preferences.firebaseToken.isEmpty()
        }
        assertEquals("", preferences.firebaseToken)
    }
}
