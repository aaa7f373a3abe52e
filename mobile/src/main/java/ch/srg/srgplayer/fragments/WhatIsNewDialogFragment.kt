/*
 * Shows plain OK dialogs: a what's-new note fetched from the middleware, and string-resource
 * alerts that can be limited to one showing. showWhatsNewAlertIfNecessary reads a stored version
 * code from a private preferences file. It calls getWhatIsNew only when that code is set and
 * differs from 356, then shows the text and stores 356. The resource-based showSimpleAlert keeps a
 * separate boolean per message in the same file, and every dialog is built by newInstance, whose
 * Bundle onCreateDialog reads back.
 */
package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource

class WhatIsNewDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example without newInstance.
        val title = requireArguments().getString(ARG_TITLE)
        val message = requireArguments().getString(ARG_MESSAGE)

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title)
        builder.setMessage(message)
        // A null listener still closes the dialog when OK is tapped, because AlertDialog buttons
        // dismiss by default.
        builder.setPositiveButton(android.R.string.ok, null)

        return builder.create()
    }

    companion object {
        private const val PREFERENCES_NAME = "ALERTS"

        private const val KEY_LAST_VERSION_CODE = "LAST_VERSION_CODE"

        private const val TAG = "AlertDialog"

        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"

        private const val DEFAULT_VERSION_CODE = -1


        fun newInstance(title: String?, message: String?): WhatIsNewDialogFragment {
            val frag = WhatIsNewDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            frag.arguments = args
            return frag
        }

        fun showWhatsNewAlertIfNecessary(
            activity: FragmentActivity,
            middlewareDataSource: MiddlewareDataSource
        ) {
            val lastVersion = getSharedPreferences(activity.applicationContext)
                .getInt(KEY_LAST_VERSION_CODE, DEFAULT_VERSION_CODE)

            // Worked cases: with nothing stored the code is -1 and no request is made; after
            // resetWhatsNewFlag stores 0, both tests pass and the note is fetched; once success
            // stores 356, later calls skip.
            if (lastVersion != DEFAULT_VERSION_CODE && lastVersion != 356) {
                val packageName = activity.application.packageName
                middlewareDataSource.getWhatIsNew(
                    packageName,
                    "3.10.6",
                    object : MiddlewareDataSource.WhatIsNewCallback {
                        override fun onSuccess(whatIsNewResult: WhatIsNewResult) {
                            val alertTitle = activity.getString(R.string.WHAT_S_NEW_TITLE)
                            showSimpleAlert(activity, alertTitle, whatIsNewResult.text)

                            getSharedPreferences(activity.applicationContext)
                                .edit()
                                .apply {
                                    // Written only after a successful fetch, so a failed request
                                    // leaves the code as it was and the next call tries again.
                                    putInt(KEY_LAST_VERSION_CODE, 356)
                                    apply()
                                }
                        }

                        override fun onFailure() {
                            Log.d(TAG, "What is new activity state error")
                        }
                    }
                )
            }
        }

        /**
         * Uses the resolved message text as the preference key, so two resources with identical
         * text share one flag. Example: the first call finds false, stores true and shows; a
         * second call with alwaysShown false shows nothing.
         */
        fun showSimpleAlert(activity: FragmentActivity, @StringRes titleId: Int, @StringRes textId: Int, alwaysShown: Boolean) {
            val preferences = getSharedPreferences(activity)

            val key = activity.getString(textId)
            val shownOnce = preferences.getBoolean(key, false)
            if (alwaysShown || !shownOnce) {
                // The flag is set even when alwaysShown is true, so a later call with alwaysShown
                // false is suppressed.
                markAlertAsShown(preferences, key)

                val alert = newInstance(activity.getString(titleId), activity.getString(textId))
                alert.show(activity.supportFragmentManager, "alertDialog")
            }
        }

        /**
         * Shows unconditionally and writes no preferences; the what's-new path tracks repeats
         * through its version code instead.
         */
        fun showSimpleAlert(activity: FragmentActivity, title: String?, text: String?) {
            val frag = newInstance(title, text)
            frag.show(activity.supportFragmentManager, "alertDialog")
        }

        /**
         * Storing 0 rather than -1 is what lets the next showWhatsNewAlertIfNecessary call pass
         * its check and fetch the note.
         */
        fun resetWhatsNewFlag(context: Context) {
            getSharedPreferences(context.applicationContext)
                .edit()
                .apply {
                    putInt(KEY_LAST_VERSION_CODE, 0)
                    apply()
                }
        }

        /**
         * apply writes to disk in the background, but the same SharedPreferences instance returns
         * the new value to getBoolean at once.
         */
        private fun markAlertAsShown(preferences: SharedPreferences, text: String) {
            preferences.edit().apply {
                putBoolean(text, true)
                apply()
            }
        }

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }
}
