/*
 * Abstract root for Parcelable types; subclasses supply the Parcelable methods themselves.
 */
package com.pelvivel.luck.calendar.app.base.parcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {

}
