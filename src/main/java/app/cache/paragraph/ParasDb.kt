/*
 * Room entity for the paragraph table, one row per article paragraph, keyed by id.
 */
package app.cache.paragraph

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "paragraph")
data class ParaDb(
    @PrimaryKey val id: String,
    val articleId: String,
    val duration: Long,
    val text: String,
    val index: Int,
    val filename: String
) {
    companion object
}
