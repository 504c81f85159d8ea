/*
 * Rebuilds one of five object kinds from a Parcel, chosen by the constructor's type: 0 gives
 * ParcelImpl, 1 ResultReceiver, 2 ActivityResult, 3 IntentSenderRequest, and any other value a
 * chart Entry. Each branch reads fields in a fixed order that must match the order they were
 * written.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import binder.receiver.IResultReceiver
import binder.receiver.ResultReceiverProxy
import com.github.mikephil.charting.data.Entry

class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ParcelImpl(parcel)
            1 -> {
                val receiver = ResultReceiver()
                val binder: IBinder? = parcel.readStrongBinder()
                // Stays null when the parcel holds no binder, so the receiver is returned with a
                // null mReceiver.
                var remote: IResultReceiver? = null
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, otherwise wrap it
                    val local: IInterface? = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR)
                    if (local != null && local is IResultReceiver) {
                        remote = local
                    } else {
                        val proxy = ResultReceiverProxy()
                        remote = proxy
                        proxy.remote = binder
                    }
                }
                receiver.mReceiver = remote
                receiver
            }
            2 -> {
                val resultCode = parcel.readInt()
                // A nonzero int flag comes before the Intent; zero means no Intent follows and
                // nothing more is read.
                val data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
                ActivityResult(resultCode, data)
            }
            // Reads the IntentSender, which must be present or !! throws, then an optional Intent
            // and two ints.
            3 -> IntentSenderRequest(
                parcel.readParcelable(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )
            else -> Entry().apply {
                x = parcel.readFloat()
                y = parcel.readFloat()
                // Only flag 1 means attached data follows; any other value leaves mData unset.
                if (parcel.readInt() == 1) {
                    mData = parcel.readParcelable(Any::class.java.classLoader)
                }
            }
        }
    }

    /**
     * The typed array is cast to Array<Any?>, with its element type chosen by the same type value
     * as createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (type) {
            0 -> arrayOfNulls<ParcelImpl>(size)
            1 -> arrayOfNulls<ResultReceiver>(size)
            2 -> arrayOfNulls<ActivityResult>(size)
            3 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> arrayOfNulls<Entry>(size)
        } as Array<Any?>
}
