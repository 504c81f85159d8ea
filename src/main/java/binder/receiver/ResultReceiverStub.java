/*
 * Binder stub that handles incoming transactions for ResultReceiverInterface's DESCRIPTOR and
 * holds a ResultReceiver. attachInterface in the constructor lets a same-process
 * queryLocalInterface lookup return this object directly.
 */
package binder.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int TRANSACTION_NONE = 0;
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        attachInterface(this, DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = DESCRIPTOR;
        // Codes from 1 up to 0xFFFFFF are checked against the caller's interface token before any
        // payload is read. enforceInterface throws on a mismatch.
        if (1 <= i && i < 16777216) {
            parcel.enforceInterface(str);
        }
        // This code gets the descriptor written into the reply, with no token check because it
        // lies outside the checked range.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // Any code other than 1 falls through to Binder's default handling.
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // The result code and bundle are consumed but not passed on.
        parcel.readInt();
        // An int flag precedes the Bundle. Zero means none was sent and gives null, and nonzero
        // means one is unparcelled.
        Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
        this.receiver.getClass();
        return true;
    }
}
