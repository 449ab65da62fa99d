/*
 * Flattens each list of missing paragraph files into one emission per file for articleFlow's
 * flatMap; an empty list emits nothing.
 */
package app.download;

import io.reactivex.functions.Function;

import java.util.List;

import io.reactivex.ObservableSource;

public final class ArticleListMapper implements Function<List<ParagraphFile>, ObservableSource<ParagraphFile>> {

  public static final ArticleListMapper INSTANCE = new ArticleListMapper();

  private ArticleListMapper() {}

  @Override public ObservableSource<ParagraphFile> apply(List<ParagraphFile> paragraphFiles) {
    return ArticleDownloader.toFlowable(paragraphFiles);
  }
}
