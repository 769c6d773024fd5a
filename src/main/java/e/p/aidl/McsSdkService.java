/*
 * Defines a one-method binder interface that carries a single, possibly null Bundle across
 * processes under the descriptor "com.mcs.aidl.IMcsSdkService". Callers turn an IBinder into the
 * interface with Stub.asInterface. It returns the local object when the binder lives in the same
 * process and otherwise wraps the binder in Proxy. Proxy writes the interface token, a presence
 * flag and the Bundle into a Parcel and transacts TRANSACTION_SEND, and Stub.onTransact reads them
 * back in the same order and calls sendBundle on the service. A process-wide default
 * implementation, which can be set once, receives the call when the remote side does not handle
 * the transaction.
 */
package e.p.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
   void sendBundle(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends Binder implements McsSdkService  {
      public static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
      public static final int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;
      public Stub() {
         // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
         // asInterface return the Stub itself to in-process callers, so they skip parceling.
         this.attachInterface(this, DESCRIPTOR);
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Cast an IBinder object into an com.mcs.aidl.IMcsSdkService interface,
       * generating a proxy if needed.
       */
      public static McsSdkService asInterface(IBinder obj) {
         if((obj==null)){
            return null;
         }
         IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
         // A local interface registered under the same descriptor is used directly; any other
         // binder gets a new Proxy on every call.
         if(((iin!=null)&&(iin instanceof McsSdkService))){
            return ((McsSdkService)iin);
         }
         return new Proxy(obj);
      }

      @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code)
         {
            case INTERFACE_TRANSACTION:
            {
               reply.writeString(DESCRIPTOR);
               return true;
            }
            case TRANSACTION_SEND:
            {
               // This throws when the caller did not write the same interface token first, so
               // Proxy.sendBundle must keep writeInterfaceToken as its first write.
               data.enforceInterface(DESCRIPTOR);
               Bundle _arg0;
               // The int written before the Bundle is 1 when a Bundle follows and 0 for null, and
               // the reads must mirror the order Proxy writes in.
               if ((0!=data.readInt())) {
                  _arg0 = Bundle.CREATOR.createFromParcel(data);
               }
               else {
                  _arg0 = null;
               }
               this.sendBundle(_arg0);
               // Proxy calls readException on the reply, so this header must be written before
               // returning true.
               reply.writeNoException();
               return true;
            }
         }
         return super.onTransact(code, data, reply, flags);
      }

      private static class Proxy implements McsSdkService {
         public IBinder mRemote;
         public Proxy(IBinder remote) {
            mRemote = remote;
         }

         @Override public IBinder asBinder() {return mRemote;}

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         @Override public void sendBundle(Bundle bundle) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               if ((bundle!=null)) {
                  _data.writeInt(1);
                  bundle.writeToParcel(_data, 0);
               }
               else {
                  _data.writeInt(0);
               }
               boolean _status = mRemote.transact(TRANSACTION_SEND, _data, _reply, 0);
               // transact returns false when the remote side did not handle the code, and only
               // then, and only if a default is set, does the call go to the default.
               if (!_status && getDefaultImpl() != null) {
                  getDefaultImpl().sendBundle(bundle);
                  return;
               }
               _reply.readException();
            }
            finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         public static McsSdkService defaultImpl;
      }
      /**
       * Only the first non-null implementation is accepted; later calls, or a null argument, leave
       * the default unchanged and return false.
       */
      public static boolean setDefaultImpl(McsSdkService impl) {
         if (Proxy.defaultImpl == null && impl != null) {
            Proxy.defaultImpl = impl;
            return true;
         }
         return false;
      }

      public static McsSdkService getDefaultImpl() {
         return Proxy.defaultImpl;
      }
   }

   /** Default implementation for com.mcs.aidl.IMcsSdkService. */
   class NoOpMcsSdkService implements McsSdkService {
      @Override public void sendBundle(Bundle bundle) {
      }

      @Override public IBinder asBinder() {
         return null;
      }
   }
}
