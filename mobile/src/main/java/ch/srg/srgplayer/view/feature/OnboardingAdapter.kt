/*
 * Adapts the onboarding entries from PlayOnboarding to a RecyclerView. It builds one data-bound
 * row per entry and hands each row the action handler that is current when the row is bound.
 */
package ch.srg.srgplayer.view.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.ItemOnboardingBinding
import javax.inject.Inject

/** The features of [PlayOnboarding], one row each; a tap goes to [actionHandler]. */
class OnboardingAdapter @Inject constructor(playOnboarding: PlayOnboarding) : RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {
    /**
     * Taken once, at construction; both the item count and the bound rows come from this
     * reference.
     */
    private val features = playOnboarding.onboardingList

    /**
     * Null until the fragment sets it, so rows bound while it is null get no handler. A later
     * change reaches only rows bound after it, because nothing here rebinds existing rows.
     */
    var actionHandler: ItemListHandler<OnboardingData>? = null

    class ViewHolder(val binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.onboardingData = features[position]
        holder.binding.actionHandler = actionHandler
        // Applies the new values right away rather than on the next frame, so a recycled row does
        // not keep showing its previous item.
        holder.binding.executePendingBindings()
    }
}
