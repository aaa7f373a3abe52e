package ch.srg.srgplayer.common.data

/** The "what's new" text of an app version. */
data class WhatIsNewResult(val text: String)
