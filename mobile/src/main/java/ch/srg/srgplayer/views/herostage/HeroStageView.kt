/*
 * A pager whose height is 9/16 of the screen width, with access to its adapter and current page.
 * Hilt_HeroStageView's constructor injects displayMetrics before this class's initializers run.
 * That order is what lets the init block read it.
 */
package ch.srg.srgplayer.views.herostage

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import ch.srg.srgplayer.databinding.HeroStageViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject

/** The hero stage: a pager over the section's medias, as high as a 16:9 image of the screen's width. */
@AndroidEntryPoint
@WithFragmentBindings
class HeroStageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Hilt_HeroStageView(context, attrs) {
    /**
     * Set by the superclass constructor; it has no initializer, so the subclass constructor does
     * not overwrite it.
     */
    @Inject
    lateinit var displayMetrics: DisplayMetrics

    private val binding = HeroStageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setHeroStageAdapter has been called.
     */
    val heroStageAdapter: PacHeroStageAdapter?
        get() = binding.heroStagePager.adapter as PacHeroStageAdapter?

    init {
        // Integer arithmetic truncates the height: for example, 1080 px wide gives 1080 * 9 / 16 =
        // 607 px.
        binding.heroStagePager.layoutParams.height = displayMetrics.widthPixels * 9 / 16
    }

    fun setHeroStageAdapter(adapter: PacHeroStageAdapter) {
        binding.heroStagePager.adapter = adapter
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        binding.heroStagePager.setCurrentItem(item, smoothScroll)
    }
}
