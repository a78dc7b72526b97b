// Stand-in for the 3-D Secure SDK's model translator type (not served); no member is called.
package lu

interface c_2
