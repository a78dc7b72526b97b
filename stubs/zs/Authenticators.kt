package zs

// Stand-ins for the payments SDK's payment authenticators (not served): f_2 is the type, o_2
// the one the SDK falls back on when an optional one cannot be created.

interface f_2

class o_2 : f_2
