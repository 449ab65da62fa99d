/*
 * Describes one issue of a publication by its id, title, publication date and full-issue flag.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * All five properties are non-null.
 */
data class Issue_new(
    @field:n(name = "pub_date")
    val pubDate: String,

    @field:n(name = "object_id")
    val objectId: String,

    @field:n(name = "full_issue")
    val fullIssue: Boolean,

    @field:n(name = "publication_id")
    val publicationId: String,

    @field:n(name = "title")
    val title: String
)
