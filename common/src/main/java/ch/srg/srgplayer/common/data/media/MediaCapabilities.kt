/*
 * Holds accessibility and audio feature flags for a media, built either from a Media through
 * extension checks or from a Resource by inspecting its subtitle and audio variants. Both
 * factories set only the subtitle, audio description and multiple audio track flags, so the other
 * flags keep their false defaults. The flags are vars, so callers can change a result after it is
 * created.
 */
package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.Variant
import ch.srg.dataProvider.integrationlayer.data.remote.VariantSource
import ch.srg.dataProvider.integrationlayer.data.remote.VariantType
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles

data class MediaCapabilities(var isHasSubtitle: Boolean = false,
                             var isHasMultipleAudioTrack: Boolean = false,
                             var isHasAudioDescription: Boolean = false,
                             var isHasSignLanguage: Boolean = false,
                             var isHasDolbyDigital: Boolean = false,
                             var isHas360: Boolean = false) {
    companion object {
        fun create(media: Media): MediaCapabilities {
            val capabilities = MediaCapabilities()
            capabilities.isHasSubtitle = media.hasSubtitles()
            capabilities.isHasAudioDescription = media.hasAudioDescription()
            capabilities.isHasMultipleAudioTrack = media.hasMultiAudioTrack()

            return capabilities
        }

        /**
         * A null resource gives a result with every flag false.
         */
        fun create(resource: Resource?): MediaCapabilities {
            val capabilities = MediaCapabilities()

            if (resource != null) {
                capabilities.isHasSubtitle = hasSubtitle(resource.getSubtitleVariants())
                capabilities.isHasAudioDescription = hasAudioDescription(resource.getAudioVariants())
                capabilities.isHasMultipleAudioTrack = hasMultiAudioTrack(resource.getAudioVariants())
            }

            return capabilities
        }

        /**
         * Counts distinct locales among the variants whose type equals the given type, so repeats
         * of one locale count once. For example, variants de, fr and de of that type give 2. A
         * null type matches only variants whose type is null.
         */
        private fun countDistinct(variants: List<Variant>?, type: VariantType?): Int {
            if (variants == null || variants.isEmpty()) {
                return 0
            }

            val uniqueLocales = HashSet<String>()
            for (variant in variants) {
                if (variant.type == type) {
                    uniqueLocales.add(variant.locale)
                }
            }
            return uniqueLocales.size
        }

        fun hasMultiAudioTrack(list: List<Variant>?): Boolean {
            // Because null is passed, only untyped variants count, so an audio description variant
            // does not add to the total.
            return countDistinct(list, null) >= 2
        }

        fun hasAudioDescription(list: List<Variant>?): Boolean {
            return countDistinct(list, VariantType.AUDIO_DESCRIPTION) >= 1
        }

        fun hasSubtitle(list: List<Variant>?): Boolean {
            if (list == null || list.isEmpty()) {
                return false
            }

            val uniqueLocales = HashSet<String>()
            for (variant in list) {
                // Variants from an external source are skipped. Only whether any language remains
                // matters, not how many.
                if (variant.source != VariantSource.EXTERNAL) {
                    uniqueLocales.add(variant.language)
                }
            }
            return uniqueLocales.isNotEmpty()
        }
    }
}
