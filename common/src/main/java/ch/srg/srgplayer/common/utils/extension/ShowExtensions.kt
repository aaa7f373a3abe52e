package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import java.text.Normalizer

/** The A–Z letter of a show: its title's first letter without accent, upper case, or "#" for anything else. */
val Show.firstCharacter: String
    get() {
        // NFD splits 'É' into 'E' and its accent, so 'É' files under E. A blank title gives '#'.
        val first = Normalizer.normalize(title.trim(), Normalizer.Form.NFD).firstOrNull()
        return if (first != null && (first in 'A'..'Z' || first in 'a'..'z')) first.uppercase() else "#"
    }
