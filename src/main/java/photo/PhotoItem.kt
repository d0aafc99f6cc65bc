package photo

import java.io.Serializable

/** A photo of the feedback form; type 2 = a photo the user took or picked (attached to the mail). */
class PhotoItem(val uri: String, val type: Int) : Serializable
