package com.google.android.gms.internal.maps

import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException

/**
 * Stand-in for the maps SDK's binder proxy of a map view delegate (not served): zza() starts a
 * call, zzJ(code, data) answers it here; 7 (save instance state) returns the bundle it was sent
 * with the map's own [state] added.
 */
open class zza(@JvmField val state: Bundle) {
    fun zza(): Parcel = Parcel.obtain().apply { writeInterfaceToken(DESCRIPTOR) }

    @Throws(RemoteException::class)
    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            data.setDataPosition(0)
            data.enforceInterface(DESCRIPTOR)
            // Only call 7 is answered, in-process; the SDK's proxy sends every code over its
            // binder.
            if (code != 7) throw RemoteException("unsupported call $code")
            val bundle = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
            bundle.putAll(state)
            reply.writeInt(1)
            bundle.writeToParcel(reply, 0)
            reply.setDataPosition(0)
            return reply
        } finally {
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.maps.internal.IMapViewDelegate"
    }
}

/** Parcel helpers of the maps SDK: zzd writes an optional bundle. */
object zzc {
    @JvmStatic
    fun zzd(parcel: Parcel, bundle: Bundle?) {
        if (bundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundle.writeToParcel(parcel, 0)
        }
    }
}
