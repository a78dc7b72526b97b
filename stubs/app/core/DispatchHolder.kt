package app.core

/** Stand-in for the card-scan SDK's dispatch holder that TypedHolder's eight-value kind keeps (not served). */
class DispatchHolder
