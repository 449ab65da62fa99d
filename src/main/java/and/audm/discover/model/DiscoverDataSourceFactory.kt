package and.audm.discover.model

import androidx.lifecycle.MutableLiveData as w_2
import androidx.paging.DataSource as d_2
import discover2.DiscoverSection

/**
 * Factory that hands out a single DiscoverDataSource and publishes it through LiveData.
 */
class DiscoverDataSourceFactory(val discoverDataSource: DiscoverDataSource) : d_2.Factory<Int, DiscoverSection>() {
    private val mDiscoverDataSourceMutableLiveData = w_2<DiscoverDataSource>()

    /**
     * Every call returns the same discoverDataSource instance, passing it to the LiveData holder
     * first each time.
     */
    override fun create(): d_2<Int, DiscoverSection> {
        mDiscoverDataSourceMutableLiveData.postValue(discoverDataSource)
        return discoverDataSource
    }
}
