package app.address3

import org.junit.Assert.assertEquals
import org.junit.Test

class AddressFilterTest {

    @Test
    fun `a lone address is split, its plus code and house number dropped`() {
        val parts = AddressFilter.filterAddressComponents(listOf("7JWV+8Q Koramangala, 12 MG Road - Bengaluru"))
        assertEquals(listOf("MG Road", "Bengaluru"), parts)
    }

    @Test
    fun `of two parts that share most of a prefix the longer goes`() {
        assertEquals(listOf("MG Road", "Indiranagar"),
            AddressFilter.filterAddressComponents(listOf("MG Road", "MG Road East", "Indiranagar")))
    }

    @Test
    fun `a first part of numbers alone goes, one like 4B stays`() {
        assertEquals(listOf("Indiranagar"), AddressFilter.filterAddressComponents(listOf("221/4", "Indiranagar")))
        assertEquals(listOf("4B Church Street", "Indiranagar"),
            AddressFilter.filterAddressComponents(listOf("4B Church Street", "Indiranagar")))
    }
}
