/*
 * Immutable pair of an id string and a PlayerSpeed, assembled through the nested Builder, which
 * rejects null for either property and refuses to build until both are set. Equality and hashing
 * cover both fields, so two instances with an equal id and speed compare equal.
 */
package and.audm.nowplaying.model;

import and.audm.player_shared.model.PlayerSpeed;

final class AutoValue_DescriptionTextInfo extends DescriptionTextInfo {

  private final String id;

  private final PlayerSpeed speed;

  private AutoValue_DescriptionTextInfo(
      String id,
      PlayerSpeed speed) {
    this.id = id;
    this.speed = speed;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public PlayerSpeed speed() {
    return speed;
  }

  @Override
  public String toString() {
    return "DescriptionTextInfo{"
        + "id=" + id + ", "
        + "speed=" + speed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DescriptionTextInfo) {
      DescriptionTextInfo that = (DescriptionTextInfo) o;
      // Accepts any DescriptionTextInfo and reads the other side through its accessors; this
      // side's fields are never null, because the private constructor is reached only from build
      // after its null checks.
      return (this.id.equals(that.id()))
           && (this.speed.equals(that.speed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order: h = ((1 * 1000003) ^ id.hashCode()) * 1000003 ^ speed.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= speed.hashCode();
    return h$;
  }

  static final class Builder extends DescriptionTextInfo.Builder {
    private String id;
    private PlayerSpeed speed;
    @Override
    public DescriptionTextInfo build() {
      // Collects every unset property name so one exception reports them all; with neither
      // property set, the message ends with " id speed".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (speed == null) {
        missing += " speed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DescriptionTextInfo(
          this.id,
          this.speed);
    }

    @Override
    public DescriptionTextInfo.Builder setId(String id) {
      if(id == null) throw new NullPointerException("Null id");
      this.id = id;
      return this;
    }

    @Override
    public DescriptionTextInfo.Builder setSpeed(PlayerSpeed speed) {
      if (speed == null)  throw new NullPointerException("Null speed");
      this.speed = speed;
      return this;
    }
  }
}
