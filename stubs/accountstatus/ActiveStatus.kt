package accountstatus

/** Stand-in for the payments SDK's active account status (not served). */
class ActiveStatus
