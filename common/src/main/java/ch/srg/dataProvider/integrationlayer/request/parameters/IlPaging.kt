package ch.srg.dataProvider.integrationlayer.request.parameters

/**
 * Page size of a list request; [toString] is the value of the `pageSize` query parameter.
 */
sealed class IlPaging {

    object Unlimited : IlPaging() {
        override fun toString() = "unlimited"
    }

    /**
     * size is not checked, so zero or a negative number is sent as it is.
     */
    class Size(private val size: Int) : IlPaging() {
        override fun toString() = size.toString()
    }
}
