package ch.srg.srgplayer.common.utils.google

import android.app.Activity
import android.content.Context
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks the store for its review prompt; the store decides whether anything is shown. */
class InAppReview(context: Context, config: PlaySRGConfig, playPreferences: PlayPreferences) {
    private val reviewManager = ReviewManagerFactory.create(context)

    fun requestReview(activity: Activity) {
        // A failed request is silently dropped. A successful launch does not tell whether a prompt
        // was actually shown.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
