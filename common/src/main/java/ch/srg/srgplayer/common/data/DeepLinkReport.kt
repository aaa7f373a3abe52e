/*
 * Holds a deep link report whose clientTime is stamped once, at construction, using the shared
 * US-locale date format with a zone offset.
 */
package ch.srg.srgplayer.common.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DeepLinkReport(var url: String, var jsVersion: Int, var clientId: String) {

	/**
	 * clientTime is not a constructor parameter, so equals, hashCode and copy ignore it, and each
	 * copy gets a fresh timestamp.
	 */
	val clientTime: String
	
	init {
		this.clientTime = DATE_FORMAT.format(Date())
	}

	override fun toString(): String {
		return "DeepLinkReport{" +
				"clientId='" + clientId + '\'' +
				", url='" + url + '\'' +
				", jsVersion=" + jsVersion +
				", clientTime='" + clientTime + '\'' +
				'}'
	}

	companion object {

		private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
	}
}
