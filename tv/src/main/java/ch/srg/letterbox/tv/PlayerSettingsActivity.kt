package ch.srg.letterbox.tv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxInstanceRegistry

/**
 * Activity that shows the settings needed by the player, hosting a PlayerSettingsFragment.
 */
class PlayerSettingsActivity : FragmentActivity() {

    /**
     * Keeps a reference of the SRGLetterboxController for the activity.
     */
    companion object {

        /**
         * Shared across instances so the controller, which cannot go in an Intent, reaches the new
         * activity.
         */
        private val registry = SRGLetterboxInstanceRegistry()

        /**
         * Stores the letterboxController and starts PlayerSettingsActivity.
         * @param activity is the presenting Activity.
         * @param controller is the controller to give to the Activity.
         * @param bundle options used to start the Activity.
         */
        fun startActivity(activity: Activity, controller: SRGLetterboxController, bundle: Bundle?) {
            try {
                // Stored before the launch so onCreate can retrieve it under the same key.
                registry.store("PlayerSettingsFragment.letterboxController", controller)
                val intent = Intent(activity, PlayerSettingsActivity::class.java)
                activity.startActivity(intent, bundle)
            } catch (e: Exception) {
                // On a failed launch the stored controller is taken back out so the registry does
                // not keep it.
                registry.retrieve("PlayerSettingsFragment.letterboxController")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.track_selector_activity)

        // Stored and retrieved under this exact key; a different key gives null and closes the
        // screen.
        val letterboxController: SRGLetterboxController? = registry.retrieve("PlayerSettingsFragment.letterboxController")
        letterboxController?.let { controller ->
            supportFragmentManager.beginTransaction().replace(R.id.settingsFragment, PlayerSettingsFragment.instantiate(controller)).commit()
        } ?: run {
            // Happens when the activity is recreated without going through startActivity, as
            // nothing is stored then.
            Log.e("PlayerSettings", "null SRGLetterboxController -> closing settings")
            finish()
        }
    }
}
