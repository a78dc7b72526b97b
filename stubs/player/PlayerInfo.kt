// Stand-in for Media3's player state as its listeners read it (not served).
package player

class Player(val mediaMetadata: media.MediaInfo)

class PlayerInfo(val player: Player)
