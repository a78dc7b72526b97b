package node

/** Stand-in for a Compose UI layout-node reference (not served), only held. */
class LayoutNodeRef
