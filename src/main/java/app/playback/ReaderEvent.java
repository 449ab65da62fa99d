package app.playback;

/**
 * One paragraph file of an article that finished downloading: which article, which file, its
 * index, and how much of it is on disk (1.0 once saved).
 */
public class ReaderEvent {
    private final String articleId;
    private final String filename;
    private final int paragraphIndex;
    private final double progress;

    public ReaderEvent(String articleId, String filename, int paragraphIndex, double progress) {
        this.articleId = articleId;
        this.filename = filename;
        this.paragraphIndex = paragraphIndex;
        this.progress = progress;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getFilename() {
        return filename;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public int getIndex() {
        return paragraphIndex;
    }

    public double getProgress() {
        return progress;
    }

    public boolean isReady() {
        return progress >= 1.0;
    }
}
