/*
 * Shows an update prompt after a middleware check and records in a private preferences file
 * whether the prompt should come back. showUpdateIfNecessary sends the hardcoded version to
 * checkUpdate. On success it compares the hardcoded code with the stored one, and showUpdateAlert
 * builds the fragment through newInstance, whose Bundle arguments onCreateDialog reads back. A
 * mandatory prompt has no skip button and cannot be cancelled, and its exit button finishes the
 * host activity. The exit and update buttons call resetFlags before leaving, and the update
 * buttons then open the store listing.
 */
package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource

class UpdateDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a Bundle from newInstance the dialog cannot be built, so it fails here instead
        // of showing an empty prompt.
        val arguments = arguments ?: throw IllegalArgumentException("Update dialog requires arguments")

        val title = arguments.getString(ARG_TITLE)
        val message = arguments.getString(ARG_MESSAGE)
        val mandatory = arguments.getBoolean(ARG_MANDATORY)

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title)
        builder.setMessage(message)
        // Mandatory prompts ignore back presses and outside taps, so the only ways out are the two
        // buttons below.
        builder.setCancelable(!mandatory)

        if (mandatory) {
            builder.setNegativeButton(R.string.EXIT) { dialog, _ ->
                resetFlags(requireContext())
                dialog.dismiss()
                // The fragment may already be detached when the click arrives, and requireActivity
                // would throw in that case.
                if (activity != null) requireActivity().finish()
            }
            builder.setPositiveButton(R.string.UPDATE) { _, _ ->
                resetFlags(requireContext())
                dismiss()
                openPlayServiceIfAvailable()
            }
        } else {
            // Skipping leaves the stored code untouched, so the prompt stays hidden until a
            // mandatory result or a reset.
            builder.setNegativeButton(R.string.SKIP) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(R.string.UPDATE) { _, _ ->
                resetFlags(requireContext())
                dismiss()
                openPlayServiceIfAvailable()
            }
        }

        return builder.create()
    }

    /**
     * Tries the market scheme first and falls back to the https web listing when no installed
     * activity can handle that scheme.
     */
    private fun openPlayServiceIfAvailable() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ch.rts.player")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ch.rts.player")
                )
            )
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "UPDATE_ALERTS"

        private const val TAG = "UpdateDialog"

        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_MANDATORY = "mandatory"

        /**
         * getLastVersionCode returns this when nothing is stored, so a first check always differs
         * from 356 and shows the prompt.
         */
        private const val DEFAULT_VERSION_CODE = -1
        const val KEY_LAST_VERSION_CODE = "LAST_VERSION_CODE"

        fun newInstance(title: String?, message: String?, isMandatory: Boolean): UpdateDialogFragment {
            val frag = UpdateDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putBoolean(ARG_MANDATORY, isMandatory)
            frag.arguments = args
            return frag
        }

        /**
         * onFailure only logs and stores no value, so only a successful check changes what later
         * checks decide.
         */
        fun showUpdateIfNecessary(activity: FragmentActivity, middlewareDataSource: MiddlewareDataSource) {
            val packageName = activity.application.packageName
            val version = "3.10.6"
            val versionCode = 356
            Log.d(TAG, "Request release note for $packageName version = $version")
            middlewareDataSource.checkUpdate(
                packageName,
                version,
                object : MiddlewareDataSource.CheckCallback {
                    override fun onSuccess(releaseNote: UpdateResult) {
                        Log.d(TAG, releaseNote.toString())

                        // Worked case: on a first run the stored code is -1, 356 differs, and the
                        // prompt is shown; a non-mandatory result then stores 356, so the next
                        // non-mandatory result shows nothing, while mandatory results always show.
                        if (releaseNote.isMandatory || versionCode != getLastVersionCode(activity)) {
                            showUpdateAlert(activity, releaseNote)
                        }

                        // A mandatory update stores the default code so that it is shown again on the next check
                        getSharedPreferences(activity.applicationContext)
                            .edit()
                            .apply {
                                putInt(KEY_LAST_VERSION_CODE, if (releaseNote.isMandatory) DEFAULT_VERSION_CODE else versionCode)
                                apply()
                            }
                    }

                    override fun onFailure() {
                        Log.i(TAG, "No release note found for this version or server is offline")
                        getSharedPreferences(activity.applicationContext).edit().apply()
                    }
                }
            )
        }

        fun showUpdateAlert(activity: FragmentActivity, releaseNote: UpdateResult) {
            val title = if (releaseNote.isMandatory) {
                R.string.MANDATORY_UPDATE
            } else {
                R.string.RECOMMENDED_UPDATE
            }
            val frag = newInstance(activity.getString(title), releaseNote.text, releaseNote.isMandatory)
            // DialogFragment applies its own cancelable flag to the dialog it shows, so this keeps
            // it in line with the builder setting.
            frag.isCancelable = !releaseNote.isMandatory
            frag.show(activity.supportFragmentManager, "updateDialog")
        }

        /**
         * Writes only to the UPDATE_ALERTS file. The what's-new code uses the same key name in a
         * separate ALERTS file, so it is not reset here.
         */
        fun resetFlags(context: Context) {
            getSharedPreferences(context.applicationContext)
                .edit()
                .apply {
                    putInt(KEY_LAST_VERSION_CODE, 0)
                    apply()
                }
        }

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        /**
         * Reads through the activity rather than applicationContext, but opens the same named file
         * as the writers.
         */
        private fun getLastVersionCode(activity: FragmentActivity): Int {
            return getSharedPreferences(activity).getInt(KEY_LAST_VERSION_CODE, DEFAULT_VERSION_CODE)
        }
    }
}
