package ns

// Stand-ins for the payments SDK's API request and its options (not served).

class RequestOptions(@JvmField val apiKey: String)

class ApiRequest(@JvmField val url: String, @JvmField val options: RequestOptions)
