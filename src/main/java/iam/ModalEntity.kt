package iam

import android.os.Parcel
import android.os.Parcelable

/**
 * An in-app message as the modal screen shows it: url is the optional call-to-action link, id
 * names the message. Handed to the modal activity as an intent extra.
 */
data class ModalEntity(
        val title: String,
        val desc: String,
        val url: String?,
        val img: String?,
        val id: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(url)
        dest.writeString(img)
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModalEntity> {
            override fun createFromParcel(source: Parcel): ModalEntity = ModalEntity(
                    source.readString()!!, source.readString()!!, source.readString(),
                    source.readString(), source.readString()!!)

            override fun newArray(size: Int): Array<ModalEntity?> = arrayOfNulls(size)
        }
    }
}
