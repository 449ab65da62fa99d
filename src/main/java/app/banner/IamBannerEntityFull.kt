package app.banner

import android.os.Parcel
import android.os.Parcelable

class IamBannerEntityFull(
        val title: String,
        val desc: String,
        val url: String?, // can be null, banners are not required to have a url
        private val img: String?,
        val id: String
) : BannerEntity(), Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Title, desc and id must be non-null, or
     * reading throws.
     */
    private class BannerEntityCreator : Parcelable.Creator<IamBannerEntityFull> {
        override fun createFromParcel(parcel: Parcel): IamBannerEntityFull {
            return IamBannerEntityFull(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IamBannerEntityFull?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IamBannerEntityFull> = BannerEntityCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality over all five fields, kept consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IamBannerEntityFull

        if (title != other.title) return false
        if (desc != other.desc) return false
        if (url != other.url) return false
        if (img != other.img) return false
        if (id != other.id) return false

        return true
    }

    /**
     * A null url or img contributes 0, matching the null handling in equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (img?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "IamBannerEntityFull(title=$title, desc=$desc, url=$url, img=$img, id=$id)"
    }

    /**
     * The field order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(url)
        dest.writeString(img)
        dest.writeString(id)
    }
}
