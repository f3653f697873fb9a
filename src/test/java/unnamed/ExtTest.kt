/*
 * Checks the number and time formatting extensions smartW, smartKW and smartTime. ago builds a
 * yyyy-MM-dd HH:mm:ss timestamp a given number of calendar units before now, the text form
 * smartTime is given here.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExtTest {

    private fun ago(field: Int, amount: Int): String {
        val c = Calendar.getInstance().apply { add(field, -amount) }
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(c.time)
    }

    @Test
    fun countsShortenToThousandsAndTenThousandsTruncated() {
        assertEquals("9999", 9999.smartW())
        assertEquals("1.0万", 10000.smartW())
        // The value is cut, not rounded: 12999 gives 1.2万, not 1.3万.
        assertEquals("1.2万", 12999.smartW())
        assertEquals("999", 999.smartKW())
        assertEquals("1.9千", 1999.smartKW())
        // Above 9999 smartKW switches to 万, so 123456 gives 12.3万.
        assertEquals("12.3万", 123456.smartKW())
    }

    @Test
    fun postTimeIsRelativeUntilTenHoursThenADate() {
        assertEquals("刚刚", ago(Calendar.SECOND, 20).smartTime())
        assertEquals("5分钟前", ago(Calendar.MINUTE, 5).smartTime())
        assertEquals("9小时前", ago(Calendar.HOUR_OF_DAY, 9).smartTime())
        // Month 2 is March, since Calendar months start at 0; fixing March 4 keeps the check
        // independent of today, and the expected text has no leading zeros.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.MONTH, 2); set(Calendar.DAY_OF_MONTH, 4) }
        val text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(lastYear.time)
        assertEquals("${lastYear.get(Calendar.YEAR)}-3-4", text.smartTime())
    }

    @Test
    fun unreadableTimeGivesEmptyText() {
        assertEquals("", "yesterday".smartTime())
        // A null string also gives empty text.
        assertEquals("", null.smartTime())
    }
}
