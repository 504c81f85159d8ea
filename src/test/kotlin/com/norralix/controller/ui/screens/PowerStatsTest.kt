/*
 * Seeds the app's power_stats.db with rows in Room's layout, opens the power statistics screen and
 * checks the per-app ranking, the dual-battery calibration and session deletion by reading the
 * database back. Power in the expected texts is volts times amperes: 4,000,000 µV by 250,000 µA is
 * 1 W, and by 750,000 µA it is 3 W. Deletions happen off the main thread, so the tests poll the
 * row counts through waitUntilTrue.
 */
package com.norralix.controller.ui.screens

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.norralix.controller.Device
import com.norralix.controller.startApp
import com.norralix.controller.waitFor
import com.norralix.controller.waitUntilTrue
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A text field in a dialog on a window wider than 320dp never lets Compose idle under Robolectric
// (robolectric/robolectric#8460), and the calibration dialog has one.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h800dp")
class PowerStatsTest {
    @get:Rule(order = 0)
    val device = Device()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val database get() = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("power_stats.db")

    /** The power log as its writer leaves it: Room's schema, version 4. */
    private fun writeLog(vararg rows: Array<Any>) {
        // mkdirs gives openOrCreateDatabase a folder to create the file in.
        database.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(database, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `power_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `voltageMicrovolts` REAL NOT NULL, `currentMicroamps` REAL NOT NULL, `temperatureCelsius` REAL NOT NULL, `batteryPercentage` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room keeps its identity hash in room_master_table at id 42 and checks it, with the
            // user version, when it opens a file; both are written here together with the table.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97359e05ad71d90be8b394940811db88')")
            db.version = 4
            rows.forEach { db.execSQL("INSERT INTO power_log (sessionId, timestamp, packageName, voltageMicrovolts, currentMicroamps, temperatureCelsius, batteryPercentage) VALUES (?, ?, ?, ?, ?, ?, ?)", it) }
        }
    }

    /**
     * Opens its own read-only connection on each call and counts one session's rows; a session
     * with no rows gives 0.
     */
    private fun rowsOf(session: Long) = SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT COUNT(*) FROM power_log WHERE sessionId = ?", arrayOf(session.toString())).use { it.moveToFirst(); it.getInt(0) }
    }

    /**
     * Top edge in root coordinates, used to compare which of two list entries is higher; the text
     * must match exactly one node.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun theRankingFollowsTheChosenOrderAndADeletedSessionLeavesTheLog() {
        // Session 2, the latest: the game for four samples at 1 W, the reader for two at 3 W.
        val latest = (0 until 4).map { arrayOf<Any>(2L, 1000L + it * 2500, "com.example.game", 4_000_000.0, -250_000.0, 35.0, 80 - it) } +
            (0 until 2).map { arrayOf<Any>(2L, 20000L + it * 2500, "com.example.reader", 4_000_000.0, -750_000.0, 37.0, 75 - it) }
        // Session 1 holds one older game sample at 2 W; the expected 1.00 W shows that the ranking
        // uses session 2 alone.
        writeLog(arrayOf(1L, 0L, "com.example.game", 4_000_000.0, -500_000.0, 30.0, 90), *latest.toTypedArray())
        startApp()
        compose.waitFor("Tap to open power statistics")
        compose.onNodeWithText("Tap to open power statistics").performClick()

        compose.waitFor("com.example.reader")
        // Reader 3 W over 00:05 and game 1 W over 00:10, matching two and four samples 2500 ms
        // apart.
        compose.waitFor("3.00 W · 00:05", substring = true)
        compose.waitFor("1.00 W · 00:10", substring = true)
        // By default the game, which was used longer, sits above the reader.
        assertTrue(top("com.example.game") < top("com.example.reader"))
        // Tapping the order label switches it to average power, which puts the 3 W reader first.
        compose.onNodeWithText("By usage time").performClick()
        compose.waitFor("By average power")
        assertTrue(top("com.example.reader") < top("com.example.game"))

        compose.onNodeWithContentDescription("History").performClick()
        compose.waitFor("Session 1")
        // The first delete button belongs to Session 1; the checks that follow confirm that only
        // session 1's row is gone and session 2 keeps all six.
        compose.onAllNodesWithContentDescription("Delete this session")[0].performClick()
        compose.waitUntilTrue { rowsOf(1L) == 0 }
        assertTrue(rowsOf(2L) == 6)
    }

    @Test
    fun dualBatteryDoublesThePowerAndClearingKeepsOnlyTheShownSession() {
        // One sample per session; the single reader sample in the shown session 2 is at 3 W.
        writeLog(
            arrayOf(1L, 0L, "com.example.game", 4_000_000.0, -500_000.0, 30.0, 90),
            arrayOf(2L, 5000L, "com.example.reader", 4_000_000.0, -750_000.0, 37.0, 75)
        )
        startApp()
        compose.waitFor("Tap to open power statistics")
        compose.onNodeWithText("Tap to open power statistics").performClick()
        compose.waitFor("3.00 W · 00:02", substring = true)

        compose.onNodeWithContentDescription("Calibration").performClick()
        compose.waitFor("Dual battery")
        // The only toggle in the calibration dialog is Dual battery, and saving it is expected to
        // double 3.00 W to 6.00 W.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitFor("6.00 W · 00:02", substring = true)

        // Clearing, after its confirmation, removes session 1's row and leaves the single row of
        // session 2, the session on screen.
        compose.onNodeWithContentDescription("Clear history").performClick()
        compose.waitFor("Delete")
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntilTrue { rowsOf(1L) == 0 }
        assertTrue(rowsOf(2L) == 1)
    }
}
