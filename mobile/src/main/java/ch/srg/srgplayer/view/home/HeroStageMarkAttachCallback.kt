/*
 * Pushes loaded media into the hero stage carousel, and copies the section's random-pick flag to
 * the carousel adapter before the new list is submitted.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListMedia

class HeroStageMarkAttachCallback(
        private val holder: PacSectionAdapter.HeroStageViewHolder
) : Function1<PacListMedia?, Unit> {
    override fun invoke(list: PacListMedia?) {
        // If the carousel has no adapter yet, nothing can be updated, so the call returns early.
        val heroStageAdapter = holder.binding.heroStageView.heroStageAdapter ?: return
        if (list != null) {
            heroStageAdapter.isPickRandomElement = holder.pacSection!!.isPickRandomElement
            heroStageAdapter.submitList(list.list) {
                // For a placeholder list, jump to the adapter's start position.
                if (holder.isPlaceholderList(list.list)) {
                    holder.binding.heroStageView.setCurrentItem(heroStageAdapter.getStartPosition(), false)
                }
            }
        }
    }
}
