package ch.srg.srgplayer.applink

import android.content.Intent
import android.os.IBinder
import ch.srg.srgplayer.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Receives app links from outside the app: a link the dispatcher can read opens the app on it. */
@AndroidEntryPoint
class AppLinkDispatcherService : Hilt_AppLinkDispatcherService() {
    @Inject
    lateinit var dispatcher: AppLinkDispatcher

    /**
     * Binding is not supported; the service works only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uri = intent?.data
        // The action only decides whether to open. The raw uri is what gets passed on, and
        // unreadable links have already been reported.
        if (uri != null && dispatcher.dispatch(uri) != null) {
            // NEW_TASK is required to start an activity from a service.
            startActivity(Intent(Intent.ACTION_VIEW, uri, this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Stops only if no newer start command has arrived since this one.
        stopSelf(startId)
        // The service is not restarted after being killed, so an unhandled link is not
        // redelivered.
        return START_NOT_STICKY
    }
}
