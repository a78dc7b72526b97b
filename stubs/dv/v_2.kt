// Stand-in for a payments-SDK callback type (not served): only passed on.
package dv

interface v_2
