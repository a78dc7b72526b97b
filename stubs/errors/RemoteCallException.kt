package errors

import android.os.RemoteException

/** Stand-in for the maps SDK's unchecked wrapper of a failed remote call (not served). */
class RemoteCallException(cause: RemoteException, kind: Int) : RuntimeException(cause)
