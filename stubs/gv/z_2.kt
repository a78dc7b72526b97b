// Stand-in for a payments SDK launcher result as R8 names it (not served).
package gv

class z_2
