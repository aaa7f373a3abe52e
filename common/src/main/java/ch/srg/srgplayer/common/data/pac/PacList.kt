package ch.srg.srgplayer.common.data.pac

/**
 * The items of a PAC section; a list itself, so it can be handed on as is.
 */
open class PacList<T>(val list: List<T>) : List<T> by list
