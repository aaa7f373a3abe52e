/*
 * Wraps a Show for display and derives an index character from its title, used for alphabetical
 * grouping.
 */
package ch.srg.srgplayer.common.viewData

import ch.srg.dataProvider.integrationlayer.data.remote.Show

import java.text.Normalizer

class ShowViewData(val show: Show) {
    fun getFirstCharacter(): String {
        return if (show.title.isEmpty()) {
            ""
        } else {
            // Remove diacritics. For example : Épicerie -> E
            val normalized: String = Normalizer.normalize(show.title, Normalizer.Form.NFD)
            // NFD splits É into E plus a combining accent, so index 0 is the base letter. Digits
            // or symbols map to '#'.
            var firstChar = Character.toUpperCase(normalized[0])
            if (!Character.isLetter(firstChar)) {
                firstChar = '#'
            }
            return firstChar.toString()
        }
    }

}
