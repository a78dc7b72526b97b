package wp

// Stand-ins for the payments SDK's duration provider type and its default (not served).

interface c_2

class a_2 : c_2
