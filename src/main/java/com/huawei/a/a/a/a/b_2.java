/*
 * Declares a Binder interface whose single call passes a request object and a callback to a remote
 * service, together with its receiving stub and sending proxy. A caller turns an IBinder into a
 * b_2 through a_2.a and calls a(request, callback). The proxy a_3 writes a descriptor token, a
 * presence flag, the request and the callback binder, in that order. It then runs transaction 1
 * and waits for the reply. On the receiving side, onTransact reads the same values in the same
 * order, so the write order and the read order must be changed together.
 */
package com.huawei.a.a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    void a(c_2 buoyRequest, com.huawei.a.a.a.a.a_2 buoyCallback) throws RemoteException;

    public abstract class a_2 extends Binder implements b_2 {
        /**
         * Returns null for a null binder. A binder whose local interface is already a b_2 is used
         * directly, because it lives in the same process; any other binder is wrapped in the a_3
         * proxy so that calls go through transact.
         */
        public static b_2 a(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService");
            return queryLocalInterface != null && (queryLocalInterface instanceof b_2) ? (b_2) queryLocalInterface : new a_3(iBinder);
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is the only transaction routed to a(); the descriptor query is answered
            // inline, and other codes fall back to Binder's default handling.
            if (i != 1) {
                // 1598968902 is the interface descriptor transaction
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService");
                return true;
            }
            parcel.enforceInterface("com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService");
            // Reads mirror the proxy's writes: a nonzero int means a request parcelable follows,
            // otherwise null is passed; the callback is rebuilt from the strong binder through
            // a_2.a_3.a.
            a(parcel.readInt() != 0 ? c_2.CREATOR.createFromParcel(parcel) : null, com.huawei.a.a.a.a.a_2.a_3.a(parcel.readStrongBinder()));
            parcel2.writeNoException();
            return true;
        }

        private static class a_3 implements b_2 {
            private IBinder a;

            a_3(IBinder iBinder) {
                this.a = iBinder;
            }

            public IBinder asBinder() {
                return this.a;
            }

            public void a(c_2 buoyRequest, com.huawei.a.a.a.a.a_2 buoyCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService");
                    // The 1/0 flag lets the receiver tell a null request apart from a present one
                    // before it tries to unparcel anything.
                    if (buoyRequest != null) {
                        obtain.writeInt(1);
                        buoyRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(buoyCallback != null ? buoyCallback.asBinder() : null);
                    // Flags 0 makes this a blocking call that waits for the reply; readException
                    // then rethrows any exception the remote side recorded with writeNoException's
                    // counterpart.
                    this.a.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
