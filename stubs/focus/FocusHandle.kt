package focus

/** Stand-in for a form field's focus handle (not served), only handed on. */
class FocusHandle
