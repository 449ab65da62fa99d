package app.discover3;

/**
 * Opens the search screen from Discover, with the query to start from (null for none).
 */
public interface DiscoverNavigator {
    void openSearch(String startingQuery);
}
