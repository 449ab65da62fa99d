/*
 * Holds one paragraph record, tied to its article through articleId, with its duration, url, text,
 * filename and index.
 */
package and.audm.global.article_model.storage.db

data class PlayerParagraphDb(val paragraphId: String,
                             val articleId: String,
                             val duration: Long,
                             val url: String,
                             val text: String,
                             val index: Int,
                             val filename: String)
