/*
 * Holds one exchangeable shop item, with its prices, stock, state flags and display texts, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes a fixed sequence
 * of fields, and the Parcel constructor reads the same sequence back; CREATOR is the entry point
 * the framework calls. The three detail strings declared last are not in that sequence, so an
 * unparceled copy keeps their empty defaults.
 */
package cpt.com.shop.integrals.base

import android.os.Parcel
import android.os.Parcelable

class Shop() : Parcelable {

    /**
     * Every field has a non-null default, so a Shop built with the no-argument constructor can be
     * bound without null checks.
     */
    var costPrice: Double = 0.0
    var couponPrice: Int = 0
    var createTime: String = ""
    var delFlag: Int = 0
    var delFlag_dictText: String = ""
    var exchangeCouponPrice: String = ""
    var freightPrice: String = "'"
    var icon: String = ""
    var id: String = ""
    var isDesc: String = ""
    var pic: String = ""
    var price: String = ""
    var shopId: String = ""
    var state: Int = 0
    var state_dictText: String = ""
    var stock: String = ""
    var title: String = ""
    var type: Int = 0
    var type_dictText: String = ""
    var upFlag: Int = 0
    var upFlag_dictText: String = ""
    var updateTime: String = ""
    var shopDeltail: String = ""
    var textDeltail: String = ""
    var palyDeltail: String = ""
    /**
     * Reads must match the order and types in writeToParcel exactly; swapping two entries shifts
     * every value after them. Each string goes through a template, so a null read becomes the text
     * "null" instead of staying null.
     */
    constructor(parcel: Parcel) : this() {
        costPrice =  parcel.readDouble()
        couponPrice =  parcel.readInt()
        createTime = "${parcel.readString()}"
        delFlag = parcel.readInt()
        delFlag_dictText = "${parcel.readString()}"
        exchangeCouponPrice = "${parcel.readString()}"
        freightPrice = "${parcel.readString()}"
        icon = "${parcel.readString()}"
        id = "${parcel.readString()}"
        isDesc = "${parcel.readString()}"
        pic = "${parcel.readString()}"
        price = "${parcel.readString()}"
        shopId = "${parcel.readString()}"
        state =  parcel.readInt()
        state_dictText = "${parcel.readString()}"
        stock = "${parcel.readString()}"
        title = "${parcel.readString()}"
        type = parcel.readInt()
        type_dictText = "${parcel.readString()}"
        upFlag = parcel.readInt()
        upFlag_dictText = "${parcel.readString()}"
        updateTime = "${parcel.readString()}"
    }

    /**
     * flags is not used; each field is written as a primitive or a string, with no version marker
     * ahead of them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(costPrice)
        parcel.writeInt(couponPrice)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeString(delFlag_dictText)
        parcel.writeString(exchangeCouponPrice)
        parcel.writeString(freightPrice)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(isDesc)
        parcel.writeString(pic)
        parcel.writeString(price)
        parcel.writeString(shopId)
        parcel.writeInt(state)
        parcel.writeString(state_dictText)
        parcel.writeString(stock)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(type_dictText)
        parcel.writeInt(upFlag)
        parcel.writeString(upFlag_dictText)
        parcel.writeString(updateTime)
    }

    /**
     * Returns 0, meaning the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the framework looks up when it rebuilds a Shop; newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            return Shop(parcel)
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }
}
