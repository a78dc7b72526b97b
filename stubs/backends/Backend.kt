// Stand-in for a datatransport backend (not served).
package backends

interface Backend
