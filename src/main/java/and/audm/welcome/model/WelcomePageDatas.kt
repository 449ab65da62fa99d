package and.audm.welcome.model

import app.welcome.view.WelcomePagerAdapter.PageData
import welcome.R

/**
 * The welcome pages, in the order the pager shows them. None carries a sample clip: the build
 * packs no assets.
 */
object WelcomePageDatas {
    val pageDatas: List<PageData> = listOf(
            PageData(R.string.welcome_page_listen, R.drawable.welcome_page_bg, null),
            PageData(R.string.welcome_page_narrators, R.drawable.welcome_page_bg, null),
            PageData(R.string.welcome_page_offline, R.drawable.welcome_page_bg, null)
    )
}
