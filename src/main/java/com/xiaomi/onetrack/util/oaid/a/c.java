/*
 * Declares a Binder interface for a device-ID service under the descriptor
 * "com.zui.deviceidservice.IDeviceidInterface". It has a stub side, a, that unpacks incoming calls
 * and a proxy side, a_2, that packs outgoing ones. The static a(IBinder) uses a local
 * implementation when the binder lives in this process and otherwise wraps it in the proxy. Both
 * sides map a(), b(), c(), a(String) and b(String) to transaction codes 1 to 5 in that order, and
 * each call writes or checks the descriptor token first, so codes and token must stay in step.
 */
package com.xiaomi.onetrack.util.oaid.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface c extends IInterface {

    String a();

    String a(String str);

    String b();

    String b(String str);

    boolean c();

    /**
     * Server-side stub: a subclass supplies the five methods, and onTransact routes each incoming
     * code to one of them.
     */
    public abstract class a extends Binder implements c {

        public static class a_2 implements c {

            /**
             * Remote binder passed to the constructor; every call transacts on it, and a(IBinder)
             * only builds the proxy once it has checked that the binder is non-null.
             */
            private IBinder a;

            public IBinder asBinder() {
                return null;
            }

            public a_2(IBinder iBinder) {
                this.a = iBinder;
            }

            /**
             * Sends code 3 with no arguments and reads one int, where any non-zero value means
             * true. Any failure, including a remote exception rethrown by readException, leaves
             * the result false, and both parcels are recycled on either path.
             */
            public boolean c() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean hasValue = false;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.a.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        hasValue = true;
                    }
                    reply.recycle();
                    data.recycle();
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                }
                return hasValue;
            }

            /**
             * Sends code 1 and returns the string the remote side wrote. On any Exception it
             * prints the trace and returns null, and the finally block recycles both parcels after
             * the return value has been read.
             */
            public String a() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.a.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same pattern as a(), using code 2.
             */
            public String b() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the argument after the token and then sends code 5; the stub reads it back
             * with readString in the same position, so the order of writes is part of the
             * contract.
             */
            public String b(String str) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(str);
                    this.a.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Counterpart of b(String) that uses code 4.
             */
            public String a(String str) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(str);
                    this.a.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds an object of type c
         * registered under the descriptor, that object is used directly and no parceling happens;
         * otherwise calls go through a new a_2 proxy.
         */
        public static c a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof c)) {
                return new a_2(iBinder);
            }
            return (c) queryLocalInterface;
        }

        /**
         * Each known method code first checks the descriptor with enforceInterface, which throws
         * SecurityException on a mismatch, and then calls the matching method.
         */
        protected boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
            String str;
            switch (i) {
                case 1:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    str = a();
                    break;
                case 2:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    str = b();
                    break;
                case 3:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 returns a boolean, so it writes 1 or 0 as an int and returns early
                    // instead of reaching the shared string reply.
                    boolean isSupported = c();
                    reply.writeNoException();
                    reply.writeInt(isSupported ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    str = a(data.readString());
                    break;
                case 5:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    str = b(data.readString());
                    break;
                // This code has no token check and answers only by writing the descriptor string.
                case 1598968902:
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                // Unknown codes fall back to Binder's default handling.
                default:
                    return super.onTransact(i, data, reply, i2);
            }
            // Shared tail for codes 1, 2, 4 and 5: the no-exception marker is written before the
            // string because the proxy calls readException before readString.
            reply.writeNoException();
            reply.writeString(str);
            return true;
        }
    }
}
