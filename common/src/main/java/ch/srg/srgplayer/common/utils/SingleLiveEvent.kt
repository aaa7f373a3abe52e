package ch.srg.srgplayer.common.utils

/** A LiveData value delivered once (messages, navigation): the identity library's event class. */
typealias SingleLiveEvent<T> = ch.srg.identity.viewmodel.SingleLiveEvent<T>
