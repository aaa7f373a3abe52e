package ch.srg.srgplayer.common.viewmodel

import ch.srg.srgplayer.common.viewData.TitleWithDescription

/** Joins a title and a description into one header value. */
fun titleCombiner(): suspend (String?, String?) -> TitleWithDescription = { title, description -> TitleWithDescription(title, description) }
