package app.cache.paragraph;

/**
 * Base of EmptyClassList; ArticleCacheDatabase_Impl keys its (empty) converter list by this class.
 */
public class ReflectionBase {
}
