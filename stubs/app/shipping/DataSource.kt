// Okio's BufferedSource under the name the zip extra-field reader (app.ui.content) uses (served).
package app.shipping

typealias DataSource = okio.BufferedSource
