package ch.srg.srgplayer.common.utils.extension

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotEmpty(): Boolean {
    // Lets callers treat the receiver as non-null after a true result.
    contract { returns(true) implies (this@isNotEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * A separate JVM name avoids a clash with the extension's identical static signature.
 */
@JvmName("isNotEmptyText")
fun isNotEmpty(text: CharSequence?): Boolean = text.isNotEmpty()

/** The text on one line: runs of white space (line breaks included) become one space. */
fun String.compact(): String = trim().replace(Regex("\\s+"), " ")
