/*
 * Maps each MainTab to a section name and checks during object initialisation that every tab has
 * one, so a missing entry fails on first access.
 */
package app.di.home

import navtab.MainTab

object SectionNames {
    private val sectionNames = HashMap<MainTab,String>()

    init {
        sectionNames[MainTab.DISCOVER] = "discover"
        sectionNames[MainTab.QUEUE] = "queue"
        sectionNames[MainTab.ACCOUNT] = "settings"

        // every tab needs a section name
        for (tab in MainTab.values()) {
            if (!sectionNames.containsKey(tab)) {
                throw ExceptionInInitializerError()
            }
        }
    }

    /**
     * Returns the internal map itself, so callers' changes affect every later caller.
     */
    fun getSectionNames(): java.util.HashMap<MainTab, String> {
        return sectionNames
    }
}
