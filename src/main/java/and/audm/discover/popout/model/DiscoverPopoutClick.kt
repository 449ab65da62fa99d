package and.audm.discover.popout.model

/**
 * Model for popout item click
 *
 * @param type type of popout item pressed
 * @param id value mapped to popout item
 */
data class DiscoverPopoutClick(
        val type: Type,
        val id: String
)  {
    /**
     * Together with id, this names the action chosen for that popout item.
     */
    enum class Type {
        REMOVE, ADD, PLAY_NEXT
    }
}
