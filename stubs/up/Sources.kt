package up

// Stand-ins for the bank-linking SDK's response mapper and remote source (not served).

class Mapper

class RemoteSource
