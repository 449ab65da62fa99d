package and.audm.discover.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import discover2.DiscoverSection

/**
 * Factory that hands out a single DiscoverDataSource and publishes it through LiveData.
 */
class DiscoverDataSourceFactory(val discoverDataSource: DiscoverDataSource) : DataSource.Factory<Int, DiscoverSection>() {
    private val mDiscoverDataSourceMutableLiveData = MutableLiveData<DiscoverDataSource>()

    /**
     * Every call returns the same discoverDataSource instance, passing it to the LiveData holder
     * first each time.
     */
    override fun create(): DataSource<Int, DiscoverSection> {
        mDiscoverDataSourceMutableLiveData.postValue(discoverDataSource)
        return discoverDataSource
    }
}
