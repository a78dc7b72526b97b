// Firestore's client as the client functions name it: app.tasks.QueryClient (not served).
package client

typealias DataClient = app.tasks.QueryClient
