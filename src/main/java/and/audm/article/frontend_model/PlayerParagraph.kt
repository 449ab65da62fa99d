/*
 * A paragraph as the player sees it, with duration, text, index and audio filename; its natural
 * order is by index, so sorting puts paragraphs in index order.
 */
package and.audm.article.frontend_model

data class PlayerParagraph(val duration: Long,
                           val text: String,
                           val index: Int,
                           val filename: String) : Comparable<PlayerParagraph> {

    override fun compareTo(other: PlayerParagraph): Int  = index - other.index

    companion object {
        const val METADATA_INDEX_REAL   = 0
        const val METADATA_OFFSET       = 1
    }
}
