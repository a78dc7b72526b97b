// Public access to ExoPlayer's WebVTT cue parsing (served; package-private there), for the WebVTT
// stand-ins of webvtt/.
package com.google.android.exoplayer2.text.webvtt

import com.google.android.exoplayer2.text.Cue

object WebvttAccess {
    fun settings(settings: String): Cue.Builder = WebvttCueParser.parseCueSettingsList(settings)

    fun text(id: String?, markup: String, styles: List<WebvttCssStyle>): CharSequence = WebvttCueParser.parseCueText(id, markup, styles)
}
