package ch.srg.dataProvider.integrationlayer.request

/**
 * The integration-layer server every request goes to. [fromSettings] lets a run or a test point the
 * apps at another server (such as one on this machine) with the system property [PROPERTY].
 */
class IlHost(baseUrl: String) {

    val url: String = baseUrl.trimEnd('/') + "/"

    override fun toString() = url

    companion object {
        const val PROPERTY = "il.host"

        @JvmField
        val PROD = IlHost("https://il.prod.invalid/")

        @JvmStatic
        fun fromSettings(): IlHost = System.getProperty(PROPERTY)?.let { IlHost(it) } ?: PROD
    }
}
