package ch.srg.srgplayer.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the phone's screens: the app-wide objects, the activity's [MainViewModel], and the page view sent
 * each time the screen is resumed.
 */
@AndroidEntryPoint
open class PlayFragment : Hilt_PlayFragment() {
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var playSRGConfig: PlaySRGConfig
    @Inject lateinit var userPreferences: PlayPreferences

    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every screen of that activity shares the one MainViewModel.
        // The fragment is already attached in onCreate, so requireActivity does not throw here.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Screens with no page view data send nothing.
        val pageViewData = getPageViewData() ?: return
        // A new observer is added on each resume and tied to the fragment's lifecycle.
        pageViewData.observe(this, object : Observer<PageViewData?> {
            override fun onChanged(value: PageViewData?) {
                // Null values are skipped, so the observer keeps waiting for real data.
                if (value != null) {
                    // The observer removes itself at the first value, so this observer reports the
                    // page at most once.
                    pageViewData.removeObserver(this)
                    tracker.sendViewEvent(value)
                }
            }
        })
    }

    /** What the page view of this screen reports, or null when the screen sends none. */
    open fun getPageViewData(): LiveData<out PageViewData?>? = null

    /**
     * Throws ClassCastException when the host is any other activity.
     */
    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    /** Makes the screen's own [toolbar] the action bar, in place of the activity's, keeping its title. */
    fun setSupportActionBar(toolbar: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        // Read before the swap, because the new action bar does not take the old title.
        val title = activity.supportActionBar?.title
        // Hides the activity's toolbar so that two bars are not shown.
        activity.findViewById<View>(R.id.main_toolbar)?.visibility = View.GONE
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = title
    }
}
