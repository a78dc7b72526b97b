// Stand-in for a Media3 data buffer, the value of a compat holder of kind 9 (not identified).
package storage

class DataBuffer
