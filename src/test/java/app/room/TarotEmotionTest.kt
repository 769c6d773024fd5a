package app.room

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import com.weltaza.voice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.LocalServer

/** The tarot (J15): a seated user's tarot emotion draws three cards on the server, and the public screen shows them. Native graphics, so that the card pictures' colours can be read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TarotEmotionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    @Test
    fun tarotEmotionShowsTheThreeCardsTheServerDrew() {
        val (roomId, userId) = roomAndVisitor("13800000817", "13800000818")
        val room = enterRoom(roomId)
        openEmotionPanel(room, userId).getChildAt(0).findViewById<android.view.View>(R.id.iv_emotion).performClick()
        waitUntil { LocalServer.room.state(roomId).sentEmotions.isNotEmpty() }
        // The server keeps the cards it drew with the sent emotion: "userId:9:a,b,c".
        val drawn = LocalServer.room.state(roomId).sentEmotions.single().removePrefix("$userId:9:").split(",").map { it.toInt() }
        assertEquals(3, drawn.toSet().size)

        val list = room.findViewById<RecyclerView>(R.id.rv_room_messages)
        waitUntil { list.getChildAt(list.childCount - 1)?.findViewById<TextView>(R.id.item_activity_tarot_username) != null }
        val item = list.getChildAt(list.childCount - 1)
        assertEquals("user$userId：", item.findViewById<TextView>(R.id.item_activity_tarot_username).text.toString())
        // Each card shows the picture of the card drawn: its colour, as the picture's file has it.
        val pictures = drawn.map { card ->
            val id = room.resources.getIdentifier("tarot_card_$card", "drawable", room.packageName)
            BitmapFactory.decodeResource(room.resources, id).getPixel(0, 0)
        }
        val cards = listOf(R.id.message_cart_1, R.id.message_cart_2, R.id.message_cart_3).map { item.findViewById<ImageView>(it) }
        waitUntil {
            cards.zip(pictures).all { (card, picture) ->
                val bitmap = (card.drawable as? BitmapDrawable)?.bitmap ?: return@all false
                val shown = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
                Math.abs(Color.red(shown) - Color.red(picture)) + Math.abs(Color.green(shown) - Color.green(picture)) +
                    Math.abs(Color.blue(shown) - Color.blue(picture)) < 12
            }
        }
        ServiceLocator.getRoomService().leaveRoom { _, _ -> }
        waitUntil { !LocalServer.room.state(roomId).members.contains(userId) }
    }
}
