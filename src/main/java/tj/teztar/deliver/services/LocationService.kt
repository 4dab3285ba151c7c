/*
 * Runs location tracking as a foreground service. ACTION_START posts the ongoing notification,
 * then collects a position every 10 s and posts each one's latitude, longitude and provider as
 * strings to the API. ACTION_STOP cancels that collection, removes the notification and stops the
 * service. trackingJob is the state shared by start and stop, and serviceScope lasts until
 * onDestroy cancels it.
 */
package tj.teztar.deliver.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.common.AppLogger
import data.ApiService
import deliver.location.InjectingLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.LocationSetBody

/**
 * Sends the courier's positions to the server while started with ACTION_START, as a foreground
 * service with its notification; ACTION_STOP ends it.
 */
class LocationService : InjectingLocationService() {
    lateinit var locationClient: LocationClient
    lateinit var apiService: ApiService
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and the IO dispatcher
     * runs the network calls off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var trackingJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        // A null intent or any other action reaches only the superclass call.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun start() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Местоположение", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Отслеживание местоположения")
            .setContentText("Ваше местоположение передаётся")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .build()
        // From Android Q on, the location foreground type is passed explicitly. Earlier releases
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // A repeated ACTION_START keeps the running collection.
        if (trackingJob != null) return
        trackingJob = locationClient.getLocationUpdates(10_000L)
            .onEach { location ->
                try {
                    // A failed send is caught and logged inside onEach, so the flow keeps running
                    // and the next position is sent as usual.
                    apiService.api.setLocation(
                        LocationSetBody(location.latitude.toString(), location.longitude.toString(), location.provider ?: "")
                    )
                } catch (e: Exception) {
                    AppLogger.instance.logException(e)
                }
            }
            .launchIn(serviceScope)
    }

    private fun stop() {
        trackingJob?.cancel()
        // Clearing the job lets a later ACTION_START begin a new collection instead of returning
        // early.
        trackingJob = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends any collection still running when the service is destroyed
        // without ACTION_STOP.
        serviceScope.cancel()
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        private const val CHANNEL_ID = "location"
        private const val NOTIFICATION_ID = 1
    }
}
