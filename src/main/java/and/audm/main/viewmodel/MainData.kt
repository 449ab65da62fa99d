/*
 * Immutable screen state: which main tab shows, and whether now-playing appears.
 */
package and.audm.main.viewmodel

import navtab.MainTab

data class MainData(val shouldShowScreen: MainTab = MainTab.DISCOVER,
                    val shouldShowNowPlaying: Boolean = false)
