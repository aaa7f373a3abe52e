/*
 * Splits on colons: for urn:srf:video:42, bu is srf and id is 42, while a string without colons
 * gives an empty bu.
 */
package ch.srg.dataProvider.integrationlayer.utils

/**
 * An integration-layer URN, `urn:<bu>:<type>[:<subtype>]:<id>`.
 */
class IlUrn(urn: String) {

    private val parts = urn.split(':')

    val bu: String = parts.getOrElse(1) { "" }

    val id: String = parts.last()

    companion object {
        @JvmStatic
        fun getId(urn: String): String = IlUrn(urn).id
    }
}
