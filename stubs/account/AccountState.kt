package account

/** Stand-in for the payments SDK's account state (not served): its status. */
class AccountState(val status: Any?)
