/*
 * Turns a flat list of cards into a list of sections, where each header is followed by the cards
 * that share its issue title. The builder remembers the last title between calls, so a later batch
 * that continues the same title gets no repeated first header. showTitles must be set before
 * buildSections is called.
 */
package discover2

import app.config.BuildInfo
import kotlin.properties.Delegates
import logging.Logger2 as Logger

class DiscoverSectionBuilder(val audmBuildConfigurations: BuildInfo) {
    companion object {
        private val errorMessageFormat = "title: %s\t id %s\t err: if showtitles is enabled, you should never have a null issue title"
    }
    /**
     * Holds the title of the last group from the previous buildSections call, or null if that call
     * produced no groups.
     */
    private var lastPubName: String? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it has been assigned.
     */
    var showTitles: Boolean by Delegates.notNull()

    fun buildSections(uxs: List<DiscoverCard>): List<DiscoverSection> {
        if (!showTitles) {
            // With titles off, cards come back ungrouped and in input order, and lastPubName is
            // left unchanged.
            return uxs
        }

        var lastTitle: String? = null
        // LinkedHashMap keeps groups in order of each title's first appearance. Cards that share a
        // title but are not adjacent are merged: titles A,B,A give header A, cards 1 and 3, then
        // header B, card 2.
        val groups = LinkedHashMap<String, MutableList<DiscoverCard>>()
        uxs
            .map { ux ->
                when {
                    // A card with a null or empty title throws in debug builds; otherwise it is
                    // logged and left out of the result.
                    ux.issueDeepLinkTitle.isNullOrEmpty() -> {
                        if (audmBuildConfigurations.isDebug) {
                            throw IllegalStateException(String.format(errorMessageFormat, ux.title, ux.article))
                        }
                        Logger.error(String.format(errorMessageFormat, ux.title, ux.article))
                    }
                    else -> {
                        val articleSectionTitle = ux.issueDeepLinkTitle
                        val cardsForArticle = groups.getOrPut(articleSectionTitle) { mutableListOf() }
                        cardsForArticle.add(ux)
                    }
                }
            }

        val all = mutableListOf<DiscoverSection>()
        for ((index, group) in groups.entries.withIndex()) {
            val title = group.key
            lastTitle = title
            // Only the first header is skipped when it repeats the last title of the previous call
            if (index != 0 || title != lastPubName) {
                all.add(DiscoverSectionHeader(title))
            }
            all.addAll(group.value)
        }

        // An empty input resets lastPubName to null, so the next call's first header is always
        // shown.
        lastPubName = lastTitle

        return all
    }
}
