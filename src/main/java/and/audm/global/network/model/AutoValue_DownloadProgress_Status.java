/*
 * Immutable value class backing DownloadProgress.Status. It holds whether a download is done, its
 * progress, an id, a filename and a paragraph index. Instances are made only through the nested
 * Builder, which checks that every property is set before constructing one. toBuilder copies an
 * existing value so that withProgress and withDone can derive changed copies. equals, hashCode and
 * toString cover all five properties.
 */
package and.audm.global.network.model;

final class AutoValue_DownloadProgress_Status extends DownloadProgress.Status {

  private final boolean done;
  private final double progress;
  private final String id;
  private final String filename;
  private final int paragraphIndex;

  private AutoValue_DownloadProgress_Status(
      boolean done,
      double progress,
      String id,
      String filename,
      int paragraphIndex) {
    this.done = done;
    this.progress = progress;
    this.id = id;
    this.filename = filename;
    this.paragraphIndex = paragraphIndex;
  }

  @Override
  public boolean done() {
    return done;
  }

  @Override
  public double progress() {
    return progress;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String filename() {
    return filename;
  }

  @Override
  public int paragraphIndex() {
    return paragraphIndex;
  }

  @Override
  public String toString() {
    return "Status{"
        + "done=" + done + ", "
        + "progress=" + progress + ", "
        + "id=" + id + ", "
        + "filename=" + filename + ", "
        + "paragraphIndex=" + paragraphIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadProgress.Status) {
      DownloadProgress.Status that = (DownloadProgress.Status) o;
      // progress is compared by its bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
      // which keeps equals consistent with hashCode.
      return (this.done == that.done())
           && (Double.doubleToLongBits(this.progress) == Double.doubleToLongBits(that.progress()))
           && (this.id.equals(that.id()))
           && (this.filename.equals(that.filename()))
           && (this.paragraphIndex == that.paragraphIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and then xoring in its hash. Booleans
    // use 1231 and 1237 as Boolean.hashCode does, and the double's 64 bits are folded into 32 as
    // Double.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= done ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(progress) >>> 32) ^ Double.doubleToLongBits(progress);
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= filename.hashCode();
    h$ *= 1000003;
    h$ ^= paragraphIndex;
    return h$;
  }

  @Override
  DownloadProgress.Status.Builder toBuilder() {
    return new AutoValue_DownloadProgress_Status.Builder(this);
  }

  static final class Builder extends DownloadProgress.Status.Builder {
    /**
     * Boxed types let build() tell an unset property, which is null, from one set to false or
     * zero.
     */
    private Boolean done;
    private Double progress;
    private String id;
    private String filename;
    private Integer paragraphIndex;
    Builder() {
    }
    private Builder(DownloadProgress.Status source) {
      this.done = source.done();
      this.progress = source.progress();
      this.id = source.id();
      this.filename = source.filename();
      this.paragraphIndex = source.paragraphIndex();
    }
    @Override
    public DownloadProgress.Status.Builder setDone(boolean done) {
      this.done = done;
      return this;
    }
    @Override
    public DownloadProgress.Status.Builder setProgress(double progress) {
      this.progress = progress;
      return this;
    }
    @Override
    public DownloadProgress.Status.Builder setId(String id) {
      // Null strings are rejected at set time, so build() reports id or filename as missing only
      // when they were never set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public DownloadProgress.Status.Builder setFilename(String filename) {
      if (filename == null) {
        throw new NullPointerException("Null filename");
      }
      this.filename = filename;
      return this;
    }
    @Override
    public DownloadProgress.Status.Builder setParagraphIndex(int paragraphIndex) {
      this.paragraphIndex = paragraphIndex;
      return this;
    }
    @Override
    DownloadProgress.Status build() {
      // Missing properties are collected before throwing, so a single exception names all of them,
      // for example "Missing required properties: id filename".
      String missing = "";
      if (this.done == null) {
        missing += " done";
      }
      if (this.progress == null) {
        missing += " progress";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.filename == null) {
        missing += " filename";
      }
      if (this.paragraphIndex == null) {
        missing += " paragraphIndex";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DownloadProgress_Status(
          this.done,
          this.progress,
          this.id,
          this.filename,
          this.paragraphIndex);
    }
  }

}
