package ch.srg.dataProvider.integrationlayer.request.parameters

/**
 * Business unit whose content a request asks for; its name fills the `{bu}` path segment.
 */
enum class Bu { SRF, RTS, RSI, RTR, SWI }
