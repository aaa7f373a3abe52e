/*
 * One menu entry: an id used for diffing, plus title and icon resources.
 */
package ch.srg.srgplayer.tv.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TvMenuItem(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int)
