/*
 * Stateless RxJava function that casts each item to TimestampDb and converts it with
 * ArticleCacheDataSource.entityToArticle; an item of any other type throws ClassCastException.
 */
package app.article.cache;

import db.TimestampDb;

public final class EntityToArticleMapper implements io.reactivex.functions.Function {
    public static final EntityToArticleMapper INSTANCE = new EntityToArticleMapper();

    private EntityToArticleMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ArticleCacheDataSource.entityToArticle((TimestampDb) obj);
    }
}
