/*
 * Holds a regulation's title and content, and whether the content is HTML.
 */
package ag.sportradar.mobile.radar.integrity.ui.rules

data class RegulationData(val title: String, val content: String, val isHtml: Boolean)
