/*
 * Immutable snapshot of queue state: article names, loading flag, editability and any error.
 */
package and.audm.queue.viewmodel

data class QueueData(val articles: List<String> = emptyList(),
                     val isLoading: Boolean = true,
                     val editable: Boolean = false,
                     val error: Throwable? = null) {

    companion object {
        @JvmField
        val FIRST_LOAD = QueueData()
    }

    /**
     * False for FIRST_LOAD, because isLoading defaults to true; true only after loading ends with
     * no error and no articles.
     */
    val shouldShowNux : Boolean = !isLoading && articles.isEmpty() && error == null

}
