package gt

/** Stand-in for a payments SDK binding that the provider factory passes through (not served). */
interface e_2
