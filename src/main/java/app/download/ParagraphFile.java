package app.download;

/** One paragraph audio file still to download: its file name, article and index in the article. */
public final class ParagraphFile {

  private final String filename;
  private final String articleId;
  private final int index;

  public ParagraphFile(String filename, String articleId, int index) {
    this.filename = filename;
    this.articleId = articleId;
    this.index = index;
  }

  public String getFilename() {
    return filename;
  }

  public String getArticleId() {
    return articleId;
  }

  public int getIndex() {
    return index;
  }
}
