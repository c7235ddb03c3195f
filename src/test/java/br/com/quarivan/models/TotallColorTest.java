/*
 * Checks that TotallColor.add ANDs each channel, through all three overloads, and that toString
 * prints each channel as two uppercase hex digits.
 */
package br.com.quarivan.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TotallColorTest {

	@Test
	public void addFazEComCanalACanal() {
		final TotallColor cor = new TotallColor(0x12F0FF);
		// 0x12 & 0x30 is 0x10, 0xF0 & 0xFF is 0xF0, and 0xFF & 0x0F is 0x0F, giving 0x10F00F.
		assertEquals(0x10F00F, TotallColor.add(cor, 0x30FF0F).RGB);
		assertEquals(0x10F00F, TotallColor.add(cor, 0x30, 0xFF, 0x0F).RGB);
		assertEquals(0x10F00F, TotallColor.add(cor, new TotallColor(0x30FF0F)).RGB);
	}

	@Test
	public void toStringCompletaComZero() {
		assertEquals("RGB ( 0A, FF, 00 )", new TotallColor(0x0AFF00).toString());
	}

}
