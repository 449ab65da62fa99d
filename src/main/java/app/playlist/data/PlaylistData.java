package app.playlist.data;

import and.audm.article.frontend_model.Article;

import java.util.Collections;
import java.util.List;

/**
 * The user's playlist as PlaylistRepository passes it between the memory cache, the disk cache and
 * the user-data endpoint: the articles, their ids in playlist order and the server's updated_at.
 * Only a loaded playlist is taken as a result; EMPTY stands for "nothing here".
 */
public class PlaylistData {
    public static final PlaylistData EMPTY =
            new PlaylistData(Collections.<Article>emptyList(), Collections.<String>emptyList(), false, null);

    private final List<Article> articles;
    private final List<String> ids;
    private final boolean loaded;
    private final String updatedAt;

    public PlaylistData(List<Article> articles, List<String> ids, boolean loaded, String updatedAt) {
        this.articles = articles;
        this.ids = ids;
        this.loaded = loaded;
        this.updatedAt = updatedAt;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public List<String> getIds() {
        return ids;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
